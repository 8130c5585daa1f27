/*
 * A Runnable that, when run, asks the listening activity held by the task to play the question
 * audio; it keeps no other state.
 */
package app.quiz.listeners;

import com.syrovia.reading_project.quiz.QuizListenActivity;

public final class ListenDelayedRunnable implements Runnable {

    public final QuizListenActivity.ListenActivityTask task;

    public ListenDelayedRunnable(QuizListenActivity.ListenActivityTask task) {
        this.task = task;
    }

    public final void run() {
        task.activity.playQuestionAudio();
    }
}
