package app.reading.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for the web read page binding. It takes 51 views but stores only thirteen of them,
 * including the WebView.
 */
public abstract class WebReadPageBase extends ViewDataBinding {

    public final com.kakao.adfit.ads.ba.BannerAdView adViewReaddown;
    public final com.google.android.gms.ads.AdView admobRead;
    public final android.widget.Button btnPage;
    public final android.widget.FrameLayout flAdplaceholder;
    public final android.widget.ImageView listenSound;
    public final android.widget.EditText memoEt;
    public final android.widget.TextView munHint;
    public final android.widget.TextView munTv;
    public final android.widget.RelativeLayout readLayout;
    public final android.widget.ScrollView scrollview;
    public final android.widget.ImageView speakMic;
    public final android.widget.ImageView speakSound;
    public final android.webkit.WebView webview;

    /**
     * Views are matched by position only, so a subclass must pass them in this exact order. Both
     * admobRead and webviewBanner are AdView, so swapping them would still compile but bind the
     * wrong view.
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
        // The super constructor runs before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.adViewReaddown = adViewReaddown;
        this.admobRead = admobRead;
        this.btnPage = btnPage;
        this.flAdplaceholder = flAdplaceholder;
        this.listenSound = listenSound;
        this.memoEt = memoEt;
        this.munHint = munHint;
        this.munTv = munTv;
        this.readLayout = readLayout;
        this.scrollview = scrollview;
        this.speakMic = speakMic;
        this.speakSound = speakSound;
        this.webview = webview;
    }
}
