/*
 * Records microphone audio to one fixed 3GP file in the app's external cache directory and plays
 * it back. startRecording needs the RECORD_AUDIO permission and otherwise asks tabManager for it;
 * stopRecording sets recordFile, and startPlayback does nothing until that file exists, so
 * playback follows a stopped recording. Each recording reuses the same path.
 */
package app.audio;

import android.Manifest;
import android.media.MediaPlayer;
import android.media.MediaRecorder;

import app.core.AppState;

import java.io.File;
import java.io.IOException;

public class VoiceRecorder {
    public File recordFile;
    public MediaRecorder recorder;
    public MediaPlayer player;
    public String recordPath;

    public VoiceRecorder() {
        recordPath = AppState.application.getExternalCacheDir().getAbsolutePath();
        recordPath += "/testRecord.3gp";
    }

    public void startRecording() {
        // check permission method is avaiable with 23 API or upper

        if (AppState.application.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == -1) {
            // -1 is PackageManager.PERMISSION_DENIED: the request is made and the method returns
            // without a recorder, so recording has to be started again afterwards.
            AppState.application.tabManager.requestRecordPermission();
            return;
        }

        // MediaRecorder needs this order: audio source, output format, encoder and output file,
        // then prepare and start.
        recorder = new MediaRecorder(); // no parameter
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        recorder.setAudioSamplingRate(44100);
        recorder.setAudioEncodingBitRate(96000);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(recordPath);
        try {
            // If prepare fails, the recorder is released and recording does not start.
            recorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
            return;
        }
        recorder.start();
    }

    public void startPlayback() {
        if (recordFile == null || !recordFile.exists()) return; // 녹음파일이 없으면 그냥 넘어감

        player = new MediaPlayer(); // no parameter
        if (!player.isPlaying()) {
            try {
                player.setDataSource(recordPath);
                player.prepare();
                player.start();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /*
  stop and release the recorder; a RuntimeException from stop() is ignored
     */
    public void stopRecording() {
        try {
            if (recorder != null) {
                // recordFile is set before stop so it points at the output even when stop throws,
                // which MediaRecorder does when too little audio was captured.
                recordFile = new File(recordPath);
                try {
                    recorder.stop();
                } catch (RuntimeException e) {
                }
                recorder.release();
                recorder = null;

            }
        } catch (IllegalStateException e) {
        }
    }
}
