/*
 * Resets the stored vocabulary answer statistics and shows the accuracy line again.
 */
package app.quiz.listeners;

import android.view.View;

import com.syrovia.reading_project.quiz.VocaQuizActivity;

import app.audio.AppSettings;
import app.util.StringUtils;

public final class VocaAccuracyClickListener implements View.OnClickListener {
    public final VocaQuizActivity activity;

    public VocaAccuracyClickListener(VocaQuizActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        AppSettings settings1 = activity.settings;
        // Total is reset to 1 rather than 0, so the division below is 0.0 / 1.0 = 0.0 instead of
        // 0.0 / 0.0, which is NaN.
        StringUtils.putInt(settings1.prefs, "vocaDab", 0);
        AppSettings settings2 = activity.settings;
        StringUtils.putInt(settings2.prefs, "vocaQuizTotal", 1);

        AppSettings settings3 = activity.settings;
        // Reading the values back after the writes (0 and 1) gives an accuracy of 0.0, which is
        // stored on the activity.
        int dab = settings3.prefs.getInt("vocaDab", 0);
        AppSettings settings4 = activity.settings;
        int quizTotal = settings4.prefs.getInt("vocaQuizTotal", 0);
        double accuracy = (double) dab / (double) quizTotal * 100.0D;
        activity.accuracy = accuracy;

        AppSettings settings5 = activity.settings;
        int dabCheck = settings5.prefs.getInt("vocaDab", 0);
        // After the reset, the count read here is 0, so the fixed "0%" text is shown; the
        // formatted branch applies only when the stored count is non-zero.
        if (dabCheck == 0) {
            activity.binding.accuracyText.setText("정답률 : 0%");
        } else {
            StringBuilder clickInfo = StringUtils.newBuilder("정답률 : ");
            String formatted = activity.percentFormat.format(activity.accuracy);
            String finalText = clickInfo.append(formatted).append("%").toString();
            activity.binding.accuracyText.setText(finalText);
        }
    }
}
