/*
 * Copies eleven of the 43 views a subclass passes into final fields: the two banners, the page
 * button, the memo field, two text views, two speaking images, the listen hint, the read layout
 * and a scroll view. coffee and coffeeCount go straight to ViewDataBinding as its binding
 * component and local field count, and root is its root view. The bottomDan parameters arrive in
 * string order of their names: 1, then 10 to 15, then 2 to 9.
 */
package app.reading.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.kakao.adfit.ads.ba.BannerAdView;
import com.syrovia.reading_project.helper.FlowLayout;

/**
 * Base binding for a lighter reading layout with one banner of each ad type. Like ReadBinding, it
 * keeps only some of the views it receives.
 */
public abstract class MainBinding extends ViewDataBinding {

    /**
     * Subclasses pass views by position, so this parameter order must stay in step with their
     * super calls. Reordering parameters of the same type, such as the TextViews, still compiles
     * but binds the wrong views.
     */
    public MainBinding(final Object coffee, final View root, final int coffeeCount,
            final BannerAdView bannerAdView, final AdView adView, final ImageView bookmark,
            final Button bottomBtnMove, final Button bottomBtnRe,
            final TextView bottomDan1, final TextView bottomDan10, final TextView bottomDan11,
            final TextView bottomDan12, final TextView bottomDan13, final TextView bottomDan14,
            final TextView bottomDan15, final TextView bottomDan2, final TextView bottomDan3,
            final TextView bottomDan4, final TextView bottomDan5, final TextView bottomDan6,
            final TextView bottomDan7, final TextView bottomDan8, final TextView bottomDan9,
            final Button bottomDictBtn, final EditText bottomDictEt, final ImageView bottomDictVoice,
            final FlowLayout bottomFl, final LinearLayout bottomLinear,
            final TextView bottomTvCategory, final TextView bottomTvGram, final TextView bottomTvHae,
            final TextView bottomTvMemo, final TextView bottomTvMun, final Button btnPage,
            final RelativeLayout flowlinar, final RelativeLayout layoutDict, final ImageView listenHint,
            final EditText memoEt, final TextView munHint, final TextView munTv, final RelativeLayout readLayout,
            final RelativeLayout relativeGram, final ScrollView scrollview, final LinearLayout speakLine,
            final ImageView speakMic, final ImageView speakSound) {
        // Only the views assigned below are kept as fields. The other parameters are accepted and
        // then dropped.
        super(coffee, root, coffeeCount);
        // Assignments may come in any order, as each final field is set exactly once; only the
        // order of the parameters matters.
        this.bannerAdView = bannerAdView;
        this.adView = adView;
        this.btnPage = btnPage;
        this.listenHintImage = listenHint;
        this.memoEdit = memoEt;
        // munHint is kept as answerHintText and munTv as haeText; search by parameter name to find
        // where a layout view lands.
        this.answerHintText = munHint;
        this.haeText = munTv;
        this.readLayout = readLayout;
        this.scrollView = scrollview;
        this.speakMicImage = speakMic;
        this.speakSoundImage = speakSound;
    }

    /**
     * Declared after the constructor, which Java allows; the compiler checks that each final field
     * gets exactly one assignment there.
     */
    public final BannerAdView bannerAdView;
    public final AdView adView;
    public final Button btnPage;
    public final ImageView listenHintImage;
    public final EditText memoEdit;
    public final TextView answerHintText;
    public final TextView haeText;
    /**
     * readLayout and scrollView keep their parameter types, RelativeLayout and ScrollView, so
     * callers can use them without casting.
     */
    public final RelativeLayout readLayout;
    public final ScrollView scrollView;
    public final ImageView speakMicImage;
    public final ImageView speakSoundImage;
}
