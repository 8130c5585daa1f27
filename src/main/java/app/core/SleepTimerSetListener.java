/*
 * Starts a sleep timer from the minutes typed into the dialog and replaces any timer already
 * running. currentTab holds the remaining minutes shown in the label. When the countdown ends, the
 * activity is stopped and the process exits in staged steps.
 */
package app.core;

import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.util.StringUtils;

import com.syrovia.reading_project.audiobook.AudioReadActivity;

public class SleepTimerSetListener implements DialogInterface.OnClickListener
{
    public final EditText input;
    public final TextView timerLabel;
    public final AudioReadActivity activity;
    public final InputMethodManager inputManager;

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // An empty input returns early and leaves any existing timer untouched.
        if(StringUtils.textEquals(input, "")) return;
        if(AppState.application.exitTimer != null) AppState.application.exitTimer.cancel();
        if(timerLabel.getVisibility() == View.GONE) timerLabel.setVisibility(View.VISIBLE);

        AppState.application.currentTab = StringUtils.parseInput(input);
        Toast.makeText(activity, "The app will quit in " + AppState.application.currentTab + " minutes.", Toast.LENGTH_LONG).show();

        // Ticks once a minute; on finish the activity and then the whole process are shut down
        AppState.application.exitTimer = new CountDownTimer(Integer.parseInt(input.getText().toString()) * 60000, 60000)
        {
            // The duration is minutes times 60000 ms, so an input of 5 gives 300000 ms. Each tick
            // shows the current count and then decrements it, so the label reads 5, 4, 3 and so
            // on, one minute apart.
            public void onTick(long millisUntilFinished)
            {
                StringUtils.setTimeText(new StringBuilder("Sleep Timer : "), AppState.application.currentTab, " minute", timerLabel);
                AppState.application.currentTab--;
            }
            // The shutdown is staged on the current thread's looper: stopAndFinish runs now,
            // finish after 200 ms, finishAffinity after 400 ms and System.exit after 600 ms. This
            // gives each earlier step time to run before the process ends.
            public void onFinish()
            {
                activity.stopAndFinish();
                new Handler().postDelayed(()-> activity.finish(), 200);
                new Handler().postDelayed(new FinishAffinityTask(activity), 400);
                new Handler().postDelayed(ExitAppTask.instance, 600);
            }
        }.start();
        inputManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
    }

    public SleepTimerSetListener(DialogHelper voice, EditText input, TextView timerLabel, AudioReadActivity activity, InputMethodManager inputManager)
    {
        this.input = input;
        this.timerLabel = timerLabel;
        this.activity = activity;
        this.inputManager = inputManager;
    }
}
