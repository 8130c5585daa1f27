/*
 * A Runnable whose run asks the listening activity held by the task to play the question audio,
 * the same call ListenDelayedRunnable makes.
 */
package app.quiz.listeners;

import com.syrovia.reading_project.quiz.QuizListenActivity;

public final class ListenRestartRunnable implements Runnable {

    public final QuizListenActivity.ListenActivityTask task;

    public ListenRestartRunnable(QuizListenActivity.ListenActivityTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.activity.playQuestionAudio();
    }
}
