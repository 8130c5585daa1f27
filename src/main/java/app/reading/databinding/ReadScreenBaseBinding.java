/*
 * Abstract base that keeps eleven of the views a subclass passes in: two ad banners, an ad
 * placeholder frame, a button, the memo editor, a text view, the read layout, its scroll view, the
 * mic and sound images and a WebView. Each is a public final field set once here; the rest of the
 * arguments are not stored.
 */
package app.reading.databinding;

import android.view.View;
import android.webkit.WebView;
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

public abstract class ReadScreenBaseBinding extends ViewDataBinding {
    /**
     * Holds the view passed as adViewReaddown; the views passed as adViewReadNemo and
     * adViewReadtop are not kept.
     */
    public final BannerAdView bannerAdTop;

    public final AdView adView;

    public final Button button;

    public final FrameLayout flAdplaceholder;

    public final EditText memoEdit;

    /**
     * Holds the view passed as munTv.
     */
    public final TextView munText;

    public final RelativeLayout readLayout;

    public final ScrollView scrollView;

    public final ImageView speakMicImage;

    public final ImageView speakSoundImage;

    public final WebView webview;

    /**
     * Takes 48 views ordered by parameter name, matching slots 1 to 48 of ReadScreenBinding's
     * table, and stores the eleven listed above. For example, the fifteen bottomDan text views and
     * the bookmark image are passed but not kept.
     */
    public ReadScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BannerAdView adViewReadNemo, BannerAdView adViewReaddown, BannerAdView adViewReadtop,
        AdView admobBanner, AdView admobRead, ImageView bookmark, Button bottomBtnExclude,
        Button bottomBtnMove, Button bottomBtnRe, TextView bottomDan1, TextView bottomDan10,
        TextView bottomDan11, TextView bottomDan12, TextView bottomDan13, TextView bottomDan14,
        TextView bottomDan15, TextView bottomDan2, TextView bottomDan3, TextView bottomDan4,
        TextView bottomDan5, TextView bottomDan6, TextView bottomDan7, TextView bottomDan8,
        TextView bottomDan9, Button bottomDictBtn, EditText bottomDictEt, ImageView bottomDictVoice,
        FlowLayout bottomFl, ImageView bottomHumm, LinearLayout bottomLinear,
        TextView bottomTvCategory, TextView bottomTvGram, TextView bottomTvHae,
        TextView bottomTvMemo, TextView bottomTvMun, Button button, FrameLayout flAdplaceholder,
        RelativeLayout flowlinar, RelativeLayout layoutDict, EditText memoEt, TextView munTv,
        RelativeLayout readLayout, RelativeLayout relativeAds, RelativeLayout relativeGram,
        ScrollView scrollview, ImageView speakMic, ImageView speakSound, WebView webview) {
        // ReadScreenBinding passes 0 observable fields here.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAdTop = adViewReaddown;
        this.adView = admobBanner;
        this.button = button;
        this.flAdplaceholder = flAdplaceholder;
        this.memoEdit = memoEt;
        this.munText = munTv;
        this.readLayout = readLayout;
        this.scrollView = scrollview;
        this.speakMicImage = speakMic;
        this.speakSoundImage = speakSound;
        this.webview = webview;
    }
}
