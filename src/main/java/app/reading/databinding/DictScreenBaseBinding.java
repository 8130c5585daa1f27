/*
 * Abstract base that keeps nine views of one screen layout as public final fields, set once in the
 * constructor: two ad banners, a button, a memo field, a text view, a layout, a scroll view and
 * the mic and sound images. A subclass maps the layout and passes every view in, and code then
 * reads the kept fields.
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

public abstract class DictScreenBaseBinding extends ViewDataBinding {
    /**
     * Holds the view passed as adViewReaddown.
     */
    public final BannerAdView bannerAdTop;

    public final AdView adView;

    public final Button button;

    public final EditText memoEdit;

    public final TextView mun;

    public final RelativeLayout readLayout;

    public final ScrollView scrollView;

    public final ImageView speakMicImage;

    public final ImageView speakSoundImage;

    /**
     * Takes 41 views, ordered by parameter name, but keeps nine. Neither this class nor
     * DictScreenBinding stores the others, such as the fifteen bottomDan text views, so they
     * cannot be read back from the binding.
     */
    public DictScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BannerAdView adViewReaddown, AdView admobBanner, ImageView bookmark, Button bottomBtnMove,
        Button bottomBtnRe, TextView bottomDan1, TextView bottomDan10, TextView bottomDan11,
        TextView bottomDan12, TextView bottomDan13, TextView bottomDan14, TextView bottomDan15,
        TextView bottomDan2, TextView bottomDan3, TextView bottomDan4, TextView bottomDan5,
        TextView bottomDan6, TextView bottomDan7, TextView bottomDan8, TextView bottomDan9,
        Button bottomDictBtn, EditText bottomDictEt, ImageView bottomDictVoice, FlowLayout bottomFl,
        ImageView bottomHumm, LinearLayout bottomLinear, TextView bottomTvCategory,
        TextView bottomTvGram, TextView bottomTvHae, TextView bottomTvMemo, TextView bottomTvMun,
        Button button, RelativeLayout flowlinar, RelativeLayout layoutDict, EditText memoEt,
        TextView munTv, RelativeLayout readLayout, RelativeLayout relativeGram,
        ScrollView scrollview, ImageView speakMic, ImageView speakSound) {
        // The count is the number of observable fields the binding tracks; DictScreenBinding
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAdTop = adViewReaddown;
        this.adView = admobBanner;
        this.button = button;
        // memoEdit and mun hold the views passed as memoEt and munTv.
        this.memoEdit = memoEt;
        this.mun = munTv;
        this.readLayout = readLayout;
        this.scrollView = scrollview;
        this.speakMicImage = speakMic;
        this.speakSoundImage = speakSound;
    }
}
