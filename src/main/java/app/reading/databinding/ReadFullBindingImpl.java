/*
 * Connects a reading layout to MainReadBaseBinding: the layout holds three BannerAdView slots, two
 * AdView slots and 37 other views. That gives 42 ids in the static table plus the root in slot 0,
 * in a 43-slot array. The public constructor asks mapBindings to fill the array. The private
 * constructor casts all 42 child slots, hands them to the parent, stores the root, tags it with
 * this binding and flags one pending rebind. The constructor, hasPendingBindings and
 * executeBindings share the flag word mDirtyFlags, and each touches it only under the instance
 * lock.
 */
package app.reading.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syrovia.reading_project.R;

public class ReadFullBindingImpl extends app.reading.databinding.MainReadBaseBinding {

    /**
     * Built once when the class loads and shared by every instance. For example, adView_readtop
     * maps to slot 17 and adView_read_nemo to 18, and those two slots are cast to BannerAdView
     * below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative_ads, 1);
        sViewsWithIds.put(R.id.admob_banner, 2);
        sViewsWithIds.put(R.id.adView_readdown, 3);
        sViewsWithIds.put(R.id.read_layout, 4);
        sViewsWithIds.put(R.id.mun_tv, 5);
        sViewsWithIds.put(R.id.memo_et, 6);
        sViewsWithIds.put(R.id.btn_page, 7);
        sViewsWithIds.put(R.id.speak_mic, 8);
        sViewsWithIds.put(R.id.listen_linar2, 9);
        sViewsWithIds.put(R.id.listen_sound2, 10);
        sViewsWithIds.put(R.id.listen_pause2, 11);
        sViewsWithIds.put(R.id.listen_fast2, 12);
        sViewsWithIds.put(R.id.listen_slow2, 13);
        sViewsWithIds.put(R.id.listen_hint, 14);
        sViewsWithIds.put(R.id.listen_repeat2, 15);
        sViewsWithIds.put(R.id.scrollview, 16);
        sViewsWithIds.put(R.id.adView_readtop, 17);
        sViewsWithIds.put(R.id.adView_read_nemo, 18);
        sViewsWithIds.put(R.id.admob_read, 19);
        sViewsWithIds.put(R.id.fl_adplaceholder, 20);
        sViewsWithIds.put(R.id.bottom_humm, 21);
        sViewsWithIds.put(R.id.bottom_linear, 22);
        sViewsWithIds.put(R.id.bottom_tv_mun, 23);
        sViewsWithIds.put(R.id.bottom_tv_hae, 24);
        sViewsWithIds.put(R.id.bottom_tv_memo, 25);
        sViewsWithIds.put(R.id.listen_linar, 26);
        sViewsWithIds.put(R.id.listen_sound, 27);
        sViewsWithIds.put(R.id.listen_pause, 28);
        sViewsWithIds.put(R.id.listen_fast, 29);
        sViewsWithIds.put(R.id.listen_slow, 30);
        sViewsWithIds.put(R.id.listen_repeat, 31);
        sViewsWithIds.put(R.id.listen_hear, 32);
        sViewsWithIds.put(R.id.listen_record, 33);
        sViewsWithIds.put(R.id.flowlayout, 34);
        sViewsWithIds.put(R.id.layout_dict, 35);
        sViewsWithIds.put(R.id.bottom_dict_et, 36);
        sViewsWithIds.put(R.id.bottom_dict_voice, 37);
        sViewsWithIds.put(R.id.bottom_dict_btn, 38);
        sViewsWithIds.put(R.id.bottom_btn_move, 39);
        sViewsWithIds.put(R.id.bookmark, 40);
        sViewsWithIds.put(R.id.bottom_btn_exclude, 41);
        sViewsWithIds.put(R.id.bottom_btn_re, 42);
    }

    public final android.widget.LinearLayout mRoot;

    public ReadFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 43 is the highest slot, 42 for bottom_btn_re, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sViewsWithIds));
    }
    private ReadFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first three arguments are the BannerAdView slots in the order 18, 3, 17, and the
        // next two are the AdView slots 2 and 19, matching the parent's parameter order rather
        // than the table's. The other 37 views follow, with slot 1 (relative_ads) third from the
        // end.
        super(bindingComponent, root, 0
            , (com.kakao.adfit.ads.ba.BannerAdView) bindings[18]
            , (com.kakao.adfit.ads.ba.BannerAdView) bindings[3]
            , (com.kakao.adfit.ads.ba.BannerAdView) bindings[17]
            , (com.google.android.gms.ads.AdView) bindings[2]
            , (com.google.android.gms.ads.AdView) bindings[19]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[38]
            , (android.widget.EditText) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.Button) bindings[7]
            , (android.widget.FrameLayout) bindings[20]
            , (com.syrovia.reading_project.helper.FlowLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            );
        // A root that is not a LinearLayout fails here with ClassCastException, after super has
        // run but before any tag is set.
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, the key data binding uses to
        // find an existing binding for a view.
        root.setTag(R.id.dataBinding, this);
        // The field initializer ran right after super(...) returned and set every bit. This write
        // replaces that value with 0x1, and both values are nonzero.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called last, once the fields, both tags and the flag are set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Example: just after construction mDirtyFlags is 0x1, so this returns true. After
        // executeBindings writes 0 it returns false until a bit is set again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no variables or expressions to bind, so resetting the flag to 0 is all a
        // rebind does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
