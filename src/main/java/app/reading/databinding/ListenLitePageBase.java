/*
 * Declares the typed view references that a listening-page binding exposes, and fills them once
 * from views its subclass has already looked up and cast. ListenLitePageBinding maps the layout,
 * casts each view and calls this constructor by position. The constructor hands the binding
 * component, root and local field count to ViewDataBinding, then copies a subset of the views into
 * public final fields. The fields are set before any subclass constructor code runs, so they are
 * usable as soon as the binding object exists.
 */
package app.reading.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so it is only reached through a subclass that supplies the already-cast views.
 */
public abstract class ListenLitePageBase extends ViewDataBinding {

    public final com.kakao.adfit.ads.ba.BannerAdView readdownAdView;
    public final com.google.android.gms.ads.AdView bannerAdView;
    public final android.widget.Button pageButton;
    public final android.widget.FrameLayout flAdplaceholder;
    public final android.widget.ImageView listenHintImage;
    public final android.widget.ImageView listenSoundImage;
    public final android.widget.EditText memoEdit;
    public final android.widget.TextView answerHintText;
    public final android.widget.TextView munText;
    public final android.widget.RelativeLayout readLayout;
    public final android.widget.ScrollView scrollView;
    public final android.widget.ImageView speakMicImage;

    /**
     * Arguments are matched only by position, and many neighbours share a type (three
     * BannerAdView, two AdView, many ImageView), so a subclass that swaps two of them still
     * compiles but wires the wrong view to a field.
     */
    public ListenLitePageBase(Object _bindingComponent, View _root, int _localFieldCount
            , com.kakao.adfit.ads.ba.BannerAdView adViewReadNemo
            , com.kakao.adfit.ads.ba.BannerAdView adViewReaddown
            , com.kakao.adfit.ads.ba.BannerAdView adViewReadtop
            , com.google.android.gms.ads.AdView admobBanner
            , com.google.android.gms.ads.AdView admobRead
            , android.widget.ImageView bookmark
            , android.widget.Button bottomBtnMove
            , android.widget.Button bottomBtnRe
            , android.widget.Button bottomDictBtn
            , android.widget.EditText bottomDictEt
            , android.widget.ImageView bottomDictVoice
            , android.widget.ImageView bottomHumm
            , android.widget.LinearLayout bottomLinear
            , android.widget.TextView bottomTvHae
            , android.widget.TextView bottomTvMemo
            , android.widget.TextView bottomTvMun
            , android.widget.Button btnPage
            , android.widget.FrameLayout flAdplaceholder
            , com.syrovia.reading_project.helper.FlowLayout flowlayout
            , android.widget.RelativeLayout layoutDict
            , android.widget.ImageView listenFast
            , android.widget.ImageView listenHear
            , android.widget.ImageView listenHint
            , android.widget.LinearLayout listenLinar
            , android.widget.ImageView listenPause
            , android.widget.ImageView listenRecord
            , android.widget.ImageView listenRepeat
            , android.widget.ImageView listenSlow
            , android.widget.ImageView listenSound
            , android.widget.ImageView listenSound2
            , android.widget.EditText memoEt
            , android.widget.TextView munHint
            , android.widget.TextView munTv
            , android.widget.RelativeLayout readLayout
            , android.widget.ScrollView scrollview
            , android.widget.LinearLayout speakLine
            , android.widget.ImageView speakMic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Takes the second BannerAdView argument, adViewReaddown, not the first one in the list.
        this.readdownAdView = adViewReaddown;
        // Takes admobBanner, the first of the two AdView arguments, not admobRead.
        this.bannerAdView = admobBanner;
        this.pageButton = btnPage;
        this.flAdplaceholder = flAdplaceholder;
        this.listenHintImage = listenHint;
        // Takes listenSound2, not listenSound, although both are ImageView arguments in the list.
        this.listenSoundImage = listenSound2;
        this.memoEdit = memoEt;
        // The munHint argument ends up here; ListenPageBase stores the same argument under the
        // name revealText.
        this.answerHintText = munHint;
        this.munText = munTv;
        this.readLayout = readLayout;
        this.scrollView = scrollview;
        this.speakMicImage = speakMic;
    }
}
