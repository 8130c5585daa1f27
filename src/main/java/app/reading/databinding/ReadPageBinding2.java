/*
 * Binds the 51 mapped views of a layout to typed references and passes them to WebReadPageBase,
 * with no binding expressions. Among those views are a WebView, three BannerAdViews, two AdViews
 * and a FrameLayout placeholder. The public constructor fills a 52-entry array with
 * ViewDataBinding.mapBindings. The private constructor casts each slot into the base constructor's
 * parameter order and keeps slot 0 as the root LinearLayout. The dirty flag then drives one
 * scheduled pass: set to 1 at construction, cleared by executeBindings, and reported by
 * hasPendingBindings.
 */
package app.reading.databinding;

import android.util.SparseIntArray;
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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrovia.reading_project.R;
import com.google.android.gms.ads.AdView;
import com.kakao.adfit.ads.ba.BannerAdView;
import com.syrovia.reading_project.helper.FlowLayout;

public class ReadPageBinding2 extends WebReadPageBase  {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewIds;
    static {
        // Many ids match ReadBottomBinding's map, but with different slots. read_layout to
        // scrollview keep slots 1 to 10, while bottom_linear through bookmark shift up by six;
        // bottom_dan1, for example, is 26 here rather than 20. Slot numbers cannot be copied
        // between the two maps.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.read_layout, 1);
        sViewIds.put(R.id.speak_line, 2);
        sViewIds.put(R.id.mun_tv, 3);
        sViewIds.put(R.id.mun_hint, 4);
        sViewIds.put(R.id.memo_et, 5);
        sViewIds.put(R.id.btn_page, 6);
        sViewIds.put(R.id.speak_sound, 7);
        sViewIds.put(R.id.speak_mic, 8);
        sViewIds.put(R.id.listen_hint, 9);
        sViewIds.put(R.id.scrollview, 10);
        // Slots 11 to 16 hold views that the bottom layout's map lacks: three ad views, the
        // placeholder frame, bottom_humm and the webview.
        sViewIds.put(R.id.adView_readtop, 11);
        sViewIds.put(R.id.adView_read_nemo, 12);
        sViewIds.put(R.id.admob_read, 13);
        sViewIds.put(R.id.fl_adplaceholder, 14);
        sViewIds.put(R.id.bottom_humm, 15);
        sViewIds.put(R.id.webview, 16);
        sViewIds.put(R.id.bottom_linear, 17);
        sViewIds.put(R.id.bottom_tv_mun, 18);
        sViewIds.put(R.id.bottom_tv_hae, 19);
        sViewIds.put(R.id.bottom_tv_memo, 20);

        sViewIds.put(R.id.relative_gram, 21);
        sViewIds.put(R.id.bottom_tv_gram, 22);
        sViewIds.put(R.id.bottom_tv_category, 23);
        sViewIds.put(R.id.flowlinar, 24);
        sViewIds.put(R.id.bottom_fl, 25);
        sViewIds.put(R.id.bottom_dan1, 26);
        sViewIds.put(R.id.bottom_dan2, 27);
        sViewIds.put(R.id.bottom_dan3, 28);
        sViewIds.put(R.id.bottom_dan4, 29);
        sViewIds.put(R.id.bottom_dan5, 30);
        sViewIds.put(R.id.bottom_dan6, 31);
        sViewIds.put(R.id.bottom_dan7,32);
        sViewIds.put(R.id.bottom_dan8, 33);
        sViewIds.put(R.id.bottom_dan9, 34);
        sViewIds.put(R.id.bottom_dan10, 35);
        sViewIds.put(R.id.bottom_dan11, 36);
        sViewIds.put(R.id.bottom_dan12, 37);
        sViewIds.put(R.id.bottom_dan13, 38);
        sViewIds.put(R.id.bottom_dan14, 39);
        sViewIds.put(R.id.bottom_dan15, 40);

        sViewIds.put(R.id.layout_dict, 41);
        sViewIds.put(R.id.bottom_dict_et, 42);
        sViewIds.put(R.id.bottom_dict_voice, 43);
        sViewIds.put(R.id.bottom_dict_btn, 44);

        sViewIds.put(R.id.bottom_btn_move, 45);
        sViewIds.put(R.id.bookmark, 46);
        // Inserting bottom_btn_exclude at 47 and relative_ads at 49 pushes bottom_btn_re,
        // admob_banner and adView_readdown to 48, 50 and 51.
        sViewIds.put(R.id.bottom_btn_exclude, 47);
        sViewIds.put(R.id.bottom_btn_re, 48);
        sViewIds.put(R.id.relative_ads, 49);
        sViewIds.put(R.id.admob_banner, 50);
        sViewIds.put(R.id.adView_readdown, 51);
    }
    /**
     * Set to 1 by the constructor and to 0 by executeBindings; nonzero means a pass is still
     * pending.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public ReadPageBinding2(DataBindingComponent bindingComponent, View root) {
        // 52 is the top slot, 51, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, sViewIds));
    }

    private ReadPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the view id names: adView_read_nemo (12),
        // then adView_readdown (51), then adView_readtop (11), then admob_banner (50). Any slot
        // change in sViewIds needs the matching cast index updated. Otherwise a view of the same
        // type is bound in the wrong place, or a different type throws ClassCastException.
        super(bindingComponent, root, 0
                , (BannerAdView) bindings[12], (BannerAdView) bindings[51], (BannerAdView) bindings[11], (AdView) bindings[50]
                , (AdView) bindings[13], (ImageView) bindings[46], (Button) bindings[47], (Button) bindings[45]
                , (Button) bindings[48], (TextView) bindings[26], (TextView) bindings[35], (TextView) bindings[36], (TextView) bindings[37]
                , (TextView) bindings[38], (TextView) bindings[39], (TextView) bindings[40], (TextView) bindings[27], (TextView) bindings[28]
                , (TextView) bindings[29], (TextView) bindings[30], (TextView) bindings[31], (TextView) bindings[32], (TextView) bindings[33]
                , (TextView) bindings[34], (Button) bindings[44], (EditText) bindings[42], (ImageView) bindings[43], (FlowLayout) bindings[25]
                , (ImageView) bindings[15], (LinearLayout) bindings[17], (TextView) bindings[23], (TextView) bindings[22], (TextView) bindings[19]
                , (TextView) bindings[20], (TextView) bindings[18], (Button) bindings[6], (FrameLayout) bindings[14], (RelativeLayout) bindings[24]
                , (RelativeLayout) bindings[41], (ImageView) bindings[9], (EditText) bindings[5], (TextView) bindings[4]
                , (TextView) bindings[3], (RelativeLayout) bindings[1], (RelativeLayout) bindings[49], (RelativeLayout) bindings[21]
                , (ScrollView) bindings[10], (LinearLayout) bindings[2], (ImageView) bindings[8], (ImageView) bindings[7]
                , (WebView) bindings[16]);
        // The root in slot 0 must be a LinearLayout, or this cast throws. Its plain tag is
        // cleared, and this binding is stored under the dataBinding key.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass that ends in executeBindings and returns the flag to 0.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


}
