/*
 * Runnable that calls finishAffinity, which finishes the given activity and the activities below
 * it in its task that share its affinity.
 */
package app.core;

import com.syrovia.reading_project.audiobook.AudioReadActivity;

public final class FinishAffinityTask implements Runnable
{
    public final AudioReadActivity activity;

    @Override
    public final void run() {
        activity.finishAffinity();
    }

    public FinishAffinityTask(AudioReadActivity activity) {
        this.activity = activity;
    }
}
