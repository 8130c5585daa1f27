/*
 * Abstract base whose constructor receives a layout's views, ordered by parameter name, and copies
 * a chosen few into public final fields that do not change afterwards. Views it is passed but does
 * not keep cannot be read back from it. These include the bookmark image, the bottom dictionary
 * controls, the first row of listen images and two of the three BannerAdView arguments.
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

/**
 * Holds typed view references for a reading layout. The constructor accepts 43 views but keeps
 * only fifteen, named as ListenActivity uses them.
 */
public abstract class MainReadBaseBinding extends ViewDataBinding {
    /**
     * Holds the view passed as adViewReaddown, not the one passed as adViewReadtop.
     */
    public final BannerAdView bannerAdTop;

    /**
     * Holds admobBanner; admobRead is not kept.
     */
    public final AdView adView;

    /**
     * Holds the view passed as btnPage.
     */
    public final Button pageButton;

    /**
     * Holds the view passed as flAdplaceholder.
     */
    public final FrameLayout frameLayout;

    /**
     * Each listen field except listenHintImage holds the second-row view: listenFastImage gets
     * listenFast2, and likewise for pause, repeat, slow and sound. listenHint has no second
     * variant.
     */
    public final ImageView listenFastImage;

    public final ImageView listenHintImage;

    public final ImageView listenPauseImage;

    public final ImageView listenRepeatImage;

    public final ImageView listenSlowImage;

    public final ImageView listenSoundImage;

    public final EditText memoEdit;

    /**
     * Holds the view passed as munTv.
     */
    public final TextView munText;

    public final RelativeLayout readLayout;

    public final ScrollView scrollView;

    public final ImageView speakMicImage;

    public MainReadBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BannerAdView adViewReadNemo, BannerAdView adViewReaddown, BannerAdView adViewReadtop,
        AdView admobBanner, AdView admobRead, ImageView bookmark, Button bottomBtnExclude,
        Button bottomBtnMove, Button bottomBtnRe, Button bottomDictBtn, EditText bottomDictEt,
        ImageView bottomDictVoice, ImageView bottomHumm, LinearLayout bottomLinear,
        TextView bottomTvHae, TextView bottomTvMemo, TextView bottomTvMun,
        Button btnPage, FrameLayout flAdplaceholder, FlowLayout flowlayout,
        RelativeLayout layoutDict, ImageView listenFast, ImageView listenFast2,
        ImageView listenHear, ImageView listenHint, LinearLayout listenLinar,
        LinearLayout listenLinar2, ImageView listenPause, ImageView listenPause2,
        ImageView listenRecord, ImageView listenRepeat, ImageView listenRepeat2,
        ImageView listenSlow, ImageView listenSlow2, ImageView listenSound,
        ImageView listenSound2, EditText memoEt, TextView munTv,
        RelativeLayout readLayout, RelativeLayout relativeAds,
        ScrollView scrollview, ImageView speakMic) {
        // Stores the root and the observable-field count given by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAdTop = adViewReaddown;
        this.adView = admobBanner;
        this.pageButton = btnPage;
        this.frameLayout = flAdplaceholder;
        this.listenFastImage = listenFast2;
        this.listenHintImage = listenHint;
        this.listenPauseImage = listenPause2;
        this.listenRepeatImage = listenRepeat2;
        this.listenSlowImage = listenSlow2;
        this.listenSoundImage = listenSound2;
        this.memoEdit = memoEt;
        this.munText = munTv;
        this.readLayout = readLayout;
        this.scrollView = scrollview;
        this.speakMicImage = speakMic;
    }
}
