/*
 * Builds the binding for a listening page: it finds the layout's views by resource id, casts them
 * to their widget types, passes them to ListenLitePageBase and registers itself on the root view.
 * Construction runs public constructor, then ViewDataBinding.mapBindings, then the private
 * constructor, the base constructor, root tagging, dirty-flag setup and finally requestRebind().
 * mDirtyFlags is the only mutable state. The constructor's write of 1, the reset in
 * executeBindings() and the read in hasPendingBindings() all hold the lock on this.
 */
package app.reading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syrovia.reading_project.R;

public class ListenLitePageBinding extends ListenLitePageBase {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slots run 1 to 37 and
     * slot 0 is kept for the root view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.read_layout, 1);
        sViewsWithIds.put(R.id.speak_line, 2);
        sViewsWithIds.put(R.id.mun_tv, 3);
        sViewsWithIds.put(R.id.mun_hint, 4);
        sViewsWithIds.put(R.id.memo_et, 5);
        // Worked path: R.id.listen_sound2 goes to slot 6, the private constructor casts
        // bindings[6] to ImageView and passes it as listenSound2, and the base stores it in
        // listenSoundImage.
        sViewsWithIds.put(R.id.listen_sound2, 6);
        sViewsWithIds.put(R.id.speak_mic, 7);
        sViewsWithIds.put(R.id.listen_hint, 8);
        sViewsWithIds.put(R.id.btn_page, 9);
        sViewsWithIds.put(R.id.scrollview, 10);
        sViewsWithIds.put(R.id.adView_readtop, 11);
        sViewsWithIds.put(R.id.adView_read_nemo, 12);
        sViewsWithIds.put(R.id.admob_read, 13);
        sViewsWithIds.put(R.id.fl_adplaceholder, 14);
        sViewsWithIds.put(R.id.bottom_humm, 15);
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
        sViewsWithIds.put(R.id.admob_banner, 36);
        sViewsWithIds.put(R.id.adView_readdown, 37);
    }

    /**
     * Bit mask of pending changes; -1L has every bit set, but the constructor overwrites it with
     * 1L, so after construction it holds 1 until executeBindings() stores 0.
     */
    public long mDirtyFlags = -1L;
    /**
     * The layout's root, read from slot 0 rather than from the id map.
     */
    public final android.widget.LinearLayout rootLayout;

    // Maps the layout's views into an array and hands them to the private constructor.
    public ListenLitePageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 38 slots are the 37 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sViewsWithIds));
    }

    private ListenLitePageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, then the cast views in ListenLitePageBase's parameter
        // order. Each index must match the id's slot in sViewsWithIds, e.g. bindings[37] is
        // adView_readdown and becomes readdownAdView.
        super(bindingComponent, root, 0
                , (com.kakao.adfit.ads.ba.BannerAdView) bindings[12]
                , (com.kakao.adfit.ads.ba.BannerAdView) bindings[37]
                , (com.kakao.adfit.ads.ba.BannerAdView) bindings[11]
                , (com.google.android.gms.ads.AdView) bindings[36]
                , (com.google.android.gms.ads.AdView) bindings[13]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.Button) bindings[33]
                , (android.widget.Button) bindings[35]
                , (android.widget.Button) bindings[32]
                , (android.widget.EditText) bindings[30]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[17]
                , (android.widget.Button) bindings[9]
                , (android.widget.FrameLayout) bindings[14]
                , (com.syrovia.reading_project.helper.FlowLayout) bindings[28]
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ScrollView) bindings[10]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[7]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; the binding is stored under a separate
        // keyed tag next, so the two do not overlap.
        this.rootLayout.setTag(null);

        // Stores this binding under R.id.dataBinding, the key the data binding library reads when
        // it looks up the binding of a view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the binding dirty before requestRebind() runs.
            mDirtyFlags = 1L;
        }
        // Schedules a binding pass; the library's pass checks hasPendingBindings() before calling
        // executeBindings(), so the flag set above must already be nonzero.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

}
