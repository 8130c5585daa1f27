/*
 * Declares the typed view references of a reading page that also holds a WebView, and fills them
 * once from views a subclass has already looked up and cast. The constructor hands the binding
 * component, root and local field count to ViewDataBinding, then copies a subset of its arguments
 * into public final fields. Because every argument is matched by position, a subclass must pass
 * the views in exactly this parameter order.
 */
package app.reading.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so it is only reached through a subclass that supplies the cast views.
 */
public abstract class WebReadPageBase extends ViewDataBinding {

    public final com.kakao.adfit.ads.ba.BannerAdView readdownAdView;
    /**
     * Filled from admobRead here, whereas the listening bases fill the same-named field from
     * admobBanner.
     */
    public final com.google.android.gms.ads.AdView bannerAdView;
    public final android.widget.Button pageButton;
    public final android.widget.FrameLayout flAdplaceholder;
    /**
     * Filled from the listenSound argument; this constructor has no listenSound2 parameter.
     */
    public final android.widget.ImageView listenSoundImage;
    public final android.widget.EditText memoEdit;
    /**
     * Holds the munHint view, which the listening bases name answerHintText or revealText.
     */
    public final android.widget.TextView answerText;
    public final android.widget.TextView munText;
    public final android.widget.RelativeLayout readLayout;
    public final android.widget.ScrollView scrollView;
    public final android.widget.ImageView speakMicImage;
    public final android.widget.ImageView speakSoundImage;
    public final android.webkit.WebView webview;

    /**
     * The bottomDan parameters run dan1, dan10 to dan15, then dan2 to dan9, which is text order
     * rather than numeric order. A subclass has to pass its views in that sequence, and since most
     * neighbours share TextView, a misplaced one compiles without error.
     */
    public WebReadPageBase(Object _bindingComponent, View _root, int _localFieldCount
            , com.kakao.adfit.ads.ba.BannerAdView adViewReadNemo
            , com.kakao.adfit.ads.ba.BannerAdView adViewReaddown
            , com.kakao.adfit.ads.ba.BannerAdView adViewReadtop
            , com.google.android.gms.ads.AdView admobRead
            , com.google.android.gms.ads.AdView webviewBanner
            , android.widget.ImageView bookmark
            , android.widget.Button bottomBtnExclude
            , android.widget.Button bottomBtnMove
            , android.widget.Button bottomBtnRe
            , android.widget.TextView bottomDan1
            , android.widget.TextView bottomDan10
            , android.widget.TextView bottomDan11
            , android.widget.TextView bottomDan12
            , android.widget.TextView bottomDan13
            , android.widget.TextView bottomDan14
            , android.widget.TextView bottomDan15
            , android.widget.TextView bottomDan2
            , android.widget.TextView bottomDan3
            , android.widget.TextView bottomDan4
            , android.widget.TextView bottomDan5
            , android.widget.TextView bottomDan6
            , android.widget.TextView bottomDan7
            , android.widget.TextView bottomDan8
            , android.widget.TextView bottomDan9
            , android.widget.Button bottomDictBtn
            , android.widget.EditText bottomDictEt
            , android.widget.ImageView bottomDictVoice
            , com.syrovia.reading_project.helper.FlowLayout bottomFl
            , android.widget.ImageView bottomHumm
            , android.widget.LinearLayout bottomLinear
            , android.widget.TextView bottomTvCategory
            , android.widget.TextView bottomTvGram
            , android.widget.TextView bottomTvHae
            , android.widget.TextView bottomTvMemo
            , android.widget.TextView bottomTvMun
            , android.widget.Button btnPage
            , android.widget.FrameLayout flAdplaceholder
            , android.widget.RelativeLayout flowlinar
            , android.widget.RelativeLayout layoutDict
            , android.widget.ImageView listenSound
            , android.widget.EditText memoEt
            , android.widget.TextView munHint
            , android.widget.TextView munTv
            , android.widget.RelativeLayout readLayout
            , android.widget.RelativeLayout relativeExtra
            , android.widget.RelativeLayout relativeGram
            , android.widget.ScrollView scrollview
            , android.widget.LinearLayout speakLine
            , android.widget.ImageView speakMic
            , android.widget.ImageView speakSound
            , android.webkit.WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.readdownAdView = adViewReaddown;
        // Takes admobRead, the first AdView argument, not webviewBanner.
        this.bannerAdView = admobRead;
        this.pageButton = btnPage;
        this.flAdplaceholder = flAdplaceholder;
        // Takes listenSound, the only listen-sound ImageView this constructor accepts.
        this.listenSoundImage = listenSound;
        this.memoEdit = memoEt;
        // The munHint argument is stored under the name answerText.
        this.answerText = munHint;
        this.munText = munTv;
        this.readLayout = readLayout;
        this.scrollView = scrollview;
        this.speakMicImage = speakMic;
        // speakSound and speakMic are adjacent ImageView arguments, so their order in a subclass
        // call decides which field gets which view.
        this.speakSoundImage = speakSound;
        // The WebView arrives as the last argument and is stored as is.
        this.webview = webview;
    }
}
