/*
 * Abstract base that stores ten views in public final fields, set once by the subclass's
 * constructor call: two ad banners, three buttons and five images.
 */
package app.reading.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.kakao.adfit.ads.ba.BannerAdView;

public abstract class ListenScreenBaseBinding extends ViewDataBinding {
    public final BannerAdView bannerAdTop;

    public final AdView adView;

    public final Button asmrButton;

    public final Button trainingButton;

    public final Button playButton;

    public final ImageView lockImage;

    public final ImageView listenImage;

    public final ImageView bookmarkImage;

    public final ImageView continueImage;

    public final ImageView quizImage;

    /**
     * Of the eleven views passed, only audioclicpListen is not stored.
     */
    public ListenScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BannerAdView adViewReaddown, AdView admobBanner, LinearLayout audioclicpListen,
        Button btnListenAsmr, Button btnListenTraining, Button btnPriority,
        ImageView lockGonggramquiz, ImageView mainListen, ImageView mainListenBookmark,
        ImageView mainListenContinue, ImageView quizBtnListen) {
        super(_bindingComponent, _root, _localFieldCount);
        // bannerAdTop takes the view passed as adViewReaddown, and adView takes the one passed as
        // admobBanner.
        this.bannerAdTop = adViewReaddown;
        this.adView = admobBanner;
        this.asmrButton = btnListenAsmr;
        this.trainingButton = btnListenTraining;
        // Holds the view passed as btnPriority.
        this.playButton = btnPriority;
        // Holds the view passed as lockGonggramquiz.
        this.lockImage = lockGonggramquiz;
        this.listenImage = mainListen;
        this.bookmarkImage = mainListenBookmark;
        this.continueImage = mainListenContinue;
        this.quizImage = quizBtnListen;
    }
}
