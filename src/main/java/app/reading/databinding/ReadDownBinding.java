/*
 * Binding base for the listen bookmark screen. The constructor takes all of the layout's views by
 * position but keeps only fourteen, each under a role name. Where the layout has a paired control,
 * such as listenFast and listenFast2, only the second of the pair is kept. So a maintainer who
 * adds a use of another view must also add a field and assign it here.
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
 * Base binding for the listen bookmark layout. It takes all 35 views but keeps as fields only
 * those that ListenBookmarkActivity and its listeners use, under their names.
 */
public abstract class ReadDownBinding extends ViewDataBinding {

    /**
     * There are two banner types: adContainer is Kakao AdFit's BannerAdView, and adView is Google
     * Mobile Ads' AdView. Each must be loaded and destroyed through its own SDK.
     */
    public final BannerAdView adContainer;

    public final AdView adView;

    public final Button answerButton;

    public final ImageView fastButton;

    public final ImageView highlightButton;

    public final ImageView menuButton;

    public final ImageView textButton;

    public final ImageView speedButton;

    public final ImageView pauseButton;

    public final EditText answerInput;

    public final TextView answerText;

    public final RelativeLayout questionLayout;

    public final ScrollView resultScroll;

    public final ImageView stopButton;

    /**
     * Views arrive by position in the order of the subclass super call; parameters of the same type
     * can be swapped without a compile error, so keep this order.
     */
    public ReadDownBinding(Object bindingComponent, View root, int localFieldCount,
            BannerAdView adViewReaddown, AdView admobBanner, ImageView bookmark,
            Button bottomBtnMove, Button bottomBtnRe, Button bottomDictBtn, EditText bottomDictEt,
            ImageView bottomDictVoice, LinearLayout bottomLinear, TextView bottomTvHae,
            TextView bottomTvMemo, TextView bottomTvMun, Button btnPage, FlowLayout flowlayout,
            RelativeLayout layoutDict, ImageView listenFast, ImageView listenFast2,
            ImageView listenHear, ImageView listenHint, LinearLayout listenLinar,
            LinearLayout listenLinar2, ImageView listenPause, ImageView listenPause2,
            ImageView listenRecord, ImageView listenRepeat, ImageView listenRepeat2,
            ImageView listenSlow, ImageView listenSlow2, ImageView listenSound,
            ImageView listenSound2, EditText memoEt, TextView munTv, RelativeLayout readLayout,
            ScrollView scrollview, ImageView speakMic) {
        // The base class is set up first; after that the constructor only copies references.
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adViewReaddown;
        this.adView = admobBanner;
        // Role names don't match layout ids: the btnPage button is what the listener code calls
        // answerButton.
        this.answerButton = btnPage;
        // Each of these six ImageViews comes from a "2" parameter (listenFast2 … listenSound2).
        // Using the unsuffixed one by mistake would wire the listener to the other control of the
        // pair.
        this.fastButton = listenFast2;
        this.highlightButton = listenHint;
        this.menuButton = listenPause2;
        this.textButton = listenRepeat2;
        this.speedButton = listenSlow2;
        this.pauseButton = listenSound2;
        // The memo EditText serves as the answer input, and munTv as the answer text.
        this.answerInput = memoEt;
        this.answerText = munTv;
        this.questionLayout = readLayout;
        this.resultScroll = scrollview;
        this.stopButton = speakMic;
    }
}
