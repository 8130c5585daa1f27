/*
 * Fills the abstract ReadBinding with the 52 identified views of a reading layout whose root is a
 * LinearLayout, and tracks pending rebinds in one flag word. mapBindings walks the view tree once
 * and places each view at the slot the static table gives its id. The private constructor casts
 * every slot from 1 to 52 to the type ReadBinding expects and passes it up, where only 13 of them
 * are kept in fields. The constructor then tags the root, sets the flag and requests a rebind.
 * executeBindings only clears the flag, and hasPendingBindings reports whether it is set.
 */
package app.reading.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syrovia.reading_project.R;

public class ReadMainBindingImpl extends app.reading.databinding.ReadBinding {

    /**
     * Slots 27 to 41 hold bottom_dan1 to bottom_dan15 in numeric order, so bottom_danN sits at
     * slot N + 26. ReadBinding's parameters take these views in string order instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.read_layout, 1);
        sViewsWithIds.put(R.id.speak_line, 2);
        sViewsWithIds.put(R.id.mun_tv, 3);
        sViewsWithIds.put(R.id.mun_hint, 4);
        sViewsWithIds.put(R.id.flow_read_mun, 5);
        sViewsWithIds.put(R.id.memo_et, 6);
        sViewsWithIds.put(R.id.btn_reward, 7);
        sViewsWithIds.put(R.id.speak_sound, 8);
        sViewsWithIds.put(R.id.speak_mic, 9);
        sViewsWithIds.put(R.id.listen_hint, 10);
        sViewsWithIds.put(R.id.btn_page, 11);
        sViewsWithIds.put(R.id.scrollview, 12);
        sViewsWithIds.put(R.id.adView_readtop, 13);
        sViewsWithIds.put(R.id.adView_read_nemo, 14);
        sViewsWithIds.put(R.id.admob_read, 15);
        sViewsWithIds.put(R.id.fl_adplaceholder, 16);
        sViewsWithIds.put(R.id.bottom_humm, 17);
        sViewsWithIds.put(R.id.bottom_linear, 18);
        sViewsWithIds.put(R.id.bottom_tv_mun, 19);
        sViewsWithIds.put(R.id.bottom_tv_hae, 20);
        sViewsWithIds.put(R.id.bottom_tv_memo, 21);
        sViewsWithIds.put(R.id.relative_gram, 22);
        sViewsWithIds.put(R.id.bottom_tv_gram, 23);
        sViewsWithIds.put(R.id.bottom_tv_category, 24);
        sViewsWithIds.put(R.id.flowlinar, 25);
        sViewsWithIds.put(R.id.bottom_fl, 26);
        sViewsWithIds.put(R.id.bottom_dan1, 27);
        sViewsWithIds.put(R.id.bottom_dan2, 28);
        sViewsWithIds.put(R.id.bottom_dan3, 29);
        sViewsWithIds.put(R.id.bottom_dan4, 30);
        sViewsWithIds.put(R.id.bottom_dan5, 31);
        sViewsWithIds.put(R.id.bottom_dan6, 32);
        sViewsWithIds.put(R.id.bottom_dan7, 33);
        sViewsWithIds.put(R.id.bottom_dan8, 34);
        sViewsWithIds.put(R.id.bottom_dan9, 35);
        sViewsWithIds.put(R.id.bottom_dan10, 36);
        sViewsWithIds.put(R.id.bottom_dan11, 37);
        sViewsWithIds.put(R.id.bottom_dan12, 38);
        sViewsWithIds.put(R.id.bottom_dan13, 39);
        sViewsWithIds.put(R.id.bottom_dan14, 40);
        sViewsWithIds.put(R.id.bottom_dan15, 41);
        sViewsWithIds.put(R.id.layout_dict, 42);
        sViewsWithIds.put(R.id.bottom_dict_et, 43);
        sViewsWithIds.put(R.id.bottom_dict_voice, 44);
        sViewsWithIds.put(R.id.bottom_dict_btn, 45);
        sViewsWithIds.put(R.id.bottom_btn_move, 46);
        sViewsWithIds.put(R.id.bookmark, 47);
        sViewsWithIds.put(R.id.bottom_btn_exclude, 48);
        sViewsWithIds.put(R.id.bottom_btn_re, 49);
        sViewsWithIds.put(R.id.relative_ads, 50);
        sViewsWithIds.put(R.id.admob_banner, 51);
        sViewsWithIds.put(R.id.adView_readdown, 52);
    }

    /**
     * Holds slot 0 of the mapped array cast to LinearLayout, kept apart from the views passed to
     * ReadBinding.
     */
    public final android.widget.LinearLayout mRoot;

    public ReadMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 53 slots: the root plus the 52 ids, the highest being adView_readdown at 52.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, sViewsWithIds));
    }
    private ReadMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace of what ReadBinding keeps: slot 52 (adView_readdown) becomes bannerAdView, 51
        // becomes adView, 11 (btn_page) becomes excludeButton, 7 (btn_reward) becomes moveButton,
        // 4 (mun_hint) becomes sentenceText and 3 (mun_tv) becomes haeText. Slots 1, 6, 8, 9, 10,
        // 12 and 16 fill the remaining fields. The other 39 slots are still cast, so a type
        // mismatch throws even for a view no field keeps.
        super(bindingComponent, root, 0
            , (com.kakao.adfit.ads.ba.BannerAdView) bindings[14]
            , (com.kakao.adfit.ads.ba.BannerAdView) bindings[52]
            , (com.kakao.adfit.ads.ba.BannerAdView) bindings[13]
            , (com.google.android.gms.ads.AdView) bindings[51]
            , (com.google.android.gms.ads.AdView) bindings[15]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.Button) bindings[48]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[49]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.Button) bindings[45]
            , (android.widget.EditText) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (com.syrovia.reading_project.helper.FlowLayout) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[7]
            , (android.widget.FrameLayout) bindings[16]
            , (com.syrovia.reading_project.helper.FlowLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        // Any LinearLayout or subclass passes this cast; any other root type throws
        // ClassCastException.
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // Clears only the plain setTag value; keyed tags such as R.id.dataBinding are separate and
        // stay untouched.
        this.mRoot.setTag(null);
        // The key is set on the root argument rather than on mRoot.
        root.setTag(R.id.dataBinding, this);
        // Runs after the field initializer left mDirtyFlags as all ones; writing 0x1 keeps exactly
        // one bit set.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests a deferred executeBindings from ViewDataBinding; until it runs,
        // hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, so both 0x1 and all ones return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every bit at once. With no bound variables, nothing is read from or written to
        // the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
