/*
 * Maps the 35 identified views of a reading layout with a LinearLayout root into ReadDownBinding,
 * and records in one flag word whether bindings are pending. The public constructor lets
 * mapBindings walk the view tree and fill a 36-slot array using the id table. The private one then
 * casts the slots, passes them up, marks the binding dirty and asks for a rebind. executeBindings
 * has no expressions to evaluate, so its only effect is to clear mDirtyFlags, which
 * hasPendingBindings then reports as false.
 */
package app.reading.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syrovia.reading_project.R;

public class ReadDownBindingImpl extends app.reading.databinding.ReadDownBinding {

    /**
     * Slot numbers are local to this table. read_layout is slot 3 here but slot 4 in
     * ReadFullBindingImpl and slot 1 in ReadMainBindingImpl, so indices can't be copied between
     * classes.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adView_readdown, 1);
        sViewsWithIds.put(R.id.admob_banner, 2);
        sViewsWithIds.put(R.id.read_layout, 3);
        sViewsWithIds.put(R.id.mun_tv, 4);
        sViewsWithIds.put(R.id.memo_et, 5);
        sViewsWithIds.put(R.id.btn_page, 6);
        sViewsWithIds.put(R.id.speak_mic, 7);
        sViewsWithIds.put(R.id.listen_linar2, 8);
        sViewsWithIds.put(R.id.listen_sound2, 9);
        sViewsWithIds.put(R.id.listen_pause2, 10);
        sViewsWithIds.put(R.id.listen_fast2, 11);
        sViewsWithIds.put(R.id.listen_slow2, 12);
        sViewsWithIds.put(R.id.listen_hint, 13);
        sViewsWithIds.put(R.id.listen_repeat2, 14);
        sViewsWithIds.put(R.id.scrollview, 15);
        sViewsWithIds.put(R.id.bottom_linear, 16);
        sViewsWithIds.put(R.id.bottom_tv_mun, 17);
        sViewsWithIds.put(R.id.bottom_tv_hae, 18);
        sViewsWithIds.put(R.id.bottom_tv_memo, 19);
        sViewsWithIds.put(R.id.listen_linar, 20);
        sViewsWithIds.put(R.id.listen_sound, 21);
        sViewsWithIds.put(R.id.listen_pause, 22);
        sViewsWithIds.put(R.id.listen_fast, 23);
        sViewsWithIds.put(R.id.listen_slow, 24);
        sViewsWithIds.put(R.id.listen_repeat, 25);
        sViewsWithIds.put(R.id.listen_hear, 26);
        sViewsWithIds.put(R.id.listen_record, 27);
        sViewsWithIds.put(R.id.flowlayout, 28);
        sViewsWithIds.put(R.id.layout_dict, 29);
        sViewsWithIds.put(R.id.bottom_dict_et, 30);
        sViewsWithIds.put(R.id.bottom_dict_voice, 31);
        sViewsWithIds.put(R.id.bottom_dict_btn, 32);
        sViewsWithIds.put(R.id.bottom_btn_move, 33);
        sViewsWithIds.put(R.id.bookmark, 34);
        sViewsWithIds.put(R.id.bottom_btn_re, 35);
    }

    public final android.widget.LinearLayout mRoot;

    public ReadDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 36 is the largest slot, 35 for bottom_btn_re, plus one. It must stay one above the
        // largest slot, since every index from 0 to 35 is read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sViewsWithIds));
    }
    private ReadDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows ReadDownBinding's constructor, so bookmark at slot 34 comes
        // third. Paired views sit side by side, such as listen_fast (23) and listen_fast2 (11).
        // Each of slots 1 to 35 is used exactly once.
        super(bindingComponent, root, 0
            , (com.kakao.adfit.ads.ba.BannerAdView) bindings[1]
            , (com.google.android.gms.ads.AdView) bindings[2]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[32]
            , (android.widget.EditText) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[6]
            , (com.syrovia.reading_project.helper.FlowLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            );
        // Casting slot 0 to LinearLayout means this class only fits a layout whose root is a
        // LinearLayout.
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. The binding goes under the keyed tag R.id.dataBinding on
        // the next line, so the two values do not overwrite each other.
        this.mRoot.setTag(null);
        // DataBindingUtil.getBinding on this root reads this key and returns this instance.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The field initializer already set all 64 bits once super returned. Narrowing the
                // value to 0x1 keeps it nonzero, so a rebind still counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through ViewDataBinding instead of running it now; until it
        // runs, hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings writes under, so a check from another
        // thread sees either the earlier nonzero value or 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
