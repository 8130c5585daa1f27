/*
 * Binding base for the word quiz screen. Each view arrives as a positional constructor parameter
 * named after its layout id and is stored under a role name that the quiz code reads. Two ad hosts
 * are kept: a Kakao BannerAdView and a plain FrameLayout. Code that fills a native ad can use the
 * FrameLayout as its container.
 */
package app.reading.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.kakao.adfit.ads.ba.BannerAdView;

/**
 * Base binding for the word quiz layout (activity_voca_quiz): the question, the four options, the
 * accuracy line and its reset, the next button, the reward and guide texts and the ad views.
 */
public abstract class QuizBase extends ViewDataBinding {

    public final BannerAdView bannerAdView;

    public final TextView rewardText;

    public final TextView accuracyText;

    public final FrameLayout adContainer;

    public final TextView guideText;

    public final ImageView linkImage;

    public final LinearLayout quizLayout;

    public final TextView optionOneText;

    public final TextView optionTwoText;

    public final TextView optionThreeText;

    public final TextView optionFourText;

    public final TextView accuracyResetText;

    public final TextView questionText;

    public final TextView nextText;

    /**
     * Views arrive by position in the order of the subclass super call; parameters of the same type
     * can be swapped without a compile error, so keep this order.
     */
    public QuizBase(Object bindingComponent, View root, int localFieldCount,
            BannerAdView adViewReaddown, TextView btnReward, TextView dabPer,
            FrameLayout flAdmobNative, TextView guideVoca, ImageView munLink,
            LinearLayout quizLinear, TextView tvVocaquizBogi1, TextView tvVocaquizBogi2,
            TextView tvVocaquizBogi3, TextView tvVocaquizBogi4, TextView tvVocaquizDabperCho,
            TextView tvVocaquizMun, TextView tvVocaquizNext) {
        // ViewDataBinding has to be set up with the root before the view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.bannerAdView = adViewReaddown;
        this.rewardText = btnReward;
        // dabPer holds the accuracy line, and tvVocaquizDabperCho (two lines down) is the text
        // that resets it. The two are separate views, so updating one never changes the other.
        this.accuracyText = dabPer;
        this.adContainer = flAdmobNative;
        this.guideText = guideVoca;
        this.linkImage = munLink;
        this.quizLayout = quizLinear;
        // Options one to four follow Bogi1 to Bogi4 in order. Code that picks an option by index
        // relies on this order matching the layout.
        this.optionOneText = tvVocaquizBogi1;
        this.optionTwoText = tvVocaquizBogi2;
        this.optionThreeText = tvVocaquizBogi3;
        this.optionFourText = tvVocaquizBogi4;
        this.accuracyResetText = tvVocaquizDabperCho;
        // The question text and the next control are separate TextViews, so the question can
        // change without touching the next control's label.
        this.questionText = tvVocaquizMun;
        this.nextText = tvVocaquizNext;
    }
}
