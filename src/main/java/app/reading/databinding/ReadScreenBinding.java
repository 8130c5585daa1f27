/*
 * Binds one inflated layout to ReadScreenBaseBinding after a single walk of the view tree. The
 * public constructor has ViewDataBinding.mapBindings fill a 49-slot array using the static id
 * table. The private constructor casts all 48 mapped slots into the base constructor's parameter
 * order, keeps slot 0 as a LinearLayout root and tags the root with this binding. With no bound
 * data, dirtyFlags is the only state: set to one bit here, cleared by executeBindings and checked
 * by hasPendingBindings under the same lock.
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

public class ReadScreenBinding extends ReadScreenBaseBinding {
    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    // Maps view ids to their slot in the bindings array.
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.mun_tv, 1);
        viewIdToIndex.put(R.id.read_layout, 2);
        viewIdToIndex.put(R.id.btn_page, 3);
        viewIdToIndex.put(R.id.memo_et, 4);
        viewIdToIndex.put(R.id.speak_sound, 5);
        viewIdToIndex.put(R.id.speak_mic, 6);
        viewIdToIndex.put(R.id.scrollview, 7);
        viewIdToIndex.put(R.id.webview, 8);
        viewIdToIndex.put(R.id.admob_read, 9);
        viewIdToIndex.put(R.id.adView_readtop, 10);
        viewIdToIndex.put(R.id.adView_read_nemo, 11);
        viewIdToIndex.put(R.id.fl_adplaceholder, 12);
        viewIdToIndex.put(R.id.bottom_humm, 13);
        viewIdToIndex.put(R.id.bottom_linear, 14);
        viewIdToIndex.put(R.id.bottom_tv_mun, 15);
        viewIdToIndex.put(R.id.bottom_tv_hae, 16);
        viewIdToIndex.put(R.id.bottom_tv_memo, 17);
        viewIdToIndex.put(R.id.relative_gram, 18);
        viewIdToIndex.put(R.id.bottom_tv_gram, 19);
        viewIdToIndex.put(R.id.bottom_tv_category, 20);
        viewIdToIndex.put(R.id.flowlinar, 21);
        viewIdToIndex.put(R.id.bottom_fl, 22);
        viewIdToIndex.put(R.id.bottom_dan1, 23);
        viewIdToIndex.put(R.id.bottom_dan2, 24);
        viewIdToIndex.put(R.id.bottom_dan3, 25);
        viewIdToIndex.put(R.id.bottom_dan4, 26);
        viewIdToIndex.put(R.id.bottom_dan5, 27);
        viewIdToIndex.put(R.id.bottom_dan6, 28);
        viewIdToIndex.put(R.id.bottom_dan7, 29);
        viewIdToIndex.put(R.id.bottom_dan8, 30);
        viewIdToIndex.put(R.id.bottom_dan9, 31);
        viewIdToIndex.put(R.id.bottom_dan10, 32);
        viewIdToIndex.put(R.id.bottom_dan11, 33);
        viewIdToIndex.put(R.id.bottom_dan12, 34);
        viewIdToIndex.put(R.id.bottom_dan13, 35);
        viewIdToIndex.put(R.id.bottom_dan14, 36);
        viewIdToIndex.put(R.id.bottom_dan15, 37);
        viewIdToIndex.put(R.id.layout_dict, 38);
        viewIdToIndex.put(R.id.bottom_dict_btn, 39);
        viewIdToIndex.put(R.id.bottom_dict_et, 40);
        viewIdToIndex.put(R.id.bottom_dict_voice, 41);
        viewIdToIndex.put(R.id.bottom_btn_move, 42);
        viewIdToIndex.put(R.id.bookmark, 43);
        viewIdToIndex.put(R.id.bottom_btn_exclude, 44);
        viewIdToIndex.put(R.id.bottom_btn_re, 45);
        viewIdToIndex.put(R.id.relative_ads, 46);
        viewIdToIndex.put(R.id.admob_banner, 47);
        // Slots 1 to 48 are each used once; the highest, 48, sets the array size below.
        viewIdToIndex.put(R.id.adView_readdown, 48);
    }

    public ReadScreenBinding(DataBindingComponent bindingComponent, View root) {
        // 49 is slot 0 for the root plus the 48 table slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, viewIdToIndex));
    }

    private ReadScreenBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Base parameters are sorted by name, so the first three arguments are slot 11
        // (adView_read_nemo), slot 48 (adView_readdown) and slot 10 (adView_readtop); the base
        // keeps only the second. Slots 47, 3, 12 and 8 (admob_banner, btn_page, fl_adplaceholder,
        // webview) likewise reach the fields adView, button, flAdplaceholder and webview.
        super(bindingComponent, root, 0, (BannerAdView)objects[11], (BannerAdView)objects[48], (BannerAdView)objects[10], (AdView)objects[47], (AdView)objects[9], (ImageView)objects[43], (Button)objects[44], (Button)objects[42], (Button)objects[45], (TextView)objects[23], (TextView)objects[32], (TextView)objects[33], (TextView)objects[34], (TextView)objects[35], (TextView)objects[36], (TextView)objects[37], (TextView)objects[24], (TextView)objects[25], (TextView)objects[26], (TextView)objects[27], (TextView)objects[28], (TextView)objects[29], (TextView)objects[30], (TextView)objects[31], (Button)objects[39], (EditText)objects[40], (ImageView)objects[41], (FlowLayout)objects[22], (ImageView)objects[13], (LinearLayout)objects[14], (TextView)objects[20], (TextView)objects[19], (TextView)objects[16], (TextView)objects[17], (TextView)objects[15], (Button)objects[3], (FrameLayout)objects[12], (RelativeLayout)objects[21], (RelativeLayout)objects[38], (EditText)objects[4], (TextView)objects[1], (RelativeLayout)objects[2], (RelativeLayout)objects[46], (RelativeLayout)objects[18], (ScrollView)objects[7], (ImageView)objects[6], (ImageView)objects[5], (WebView)objects[8]);
        // The cast requires the layout's top view to be a LinearLayout.
        this.rootLayout = (LinearLayout) objects[0];
        // Clears the root's plain view tag after mapBindings has run; the binding itself goes
        // under the separate R.id.dataBinding key.
        this.rootLayout.setTag(null);
        // DataBindingUtil.getBinding(root) reads this key to return the binding.
        root.setTag(com.syrovia.reading_project.R.id.dataBinding, this);
        synchronized (this) {
            // Sets one dirty bit under the lock also taken by executeBindings and
            // hasPendingBindings, replacing the all-ones -1 the field started with.
            dirtyFlags = 0x1L;
        }
        // Schedules the first binding pass, which calls executeBindings.
        requestRebind();
    }

    // Nothing to bind; only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings return false from then on, until something
            // sets a bit again.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
