package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syrovia.reading_project.VocaActivity;

/**
 * Pauses the auto-play thread while the screen is off and resumes it when the screen comes on.
 */
public class ScreenStateReceiver extends BroadcastReceiver
{
    public final VocaActivity voca;

    // Pauses the auto-play thread while the screen is off and wakes it again when the screen turns on
    @Override
    public void onReceive(Context context, Intent intent)
    {
        if(intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            if(voca.autoPlaying) {
                voca.autoPlayThread.paused = false;
                // notify needs the thread's monitor, and paused is cleared first so the woken
                // thread does not wait again.
                synchronized(voca.autoPlayThread) {
                    voca.autoPlayThread.notify();
                }
            }
        }
        else if(intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            // Only the flag is set here; the thread is expected to check it and wait.
            voca.autoPlayThread.paused = true;
        }
    }

    public ScreenStateReceiver(VocaActivity voca)
    {
        this.voca = voca;
    }
}
