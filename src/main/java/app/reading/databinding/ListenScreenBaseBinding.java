package app.reading.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.kakao.adfit.ads.ba.BannerAdView;

/**
 * Holds typed references to the listen screen's views; audioclicpListen is accepted by the
 * constructor but not kept.
 */
public abstract class ListenScreenBaseBinding extends ViewDataBinding {
    public final BannerAdView adViewReaddown;

    public final AdView admobBanner;

    public final Button btnListenAsmr;

    public final Button btnListenTraining;

    public final Button btnPriority;

    public final ImageView lockGonggramquiz;

    public final ImageView mainListen;

    public final ImageView mainListenBookmark;

    public final ImageView mainListenContinue;

    public final ImageView quizBtnListen;

    /**
     * Positional parameters; the subclass passes casts in this exact order, so reordering them
     * silently rewires same-typed views.
     */
    public ListenScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BannerAdView adViewReaddown, AdView admobBanner, LinearLayout audioclicpListen,
        Button btnListenAsmr, Button btnListenTraining, Button btnPriority,
        ImageView lockGonggramquiz, ImageView mainListen, ImageView mainListenBookmark,
        ImageView mainListenContinue, ImageView quizBtnListen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adViewReaddown = adViewReaddown;
        this.admobBanner = admobBanner;
        this.btnListenAsmr = btnListenAsmr;
        this.btnListenTraining = btnListenTraining;
        this.btnPriority = btnPriority;
        this.lockGonggramquiz = lockGonggramquiz;
        this.mainListen = mainListen;
        this.mainListenBookmark = mainListenBookmark;
        this.mainListenContinue = mainListenContinue;
        this.quizBtnListen = quizBtnListen;
    }
}
