/*
 * Binds the views of an inflated layout to typed references, without binding any expressions. The
 * static id map gives each of the 37 aucl views and the two ad banners a slot. The public
 * constructor has ViewDataBinding.mapBindings walk the view tree into a 40-slot array. The private
 * constructor then casts those slots and hands them up to AudioClipListBaseBinding. mDirtyFlags is
 * the only state: the constructor marks it dirty and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether that has happened yet.
 */
package app.reading.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrovia.reading_project.R;
import com.google.android.gms.ads.AdView;
import com.kakao.adfit.ads.ba.BannerAdView;

public class AudioClipListBinding extends AudioClipListBaseBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewIds;
    static {
        // Slots run from 1 to 39 with no gaps or repeats. Slot 0 is left for the root view, so the
        // array built below needs 40 entries.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.aucl_1, 1);
        sViewIds.put(R.id.aucl_2, 2);
        sViewIds.put(R.id.aucl_14, 3);
        sViewIds.put(R.id.aucl_37, 4);
        sViewIds.put(R.id.aucl_3, 5);
        sViewIds.put(R.id.aucl_4, 6);
        sViewIds.put(R.id.aucl_5, 7);
        sViewIds.put(R.id.aucl_6, 8);
        sViewIds.put(R.id.aucl_7, 9);
        sViewIds.put(R.id.aucl_8, 10);
        sViewIds.put(R.id.aucl_9, 11);
        sViewIds.put(R.id.aucl_31, 12);
        sViewIds.put(R.id.aucl_32, 13);
        sViewIds.put(R.id.aucl_33, 14);
        sViewIds.put(R.id.aucl_34, 15);
        sViewIds.put(R.id.aucl_35, 16);
        sViewIds.put(R.id.aucl_15, 17);
        sViewIds.put(R.id.aucl_16, 18);
        sViewIds.put(R.id.aucl_17, 19);
        sViewIds.put(R.id.aucl_18, 20);
        sViewIds.put(R.id.aucl_19, 21);
        sViewIds.put(R.id.aucl_20, 22);
        sViewIds.put(R.id.aucl_21, 23);
        sViewIds.put(R.id.aucl_22, 24);
        sViewIds.put(R.id.aucl_23, 25);
        sViewIds.put(R.id.aucl_24, 26);
        sViewIds.put(R.id.aucl_25, 27);
        sViewIds.put(R.id.aucl_26, 28);
        sViewIds.put(R.id.aucl_27, 29);
        sViewIds.put(R.id.aucl_28, 30);
        sViewIds.put(R.id.aucl_29, 31);
        sViewIds.put(R.id.aucl_30, 32);
        sViewIds.put(R.id.aucl_10, 33);
        sViewIds.put(R.id.aucl_11, 34);
        sViewIds.put(R.id.aucl_12, 35);
        sViewIds.put(R.id.aucl_13, 36);
        sViewIds.put(R.id.aucl_36, 37);
        sViewIds.put(R.id.admob_banner, 38);
        sViewIds.put(R.id.adView_readdown, 39);
    }
    /**
     * Nonzero means a binding pass is still owed. The -1 start is replaced by 1 in the constructor
     * body, since field initializers run only after the super constructor returns.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public AudioClipListBinding(DataBindingComponent bindingComponent, View root) {
        // 40 is the highest slot, 39, plus one; an id given a larger slot would need this count
        // raised too. A view not found in the tree leaves its slot null, and the cast passes that
        // null on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sViewIds));
    }

    private AudioClipListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the view id names, not the slot numbers.
        // First come adView_readdown (slot 39) and admob_banner (38), then aucl_1 (1), aucl_10 to
        // aucl_13 (33 to 36), aucl_14 (3), aucl_15 to aucl_19 (17 to 21), aucl_2 (2), and so on.
        // Each index must therefore be matched through sViewIds. A view of another type at a slot
        // throws ClassCastException here.
        super(bindingComponent, root, 0
                , (BannerAdView) bindings[39], (AdView) bindings[38]
                , (ImageView) bindings[1], (ImageView) bindings[33]
                , (ImageView) bindings[34], (ImageView) bindings[35]
                , (ImageView) bindings[36], (ImageView) bindings[3]
                , (ImageView) bindings[17], (ImageView) bindings[18]
                , (ImageView) bindings[19], (ImageView) bindings[20]
                , (ImageView) bindings[21]
                , (ImageView) bindings[2]
                , (ImageView) bindings[22]
                , (ImageView) bindings[23]
                , (ImageView) bindings[24]
                , (ImageView) bindings[25]
                , (ImageView) bindings[26]
                , (ImageView) bindings[27]
                , (ImageView) bindings[28]
                , (ImageView) bindings[29]
                , (ImageView) bindings[30]
                , (ImageView) bindings[31]
                , (ImageView) bindings[5]
                , (ImageView) bindings[32]
                , (ImageView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[14]
                , (ImageView) bindings[15], (ImageView) bindings[16]
                , (ImageView) bindings[37], (ImageView) bindings[4]
                , (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8]
                , (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root view's plain tag, then stores this binding on the root under the
        // dataBinding key so it can be fetched back from the view.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mDirtyFlags is written here and in executeBindings and read in hasPendingBindings, all
        // under this same monitor.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass through ViewDataBinding that ends in executeBindings, which takes the
        // flag from 1 back to 0.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No view property is set here; the pass only marks the binding clean, so afterwards
        // hasPendingBindings returns false.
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
