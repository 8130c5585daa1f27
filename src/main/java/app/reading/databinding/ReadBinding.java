/*
 * Holds views of a reading screen for ViewDataBinding subclasses. Its constructor accepts 52 views
 * but stores only 13 of them in public final fields, several under different names. No other
 * parameter is read by the constructor or stored. coffee, root and coffeeCount go straight to
 * ViewDataBinding.
 */
package app.reading.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.kakao.adfit.ads.ba.BannerAdView;
import com.syrovia.reading_project.helper.FlowLayout;

public abstract class ReadBinding extends ViewDataBinding {

    /**
     * Parameters are sorted by name as plain strings, so bottomDan1 is followed by bottomDan10 to
     * bottomDan15 and only then bottomDan2. Many parameters share a type, so a swapped argument
     * still compiles but binds the wrong view.
     */
    public ReadBinding(final Object coffee, final View root, final int coffeeCount,
            final BannerAdView adViewReadNemo, final BannerAdView adViewReaddown, final BannerAdView adViewReadtop,
            final AdView admobBanner, final AdView admobRead, final ImageView bookmark,
            final Button bottomBtnExclude, final Button bottomBtnMove, final Button bottomBtnRe,
            final TextView bottomDan1, final TextView bottomDan10, final TextView bottomDan11,
            final TextView bottomDan12, final TextView bottomDan13, final TextView bottomDan14,
            final TextView bottomDan15, final TextView bottomDan2, final TextView bottomDan3,
            final TextView bottomDan4, final TextView bottomDan5, final TextView bottomDan6,
            final TextView bottomDan7, final TextView bottomDan8, final TextView bottomDan9,
            final Button bottomDictBtn, final EditText bottomDictEt, final ImageView bottomDictVoice,
            final FlowLayout bottomFl, final ImageView bottomHumm, final LinearLayout bottomLinear,
            final TextView bottomTvCategory, final TextView bottomTvGram, final TextView bottomTvHae,
            final TextView bottomTvMemo, final TextView bottomTvMun, final Button btnPage, final Button btnReward,
            final FrameLayout flAdplaceholder, final com.syrovia.reading_project.helper.FlowLayout flowReadMun,
            final RelativeLayout flowlinar, final RelativeLayout layoutDict, final ImageView listenHint,
            final EditText memoEt, final TextView munHint, final TextView munTv, final RelativeLayout readLayout,
            final RelativeLayout relativeAds, final RelativeLayout relativeGram, final ScrollView scrollview,
            final LinearLayout speakLine, final ImageView speakMic, final ImageView speakSound) {
        // coffee and coffeeCount fill the bindingComponent and localFieldCount arguments of
        // ViewDataBinding; ReadMainBindingImpl passes 0 for the count.
        super(coffee, root, coffeeCount);
        // Fields take names other than their parameters: adViewReaddown is stored as bannerAdView
        // and admobBanner as adView.
        this.bannerAdView = adViewReaddown;
        this.adView = admobBanner;
        // btnPage is stored as excludeButton and btnReward as moveButton, while bottomBtnExclude
        // and bottomBtnMove are not stored at all.
        this.excludeButton = btnPage;
        this.moveButton = btnReward;
        this.flAdplaceholder = flAdplaceholder;
        this.listenHintImage = listenHint;
        this.memoEdit = memoEt;
        // munHint lands in sentenceText and munTv in haeText.
        this.sentenceText = munHint;
        this.haeText = munTv;
        this.readLayout = readLayout;
        this.scrollView = scrollview;
        this.speakMicImage = speakMic;
        this.speakSoundImage = speakSound;
    }

    /**
     * Every field is final and set only in the constructor. A field is null when the layout lacks
     * that view, because the subclass passes mapBindings slots through without checks.
     */
    public final BannerAdView bannerAdView;
    public final AdView adView;
    public final Button excludeButton;
    public final Button moveButton;
    public final FrameLayout flAdplaceholder;
    public final ImageView listenHintImage;
    public final EditText memoEdit;
    public final TextView sentenceText;
    public final TextView haeText;
    public final RelativeLayout readLayout;
    public final ScrollView scrollView;
    public final ImageView speakMicImage;
    public final ImageView speakSoundImage;
}
