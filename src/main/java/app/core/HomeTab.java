/*
 * Builds the home screen's seven study sections (grammar, vocabulary, idiom, listening, speaking,
 * reading and writing), each showing a randomly chosen item from lists parsed out of the JSON
 * arrays held in AppState. The constructor wires the grammar buttons, creates the DialogHelper
 * that supplies the text-to-speech engines and audio players, allocates most lists and then calls
 * loadLists. loadLists fills the lists, binds the other sections' views and listeners (the
 * speaking section through initSpeakTab) and shows a first item in each. Each section keeps its
 * current position in an index field that the speak, add and audio actions read. Handlers on the
 * UI thread run self-rescheduling loops that auto-advance a section or replay a clip at stepped
 * speeds; the listen and speak loops share the single playbackSpeed field.
 */
package app.core;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import app.audio.VoiceRecorder;

import com.syrovia.reading_project.MainActivity;
import com.syrovia.reading_project.R;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeTab {

    /**
     * Parallel lists: entry i of all three belongs to the same wordList item, so gramIndex is
     * valid in each. loadLists fills them only for items whose "gram" value is present.
     */
    public ArrayList<String> gramKeys;
    public ArrayList<String> gramSentences;
    public ArrayList<String> gramDescriptions;

    /**
     * Parallel with listenFiles; all three are filled from AppState.dataArray in the same order,
     * so listenIndex picks matching text and audio.
     */
    public ArrayList<String> listenKoreanList;
    public ArrayList<String> listenEnglishList;

    /**
     * The read and write lists receive the same "mun"/"han" pairs from wordList in the same order.
     * They are kept separately so each section has its own index.
     */
    public ArrayList<String> readEnglishList;
    public ArrayList<String> readKoreanList;

    public ArrayList<String> speakEnglishList;
    public ArrayList<String> speakKoreanList;

    public ArrayList<String> writeEnglishList;
    public ArrayList<String> writeKoreanList;

    /**
     * Both lists get the same "file_num" value for every dataArray item, so they hold identical
     * entries; listenIndex and speakIndex index them independently.
     */
    public ArrayList<String> listenFiles;
    public ArrayList<String> speakFiles;

    /**
     * Entries of AppState.idiomList whose "dan" contains no space; meanings.get(i) is the "hae"
     * value for words.get(i).
     */
    public ArrayList<String> words;
    public ArrayList<String> meanings;

    /**
     * Entries of idiomList whose "dan" contains a space, kept parallel in the same way as words
     * and meanings.
     */
    public ArrayList<String> idiomWords;
    public ArrayList<String> idiomMeanings;

    public ImageView gramSound, gramRecycle;

    /**
     * Scratch state of showRandomGram: sentenceParts is the sentence split at its marker and
     * sentenceWords the words after it, which joinSentenceWords reads.
     */
    public int gramIndex;
    public String[] sentenceParts;
    public String[] sentenceWords;

    public EditText listenMemo, speakMemo;
    public ImageView listenVoiceBtn, listenRecordListen, listenPause, listenSound,
            listenAuto, listenSoundSpeed, listenSoundSpeedSlow,
            listenSoundRepeat, listenRecycle, listenView;
    public TextView listenHan, listenEng;
    /**
     * Holds the last dataArray item parsed by the loop in loadLists; it is not read anywhere else
     * here.
     */
    public JSONObject listenJson;
    public VoiceRecorder speechRecognizer;
    public DialogHelper voicePlayer;
    /**
     * True between the first and second press of listenVoiceBtn, and decides whether the next
     * press starts or stops recording.
     */
    public boolean listenRecording;
    public int listenIndex;
    /**
     * Current rate for the stepped-speed replays of both the listen and the speak clip. Each speed
     * button resets it to 1.0 before a run, and each step moves it by +0.2 or -0.19.
     */
    public float playbackSpeed;
    public boolean listenSpeedUp;
    /**
     * Number of stepped replays done in the current run (0 to 4). stopListenRepeat sets it to 10,
     * which is past the step limit, so the handler goes straight to its plain-repeat branch.
     */
    public int listenRepeatCount;
    public boolean listenRepeatOn;
    public boolean listenAutoOn;
    /**
     * Replaced by showRandomListen, setListenSpeed and the listenSound button; the play and repeat
     * handlers poll isPlaying on whatever instance it holds at that moment.
     */
    public MediaPlayer listenPlayer;

    /**
     * Position in the speak lists; set by showRandomSpeak and read when the speak clip is rebuilt.
     */
    public int speakIndex;
    public boolean speakRecording;
    public TextView speakHan, speakEng;
    public ImageView speakVoiceBtn, speakRecordSpeak, speakPause, speakSound,
            speakAuto, speakSoundSpeed, speakSoundSpeedSlow,
            speakSoundRepeat, speakRecycle, speakView;
    public boolean speakSpeedUp;
    /**
     * Same role as listenRepeatCount, but for the speak clip; stopSpeakRepeat sets it to 10.
     */
    public int speakRepeatCount;
    public boolean speakRepeatOn;
    public boolean speakAutoOn;
    public MediaPlayer speakPlayer;

    public EditText readMemo, writeMemo;
    public ImageView readSound, readRecycle, readView, writeSound, writeRecycle, writeView;
    public TextView readEng, readCont, writeHan, writeEng;

    public TextView vocaCont, idiomCont;
    public ImageView vocaSound, vocaAuto, vocaAdd, vocaDict,
            idiomSound, idiomAuto, idiomAdd, idiomDict, idiomRecycle;

    /**
     * Holds the last idiomList item parsed by loadLists.
     */
    public JSONObject idiomJson;

    /**
     * Set by showRandomVoca and showRandomIdiom, then read by speakVoca, speakIdiom, the auto
     * handlers and the add popup, so those always act on the item on screen.
     */
    public int vocaIndex;
    public int idiomIndex;

    /**
     * Set by showRandomWrite and showRandomRead; only those methods read them.
     */
    public int writeIndex;
    public int readIndex;

    public boolean vocaAutoOn;

    public boolean idiomAutoOn;

    /**
     * The no-argument Handler binds to the looper of the constructing thread, so HomeTab must be
     * created on the UI thread. Every handler here uses the single message what=1 and re-sends it
     * to itself to keep looping.
     */
    @SuppressLint("HandlerLeak")
    public Handler vocaAutoHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // Each tick shows a new random word, speaks it, then waits AppState.autoStart
            // before the next tick. The delay is computed in milliseconds as an int.
            if (vocaAutoOn) {

                showRandomVoca();
                speakVoca();

                if (AppState.playStudyMean) {
                    voicePlayer.koreanTts.speak(meanings.get(vocaIndex), TextToSpeech.QUEUE_FLUSH, null, null);
                }

                // With autoStart at 3, the next word appears 3000 ms later.
                vocaAutoHandler.sendEmptyMessageDelayed(1, AppState.autoStart * 1000);

            } else {
                vocaAutoHandler.removeMessages(1);
            }
        }
    };

    @SuppressLint("HandlerLeak")
    public Handler idiomAutoHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            if (idiomAutoOn) {

                showRandomIdiom();
                speakIdiom();

                if (AppState.playStudyMean) {
                    voicePlayer.koreanTts.speak(idiomMeanings.get(idiomIndex), TextToSpeech.QUEUE_FLUSH, null, null);
                }

                idiomAutoHandler.sendEmptyMessageDelayed(1, AppState.autoStart * 1000);

            } else {
                idiomAutoHandler.removeMessages(1);
            }
        }
    };

    @SuppressLint("HandlerLeak")
    public Handler listenPlayHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // Clearing first keeps at most one pending message, so a button press that sends 1
            // while a poll is queued does not start a second loop.
            listenPlayHandler.removeMessages(1);

            try {

                if (listenPlayer.isPlaying()) {

                    listenPlayHandler.sendEmptyMessageDelayed(1, 100);

                } else {

                    showRandomListen();

                    // Created inside handleMessage on the UI thread, so the delayed start also
                    // runs there. It reads listenPlayer when it fires, which is the player just
                    // built by showRandomListen.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listenPlayer.start();
                        }
                    }, 1000);

                    listenPlayHandler.sendEmptyMessageDelayed(1, 1500);
                }

            } catch (NullPointerException e) {

                // Reached when listenPlayer is null; nothing is rescheduled here, so the auto loop
                // ends.
                AppState.application.bottomNav.getMenu().findItem(R.id.navigation_category).setVisible(false);
            }
        }
    };

    @SuppressLint("HandlerLeak")
    public Handler listenRepeatHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            listenRepeatHandler.removeMessages(1);

            try {

                if (listenPlayer.isPlaying()) {

                    listenRepeatHandler.sendEmptyMessageDelayed(1, 100);

                } else {

                    // Each pass of this branch schedules one replay and bumps the count, so the
                    // step sequence ends after the fourth replay.
                    if (listenRepeatCount < 4) {

                        if (listenSpeedUp) {
                            playbackSpeed = playbackSpeed + 0.2f;
                        } else {
                            playbackSpeed = playbackSpeed - 0.19f;
                        }

                        // The replay waits 300 ms. setListenSpeed(..., true) rebuilds the player
                        // so each step starts the clip from the beginning. The 1000 ms recheck
                        // then normally finds the clip playing and falls back to 100 ms polling.
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {

                                setListenSpeed(playbackSpeed, true);
                                listenPlayer.start();
                            }
                        }, 300);

                        listenRepeatCount++;
                        listenRepeatHandler.sendEmptyMessageDelayed(1, 1000);

                    } else {

                        // With the count at 4 or more and repeat off, nothing is rescheduled,
                        // which ends the run.
                        if (listenRepeatOn) {

                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {

                                    setListenSpeed(1.0f, true);
                                    listenPlayer.start();
                                }
                            }, 300);

                            listenRepeatHandler.sendEmptyMessageDelayed(1, 1000);
                        }
                    }
                }

            } catch (NullPointerException e) {

                AppState.application.bottomNav.getMenu().findItem(R.id.navigation_category).setVisible(false);
            }
        }
    };

    @SuppressLint("HandlerLeak")
    public Handler speakPlayHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            speakPlayHandler.removeMessages(1);

            try {

                if (speakPlayer.isPlaying()) {

                    speakPlayHandler.sendEmptyMessageDelayed(1, 100);

                } else {

                    showRandomSpeak();

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            speakPlayer.start();
                        }
                    }, 1000);

                    speakPlayHandler.sendEmptyMessageDelayed(1, 1500);
                }

            } catch (NullPointerException e) {

                // On a null speakPlayer this rebuilds the player for the current sentence but does
                // not reschedule, so the auto loop stops until speakAuto is pressed again.
                speakPlayer = voicePlayer.createAudioPlayer(speakFiles.get(speakIndex));
            }
        }
    };

    @SuppressLint("HandlerLeak")
    public Handler speakRepeatHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            speakRepeatHandler.removeMessages(1);

            try {

                if (speakPlayer.isPlaying()) {

                    speakRepeatHandler.sendEmptyMessageDelayed(1, 100);

                } else {

                    if (speakRepeatCount < 4) {

                        if (speakSpeedUp) {
                            playbackSpeed = playbackSpeed + 0.2f;
                        } else {
                            playbackSpeed = playbackSpeed - 0.19f;
                        }

                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {

                                setSpeakSpeed(playbackSpeed, true);
                                speakPlayer.start();
                            }
                        }, 300);

                        speakRepeatCount++;
                        speakRepeatHandler.sendEmptyMessageDelayed(1, 1000);

                    } else {

                        if (speakRepeatOn) {

                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {

                                    setSpeakSpeed(1.0f, true);
                                    speakPlayer.start();
                                }
                            }, 300);
                            speakRepeatHandler.sendEmptyMessageDelayed(1, 1000);
                        }
                    }
                }

            } catch (NullPointerException e) {

                // Recreates the player for the current sentence without rescheduling, which ends
                // this run.
                speakPlayer = voicePlayer.createAudioPlayer(speakFiles.get(speakIndex));
            }
        }
    };

    /**
     * Field initializers run before the constructor body, so the activity's layout must already
     * contain these views when HomeTab is created, or these fields are null. vocaRecycle is looked
     * up again in loadLists.
     */
    public TextView gramCont = AppState.application.findViewById(R.id.tab_home_gram_cont);
    public ImageView vocaRecycle = AppState.application.findViewById(R.id.tab_home_voca_recycle);
    public TextView gramCategory = AppState.application.findViewById(R.id.tab_home_gram_category);
    public TextView gramEng = AppState.application.findViewById(R.id.tab_home_gram_eng);

    /**
     * Steps must keep this order: the lists and voicePlayer have to exist before loadLists,
     * because loadLists appends to the lists and its showRandomListen/showRandomSpeak calls ask
     * voicePlayer for audio players.
     */
    public HomeTab() {

        gramSound = AppState.application.findViewById(R.id.tab_home_gram_sound);

        // If a grammar view is not in the layout, findViewById returns null and setOnClickListener
        // throws. The catch then hides the category item, and the inner catch ignores the case
        // where bottomNav itself is still null.
        try {

            gramSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AppState.application.doNothing();
                    // voicePlayer is only assigned further down this constructor; the listener
                    // reads the field when clicked, which happens after construction.
                    voicePlayer.englishTts.speak(gramEng.getText().toString(), TextToSpeech.QUEUE_FLUSH, null, null);
                }
            });

            gramRecycle = AppState.application.findViewById(R.id.tab_home_gram_recycle);
            gramRecycle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AppState.application.doNothing();
                    showRandomGram();
                }
            });

        } catch (NullPointerException e) {

            try {

                AppState.application.bottomNav.getMenu().findItem(R.id.navigation_category).setVisible(false);

            } catch (NullPointerException e2) {

            }
        }

        // Must precede loadLists, whose first showRandomListen call uses
        // voicePlayer.createAudioPlayer.
        voicePlayer = new DialogHelper(AppState.application, AppState.application);

        // words, meanings, idiomWords and idiomMeanings are not created here; loadLists creates
        // them just before filling them.
        gramKeys = new ArrayList<>();
        gramSentences = new ArrayList<>();
        gramDescriptions = new ArrayList<>();

        listenKoreanList = new ArrayList<>();
        listenEnglishList = new ArrayList<>();

        listenFiles = new ArrayList<>();

        speakEnglishList = new ArrayList<>();
        speakKoreanList = new ArrayList<>();

        speakFiles = new ArrayList<>();

        readEnglishList = new ArrayList<>();
        readKoreanList = new ArrayList<>();

        writeKoreanList = new ArrayList<>();
        writeEnglishList = new ArrayList<>();

        try {

            loadLists();

        } catch (NullPointerException e) {

            // A view missing from the layout during loadLists ends the remaining setup at that
            // point; the category item is hidden only once bottomNav exists.
            if (AppState.application.bottomNav != null) {
                AppState.application.bottomNav.getMenu().findItem(R.id.navigation_category).setVisible(false);
            }
        }

        // Mode 0 is Context.MODE_PRIVATE. addVoca reads and writes the Voca table through this
        // readableDb handle.
        AppState.application.readableDb = AppState.application.openOrCreateDatabase("elangDB.db", 0, null);

        try {

            // Shared by the listen and speak record buttons; both start and stop the same
            // recorder.
            speechRecognizer = new VoiceRecorder();

        } catch (NullPointerException e) {

            AppState.application.bottomNav.getMenu().findItem(R.id.navigation_category).setVisible(false);
        }
    }

    /**
     * Adds a word and its meaning to the Voca table only if no row already has the same dan. It
     * first queries with dan bound as an argument, then shows a toast saying either that the word
     * is already saved or that it was added.
     */
    public void addVoca(String dan, String mean) {

        MainActivity activity = AppState.application;

        activity.doNothing();

        String query = "SELECT dan FROM Voca WHERE dan=?";
        String args[] = {dan};

        Cursor cursor = activity.readableDb.rawQuery(query, args);

        if (cursor == null) return;

        if (cursor.getCount() > 0) {

            Toast.makeText(activity, "암기장에 있는 단어입니다.", Toast.LENGTH_SHORT).show();

        } else {

            Toast.makeText(activity, "암기장에 추가됐습니다.", Toast.LENGTH_SHORT).show();

            // Both values are bound as arguments, so quotes or other SQL characters in a word or
            // meaning do not alter the statement.
            String sql = "INSERT INTO " + "Voca" + "(dan, mean) VALUES(?, ?);";

            activity.readableDb.execSQL(sql, new Object[]{dan, mean});
        }
    }

    /**
     * Fills the content lists from AppState.wordList, idiomList and dataArray, and binds the views
     * and click listeners of every section except grammar. Each section's lists are filled before
     * its first showRandom* call, because those calls index the lists and write to the section's
     * views.
     */
    public final void loadLists() {

        for (int i = 0; i < AppState.wordList.length(); i++) {

            try {

                // AppState.gramItem is a shared static slot reused for each item of the loop.
                AppState.gramItem = AppState.wordList.getJSONObject(i);

                // Android's org.json returns a JSON null read through getString as the text
                // "null", so this comparison skips items without a grammar note. Those items still
                // go into the read and write lists below.
                if (!AppState.gramItem.getString("gram").equals("null")) {
                    gramKeys.add(AppState.gramItem.getString("gram_key"));
                    gramSentences.add(AppState.gramItem.getString("won"));
                    gramDescriptions.add(AppState.gramItem.getString("gram"));
                }

                readEnglishList.add(AppState.gramItem.getString("mun"));
                readKoreanList.add(AppState.gramItem.getString("han"));

                writeKoreanList.add(AppState.gramItem.getString("han"));
                writeEnglishList.add(AppState.gramItem.getString("mun"));

            } catch (JSONException e) {

                // A JSONException affects only the current item; the loop continues with the next
                // one after hiding the category item.
                AppState.application.bottomNav.getMenu().findItem(R.id.navigation_category).setVisible(false);

                e.printStackTrace();
            }
        }

        vocaCont = AppState.application.findViewById(R.id.tab_home_voca_cont);

        vocaSound = AppState.application.findViewById(R.id.tab_home_voca_sound);
        vocaSound.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                speakVoca();
            }
        });

        vocaAuto = AppState.application.findViewById(R.id.tab_home_voca_auto);
        vocaAuto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                // One button both starts and stops auto mode; sendEmptyMessage shows and speaks
                // the first word at once, with no initial delay.
                if (vocaAutoOn) {

                    stopVocaAuto();

                } else {

                    vocaAutoOn = true;
                    vocaAuto.setImageResource(R.drawable.ic_brightness_auto_blue_24dp);
                    vocaAutoHandler.sendEmptyMessage(1);
                }
            }
        });

        vocaAdd = AppState.application.findViewById(R.id.tab_home_voca_add);
        vocaAdd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                // true makes the popup add the current vocabulary word; the idiom button passes
                // false.
                showVocaPopup(v, true);
            }
        });

        vocaDict = AppState.application.findViewById(R.id.tab_home_voca_dict);
        vocaDict.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                // Switches the bottom navigation to the bookmark destination; the same button
                // exists on the idiom section.
                AppState.application.bottomNav.setSelectedItemId(R.id.navigation_bookmark);
            }
        });

        vocaRecycle = AppState.application.findViewById(R.id.tab_home_voca_recycle);
        vocaRecycle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                showRandomVoca();
            }
        });

        // Created here rather than in the constructor, just before the idiomList loop fills them.
        words = new ArrayList<>();
        meanings = new ArrayList<>();

        idiomWords = new ArrayList<>();
        idiomMeanings = new ArrayList<>();

        idiomCont = AppState.application.findViewById(R.id.tab_home_idiom_cont);

        for (int i = 0; i < AppState.idiomList.length(); i++) {

            try {

                idiomJson = AppState.idiomList.getJSONObject(i);

                // Single words go to the vocabulary card, phrases to the idiom card
                if (!idiomJson.getString("dan").contains(" ")) {
                    words.add(idiomJson.getString("dan"));
                    meanings.add(idiomJson.getString("hae"));
                } else {
                    idiomWords.add(idiomJson.getString("dan"));
                    idiomMeanings.add(idiomJson.getString("hae"));
                }

            } catch (JSONException e) {

                e.printStackTrace();
            }
        }

        listenHan = AppState.application.findViewById(R.id.tab_home_listen_han);
        listenEng = AppState.application.findViewById(R.id.tab_home_listen_eng);

        listenVoiceBtn = AppState.application.findViewById(R.id.tab_home_listen_voice_btn);
        listenVoiceBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                if (listenRecording) {

                    stopListenRecording();
                    // The take can be played back once its recording stops.
                    listenRecordListen.setVisibility(View.VISIBLE);

                } else {

                    listenRecording = true;
                    listenVoiceBtn.setImageResource(R.drawable.ic_mic_gray_24dp);
                    // The recorder starts after the flag and icon change, so the next press goes
                    // to the stop branch.
                    speechRecognizer.startRecording();
                }
            }
        });

        listenRecordListen = AppState.application.findViewById(R.id.tab_home_listen_record_listen);
        listenRecordListen.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                speechRecognizer.startPlayback();
            }
        });

        listenSound = AppState.application.findViewById(R.id.tab_home_listen_sound);
        listenSound.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                // Builds a new player for the current sentence on every press rather than reusing
                // listenPlayer, then starts it.
                listenPlayer = voicePlayer.createAudioPlayer(listenFiles.get(listenIndex));
                listenPlayer.start();
            }
        });

        listenAuto = AppState.application.findViewById(R.id.tab_home_listen_auto);
        listenAuto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                if (listenAutoOn) {

                    listenAutoOn = false;
                    listenAuto.setImageResource(R.drawable.ic_brightness_auto_gray_24dp);
                    // Turning auto off only removes the pending message; a clip that is already
                    // playing continues to its end.
                    listenPlayHandler.removeMessages(1);

                } else {

                    listenAutoOn = true;
                    listenAuto.setImageResource(R.drawable.ic_brightness_auto_blue_24dp);
                    listenPlayHandler.sendEmptyMessage(1);
                }
            }
        });

        listenSoundSpeed = AppState.application.findViewById(R.id.tab_home_listen_sound_speed);
        listenSoundSpeed.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                // Cancels any run in progress so two repeat sequences never share playbackSpeed
                // and the count. stopListenRepeat also clears listenRepeatOn, so this run ends
                // after its four steps.
                stopListenRepeat();

                listenSpeedUp = true;
                playbackSpeed = 1.0f;
                listenRepeatCount = 0;
                listenRepeatHandler.sendEmptyMessage(1);
            }
        });

        listenSoundSpeedSlow = AppState.application.findViewById(R.id.tab_home_listen_sound_speed_slow);
        listenSoundSpeedSlow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                stopListenRepeat();

                listenSpeedUp = false;
                playbackSpeed = 1.0f;
                listenRepeatCount = 0;
                listenRepeatHandler.sendEmptyMessage(1);
            }
        });

        listenPause = AppState.application.findViewById(R.id.tab_home_listen_pause);
        listenPause.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                // Pauses the clip and cancels both the repeat and the auto loops; listenAutoOn and
                // its icon are left unchanged.
                stopListenRepeat();
                listenPlayHandler.removeMessages(1);
            }
        });

        listenSoundRepeat = AppState.application.findViewById(R.id.tab_home_listen_sound_repeat);
        listenSoundRepeat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                // stopListenRepeat leaves listenRepeatCount at 10, so once listenRepeatOn is set
                // the handler skips the speed steps and replays at 1.0 after each finish.
                stopListenRepeat();

                listenRepeatOn = true;
                listenRepeatHandler.sendEmptyMessage(1);
            }
        });

        listenRecycle = AppState.application.findViewById(R.id.tab_home_listen_recycle);
        listenRecycle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                stopListenRepeat();

                // listenMemo is looked up a few lines below; this listener only reads the field
                // when clicked, after loadLists has assigned it.
                listenMemo.clearFocus();
                listenMemo.getText().clear();

                showRandomListen();
            }
        });

        listenMemo = AppState.application.findViewById(R.id.tab_home_listen_memo);

        listenView = AppState.application.findViewById(R.id.tab_home_listen_view);
        listenView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                // The memo toggles between GONE and VISIBLE, and is focused only when it is shown.
                if (listenMemo.getVisibility() == View.VISIBLE) {
                    listenMemo.setVisibility(View.GONE);
                } else {
                    listenMemo.setVisibility(View.VISIBLE);
                    focusEditText(listenMemo);
                }
            }
        });

        // Each dataArray item feeds the listen and speak lists alike, so both sections draw from
        // the same sentences and audio files.
        for (int i = 0; i < AppState.dataArray.length(); i++) {

            try {

                listenJson = AppState.dataArray.getJSONObject(i);

                listenKoreanList.add(listenJson.getString("han"));
                listenEnglishList.add(listenJson.getString("mun"));

                listenFiles.add(listenJson.getString("file_num"));
                speakFiles.add(listenJson.getString("file_num"));

                speakKoreanList.add(listenJson.getString("han"));
                speakEnglishList.add(listenJson.getString("mun"));

            } catch (JSONException e) {

                e.printStackTrace();
            }
        }

        // Needs the lists just filled and listenHan/listenEng found above; an empty list would
        // make Random.nextInt throw IllegalArgumentException.
        showRandomListen();

        // A NullPointerException while setting up the speaking section hides the category item,
        // but the vocabulary, idiom, grammar, read and write setup below still runs.
        try {

            initSpeakTab();

        } catch (NullPointerException e) {

            AppState.application.bottomNav.getMenu().findItem(R.id.navigation_category).setVisible(false);
        }

        // Runs only after words is filled and vocaCont bound; showRandomVoca needs both.
        showRandomVoca();

        idiomSound = AppState.application.findViewById(R.id.tab_home_idiom_sound);
        idiomSound.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                speakIdiom();
            }
        });

        idiomAuto = AppState.application.findViewById(R.id.tab_home_idiom_auto);
        idiomAuto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                if (idiomAutoOn) {

                    stopIdiomAuto();

                } else {

                    idiomAutoOn = true;
                    idiomAuto.setImageResource(R.drawable.ic_brightness_auto_blue_24dp);
                    idiomAutoHandler.sendEmptyMessage(1);
                }
            }
        });

        idiomAdd = AppState.application.findViewById(R.id.tab_home_idiom_add);
        idiomAdd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                // false selects idiomWords and idiomMeanings at idiomIndex when the add item is
                // chosen.
                showVocaPopup(v, false);
            }
        });

        idiomDict = AppState.application.findViewById(R.id.tab_home_idiom_dict);
        idiomDict.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                AppState.application.bottomNav.setSelectedItemId(R.id.navigation_bookmark);
            }
        });

        idiomRecycle = AppState.application.findViewById(R.id.tab_home_idiom_recycle);
        idiomRecycle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                showRandomIdiom();
            }
        });

        // Both calls need their lists filled; gramKeys was filled at the start of this method and
        // the grammar views were found by field initializers.
        showRandomIdiom();
        showRandomGram();

        readEng = AppState.application.findViewById(R.id.tab_home_read_eng);
        readCont = AppState.application.findViewById(R.id.tab_home_read_cont);

        readSound = AppState.application.findViewById(R.id.tab_home_read_sound);
        readSound.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                // Speaks whatever text readEng shows, which is the English sentence that
                // showRandomRead last set.
                voicePlayer.englishTts.speak(readEng.getText().toString(), TextToSpeech.QUEUE_FLUSH, null, null);
            }
        });

        readMemo = AppState.application.findViewById(R.id.tab_home_read_memo);

        readRecycle = AppState.application.findViewById(R.id.tab_home_read_recycle);
        readRecycle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                // Clearing focus before the text empties the memo and drops the cursor before the
                // next sentence appears.
                readMemo.clearFocus();
                readMemo.getText().clear();

                showRandomRead();
            }
        });

        readView = AppState.application.findViewById(R.id.tab_home_read_view);
        readView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                if (readMemo.getVisibility() == View.VISIBLE) {
                    readMemo.setVisibility(View.GONE);
                } else {
                    readMemo.setVisibility(View.VISIBLE);
                    focusEditText(readMemo);
                }
            }
        });

        showRandomRead();

        writeHan = AppState.application.findViewById(R.id.tab_home_write_han);
        writeEng = AppState.application.findViewById(R.id.tab_home_write_eng);

        writeSound = AppState.application.findViewById(R.id.tab_home_write_sound);
        writeSound.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                voicePlayer.englishTts.speak(writeEng.getText().toString(), TextToSpeech.QUEUE_FLUSH, null, null);
            }
        });

        writeRecycle = AppState.application.findViewById(R.id.tab_home_write_recycle);
        writeRecycle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();
                showRandomWrite();
            }
        });

        writeView = AppState.application.findViewById(R.id.tab_home_write_view);
        writeView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                // writeMemo is only assigned after this listener is attached; the click reads the
                // field later, once loadLists has finished.
                if (writeMemo.getVisibility() == View.VISIBLE) {
                    writeMemo.setVisibility(View.GONE);
                } else {
                    writeMemo.setVisibility(View.VISIBLE);
                    focusEditText(writeMemo);
                }
            }
        });

        writeMemo = AppState.application.findViewById(R.id.tab_home_write_memo);

        // Must follow the writeHan/writeEng lookups, because showRandomWrite writes into both.
        showRandomWrite();
    }

    /**
     * The menu is shown before its listener is attached; clicks arrive later on the UI thread, so
     * none are missed. The index is read when the item is clicked, so if auto mode changed the
     * word in the meantime, the word then on screen is added.
     */
    public final void showVocaPopup(View v, final boolean fromVoca) {

        PopupMenu popupMenu = new PopupMenu(AppState.application, v);

        Menu popupMenuItems = popupMenu.getMenu();
        popupMenu.getMenuInflater().inflate(R.menu.tab_home_voca_popup, popupMenuItems);
        popupMenu.show();

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                if (menuItem.getItemId() == R.id.menu_tab_addvoca) {

                    if (fromVoca) {
                        addVoca(words.get(vocaIndex), meanings.get(vocaIndex));
                    } else {
                        addVoca(idiomWords.get(idiomIndex), idiomMeanings.get(idiomIndex));
                    }
                }

                // Returning false leaves the click reported as not consumed.
                return false;
            }
        });
    }

    /**
     * Binds the speaking section's views and listeners and shows its first sentence. loadLists
     * calls it inside its own try, so a missing view here hides the category item without stopping
     * the rest of the setup.
     */
    @SuppressLint("WrongConstant")
    public final void initSpeakTab() {

        speakHan = AppState.application.findViewById(R.id.tab_home_speak_han);
        speakEng = AppState.application.findViewById(R.id.tab_home_speak_eng);

        speakVoiceBtn = AppState.application.findViewById(R.id.tab_home_speak_voice_btn);
        speakVoiceBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                // A second press stops recording and shows the button that speaks the sentence,
                // to compare with the recording.
                if (speakRecording) {

                    speakVoiceBtn.setImageResource(R.drawable.ic_mic_white_24dp);
                    speechRecognizer.stopRecording();
                    speakRecording = false;
                    speakRecordSpeak.setVisibility(View.VISIBLE);

                } else {

                    speakRecording = true;
                    speakVoiceBtn.setImageResource(R.drawable.ic_mic_gray_24dp);
                    speechRecognizer.startRecording();
                }
            }
        });

        speakRecordSpeak = AppState.application.findViewById(R.id.tab_home_speak_record_speak);
        speakRecordSpeak.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                // Reads the English sentence from speakEng through the English TTS engine rather
                // than playing the recorded audio file.
                voicePlayer.englishTts.speak(speakEng.getText().toString(), TextToSpeech.QUEUE_FLUSH, null, null);
            }
        });

        speakSound = AppState.application.findViewById(R.id.tab_home_speak_sound);
        speakSound.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                // Like the listen sound button, each press builds a new player for the current
                // speakIndex before starting it.
                speakPlayer = voicePlayer.createAudioPlayer(speakFiles.get(speakIndex));
                speakPlayer.start();
            }
        });

        speakAuto = AppState.application.findViewById(R.id.tab_home_speak_auto);
        speakAuto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                if (speakAutoOn) {

                    speakAutoOn = false;
                    speakAuto.setImageResource(R.drawable.ic_brightness_auto_gray_24dp);
                    speakPlayHandler.removeMessages(1);

                } else {

                    speakAutoOn = true;
                    speakAuto.setImageResource(R.drawable.ic_brightness_auto_blue_24dp);
                    speakPlayHandler.sendEmptyMessage(1);
                }
            }
        });

        speakSoundSpeed = AppState.application.findViewById(R.id.tab_home_speak_sound_speed);
        speakSoundSpeed.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                // Stops any run in progress and resets playbackSpeed, the count and the direction,
                // so the handler starts a new four-step sequence from 1.0.
                stopSpeakRepeat();

                speakSpeedUp = true;
                playbackSpeed = 1.0f;
                speakRepeatCount = 0;
                speakRepeatHandler.sendEmptyMessage(1);
            }
        });

        speakSoundSpeedSlow = AppState.application.findViewById(R.id.tab_home_speak_sound_speed_slow);
        speakSoundSpeedSlow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                stopSpeakRepeat();

                speakSpeedUp = false;
                playbackSpeed = 1.0f;
                speakRepeatCount = 0;
                speakRepeatHandler.sendEmptyMessage(1);
            }
        });

        speakPause = AppState.application.findViewById(R.id.tab_home_speak_pause);
        speakPause.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                stopSpeakRepeat();
                speakPlayHandler.removeMessages(1);
            }
        });

        speakSoundRepeat = AppState.application.findViewById(R.id.tab_home_speak_sound_repeat);
        speakSoundRepeat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                // With the count left at 10 by stopSpeakRepeat, setting speakRepeatOn sends the
                // handler straight into endless replays at 1.0.
                stopSpeakRepeat();

                speakRepeatOn = true;
                speakRepeatHandler.sendEmptyMessage(1);
            }
        });

        speakRecycle = AppState.application.findViewById(R.id.tab_home_speak_recycle);
        speakRecycle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                stopSpeakRepeat();

                speakMemo.clearFocus();
                speakMemo.getText().clear();
                // Hides the button for comparing with the recording, since that belongs to the
                // previous sentence.
                speakRecordSpeak.setVisibility(View.GONE);

                showRandomSpeak();
            }
        });

        speakMemo = AppState.application.findViewById(R.id.tab_home_speak_memo);

        speakView = AppState.application.findViewById(R.id.tab_home_speak_view);
        speakView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.application.doNothing();

                if (speakMemo.getVisibility() == View.VISIBLE) {
                    speakMemo.setVisibility(View.GONE);
                } else {
                    speakMemo.setVisibility(View.VISIBLE);
                    focusEditText(speakMemo);
                }
            }
        });

        showRandomSpeak();
    }

    /**
     * Pauses the speak clip and ends any repeat run: with the flag off and the count at 10, the
     * next handler message neither steps nor repeats.
     */
    public final void stopSpeakRepeat() {

        try {

            speakPlayer.pause();
            speakRepeatHandler.removeMessages(1);

            speakRepeatOn = false;
            speakRepeatCount = 10;

        } catch (NullPointerException e) {

            AppState.application.bottomNav.getMenu().findItem(R.id.navigation_category).setVisible(false);
        }
    }

    /**
     * Focus is dropped first and requested again in a posted Runnable, so the request runs after
     * the current click has finished and after the memo's change to VISIBLE.
     */
    public final void focusEditText(final EditText editText) {

        editText.clearFocus();

        editText.post(new Runnable() {

            @Override
            public void run() {
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
            }
        });
    }

    /**
     * Shows a random grammar item, with the words after its marker in a pink font. For "She !#has
     * been busy", split gives ["She ", "has been busy"] and the display is "She " + pink "has
     * been" + " busy". A space directly after the marker would make the first highlighted word
     * empty.
     */
    public void showRandomGram() {

        Random random = new Random();

        gramIndex = random.nextInt(gramKeys.size());
        gramCategory.setText(gramKeys.get(gramIndex));

        // The marker tells how many words after it are highlighted: !@ one, !# two, !% three
        if (gramSentences.get(gramIndex).contains("!@")) {

            sentenceParts = gramSentences.get(gramIndex).split("!@");

            // Split drops trailing empty strings, so the length is 1 when nothing follows the
            // marker. The leading words of the text before it are then highlighted.
            if (sentenceParts.length == 1) {

                sentenceWords = sentenceParts[0].split(" ");
                gramEng.setText(Html.fromHtml("<font color=\"#ff69b4\">" + sentenceWords[0] + "</font>" + joinSentenceWords(1)));

            } else {

                sentenceWords = sentenceParts[1].split(" ");
                gramEng.setText(Html.fromHtml(sentenceParts[0] + "<font color=\"#ff69b4\">" + sentenceWords[0] + "</font>" + joinSentenceWords(1)));
            }

        } else if (gramSentences.get(gramIndex).contains("!#")) {

            sentenceParts = gramSentences.get(gramIndex).split("!#");

            if (sentenceParts.length == 1) {

                sentenceParts = gramSentences.get(gramIndex).split("!#");
                sentenceWords = sentenceParts[0].split(" ");
                // Needs at least two words in sentenceWords, and the !% branch needs three; fewer
                // throws ArrayIndexOutOfBoundsException.
                gramEng.setText(Html.fromHtml("<font color=\"#ff69b4\">" + sentenceWords[0] + " " + sentenceWords[1] + "</font>" + joinSentenceWords(2)));

            } else {

                sentenceParts = gramSentences.get(gramIndex).split("!#");
                sentenceWords = sentenceParts[1].split(" ");
                gramEng.setText(Html.fromHtml(sentenceParts[0] + "<font color=\"#ff69b4\">" + sentenceWords[0] + " " + sentenceWords[1] + "</font>" + joinSentenceWords(2)));
            }

        } else if (gramSentences.get(gramIndex).contains("!%")) {

            sentenceParts = gramSentences.get(gramIndex).split("!%");

            if (sentenceParts.length == 1) {

                sentenceWords = sentenceParts[0].split(" ");
                gramEng.setText(Html.fromHtml("<font color=\"#ff69b4\">" + sentenceWords[0] + " " + sentenceWords[1] + " " + sentenceWords[2] + "</font>" + joinSentenceWords(3)));

            } else {

                sentenceWords = sentenceParts[1].split(" ");
                gramEng.setText(Html.fromHtml(sentenceParts[0] + "<font color=\"#ff69b4\">" + sentenceWords[0] + " " + sentenceWords[1] + " " + sentenceWords[2] + "</font>" + joinSentenceWords(3)));
            }
        }

        gramCont.setText(gramDescriptions.get(gramIndex));
    }

    /**
     * Joins sentenceWords from startIndex to the end, each word preceded by one space. For
     * ["has","been","busy"] and 2 it returns " busy"; when startIndex is at or past the end, it
     * returns "".
     */
    public final String joinSentenceWords(int startIndex) {

        String str = "";

        for (int i = startIndex; i < sentenceWords.length; i++) {
            str = str + " " + sentenceWords[i];
        }

        return str;
    }

    /**
     * Sets the listen clip's playback rate. With resetTime, the old player is paused and released,
     * and a new one is built for listenIndex, so playback restarts from the beginning. If
     * listenPlayer is null, the catch builds a player and applies the speed to it.
     */
    public final void setListenSpeed(float speed, boolean resetTime) {

        if (resetTime) {

            if (listenPlayer != null) {
                listenPlayer.pause();
                listenPlayer.release();
            }

            listenPlayer = voicePlayer.createAudioPlayer(listenFiles.get(listenIndex));
        }

        try {

            // getPlaybackParams returns the current parameters; only the speed is changed on them
            // before they are applied.
            listenPlayer.setPlaybackParams(listenPlayer.getPlaybackParams().setSpeed(speed));

        } catch (NullPointerException e) {

            listenPlayer = voicePlayer.createAudioPlayer(listenFiles.get(listenIndex));
            listenPlayer.setPlaybackParams(listenPlayer.getPlaybackParams().setSpeed(speed));
        }
    }

    /**
     * readEnglishList must be non-empty, since nextInt needs a positive bound; the same holds for
     * every showRandom* method.
     */
    public void showRandomRead() {

        Random random = new Random();

        readIndex = random.nextInt(readEnglishList.size());
        readEng.setText(readEnglishList.get(readIndex));
        readCont.setText(readKoreanList.get(readIndex));
    }

    /**
     * Mirror of setListenSpeed for the speak clip, indexed by speakIndex in speakFiles.
     */
    public final void setSpeakSpeed(float speed, boolean resetTime) {

        if (resetTime) {

            if (speakPlayer != null) {
                speakPlayer.pause();
                speakPlayer.release();
            }

            speakPlayer = voicePlayer.createAudioPlayer(speakFiles.get(speakIndex));
        }

        try {

            speakPlayer.setPlaybackParams(speakPlayer.getPlaybackParams().setSpeed(speed));

        } catch (NullPointerException e) {

            speakPlayer = voicePlayer.createAudioPlayer(speakFiles.get(speakIndex));
            speakPlayer.setPlaybackParams(speakPlayer.getPlaybackParams().setSpeed(speed));
        }
    }

    /**
     * Pauses the listen clip and ends any repeat run (flag off, count 10 past the step limit). A
     * null listenPlayer is ignored.
     */
    public final void stopListenRepeat() {

        try {

            listenPlayer.pause();
            listenRepeatHandler.removeMessages(1);

            listenRepeatOn = false;
            listenRepeatCount = 10;

        } catch (NullPointerException e) {

        }
    }

    /**
     * Each draw is independent, so the same word can come up twice in a row.
     */
    public void showRandomVoca() {

        Random random = new Random();

        vocaIndex = random.nextInt(words.size());
        vocaCont.setText(words.get(vocaIndex) + " : " + meanings.get(vocaIndex));
    }

    /**
     * Speaks the current word in English and, if AppState.playStudyMean is set, its meaning
     * through the Korean engine. Both calls use QUEUE_FLUSH, so each replaces any speech still
     * queued on its own engine.
     */
    public final void speakVoca() {

        voicePlayer.englishTts.speak(
                words.get(vocaIndex), TextToSpeech.QUEUE_FLUSH, null, null);

        if (AppState.playStudyMean) {
            voicePlayer.koreanTts.speak(
                    meanings.get(vocaIndex), TextToSpeech.QUEUE_FLUSH, null, null);
        }
    }

    public void showRandomIdiom() {

        Random random = new Random();

        idiomIndex = random.nextInt(idiomWords.size());
        idiomCont.setText(idiomWords.get(idiomIndex) + " : " + idiomMeanings.get(idiomIndex));
    }

    /**
     * Same as speakVoca, but for the idiom at idiomIndex.
     */
    public final void speakIdiom() {

        voicePlayer.englishTts.speak(
                idiomWords.get(idiomIndex), TextToSpeech.QUEUE_FLUSH, null, null);

        if (AppState.playStudyMean) {
            voicePlayer.koreanTts.speak(
                    idiomMeanings.get(idiomIndex), TextToSpeech.QUEUE_FLUSH, null, null);
        }
    }

    /**
     * Picks a sentence, shows both languages and swaps in a player for its file. The previous
     * player is released first; listenPlayHandler calls this after each clip to advance.
     */
    public final void showRandomListen() {

        Random random = new Random();
        listenIndex = random.nextInt(listenKoreanList.size());
        listenHan.setText(listenKoreanList.get(listenIndex));
        listenEng.setText(listenEnglishList.get(listenIndex));

        if (listenPlayer != null) {
            listenPlayer.release();
        }

        listenPlayer = voicePlayer.createAudioPlayer(listenFiles.get(listenIndex));
    }

    /**
     * Same as showRandomListen for the speaking section; the handlers and setSpeakSpeed rely on
     * speakPlayer matching speakIndex.
     */
    public final void showRandomSpeak() {

        Random random = new Random();

        speakIndex = random.nextInt(speakKoreanList.size());
        speakHan.setText(speakKoreanList.get(speakIndex));
        speakEng.setText(speakEnglishList.get(speakIndex));

        if (speakPlayer != null) {
            speakPlayer.release();
        }

        speakPlayer = voicePlayer.createAudioPlayer(speakFiles.get(speakIndex));
    }

    public void showRandomWrite() {

        Random random = new Random();

        writeIndex = random.nextInt(writeKoreanList.size());
        writeHan.setText(writeKoreanList.get(writeIndex));
        writeEng.setText(writeEnglishList.get(writeIndex));
    }

    /**
     * All calls happen on the UI thread, so clearing the queue and the flag here cannot race with
     * idiomAutoHandler; any message still delivered sees the flag off and stops.
     */
    public void stopIdiomAuto() {

        idiomAutoHandler.removeMessages(1);
        idiomAuto.setImageResource(R.drawable.ic_brightness_auto_gray_24dp);
        idiomAutoOn = false;
    }

    public void stopVocaAuto() {

        vocaAutoHandler.removeMessages(1);
        vocaAuto.setImageResource(R.drawable.ic_brightness_auto_gray_24dp);
        vocaAutoOn = false;
    }

    /**
     * Restores the white mic icon and clears listenRecording, so the next press of listenVoiceBtn
     * starts a new recording.
     */
    public void stopListenRecording() {

        listenVoiceBtn.setImageResource(R.drawable.ic_mic_white_24dp);
        speechRecognizer.stopRecording();
        listenRecording = false;
        listenRecordListen.setVisibility(View.GONE);
    }
}
