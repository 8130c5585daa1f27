/*
 * Binds a layout of text, button, image, layout, scroll and ad views to typed references, with no
 * binding expressions. The static map gives 43 view ids one slot each. The public constructor has
 * ViewDataBinding.mapBindings fill a 44-entry array from the view tree. The private constructor
 * casts every slot and forwards them to ReadBottomBaseBinding in that class's parameter order.
 * Afterwards the root is tagged with this binding and the dirty flag is set, so a rebind is
 * scheduled; executeBindings only clears that flag, and hasPendingBindings reports it.
 */
package app.reading.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class ReadBottomBinding extends ReadBottomBaseBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewIds;
    static {
        // Slots 1 to 43 are each used once, and slot 0 goes to the root, which is why 44 slots are
        // requested below. The ids are grouped by area, but only the slot numbers matter to the
        // casts.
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

        sViewIds.put(R.id.bottom_linear, 11);
        sViewIds.put(R.id.bottom_tv_mun, 12);
        sViewIds.put(R.id.bottom_tv_hae, 13);
        sViewIds.put(R.id.bottom_tv_memo, 14);

        sViewIds.put(R.id.relative_gram, 15);
        sViewIds.put(R.id.bottom_tv_gram, 16);
        sViewIds.put(R.id.bottom_tv_category, 17);
        sViewIds.put(R.id.flowlinar, 18);
        sViewIds.put(R.id.bottom_fl, 19);
        sViewIds.put(R.id.bottom_dan1, 20);
        sViewIds.put(R.id.bottom_dan2, 21);
        sViewIds.put(R.id.bottom_dan3, 22);
        sViewIds.put(R.id.bottom_dan4, 23);
        sViewIds.put(R.id.bottom_dan5, 24);
        sViewIds.put(R.id.bottom_dan6, 25);
        sViewIds.put(R.id.bottom_dan7, 26);
        sViewIds.put(R.id.bottom_dan8, 27);
        sViewIds.put(R.id.bottom_dan9, 28);
        sViewIds.put(R.id.bottom_dan10, 29);
        sViewIds.put(R.id.bottom_dan11, 30);
        sViewIds.put(R.id.bottom_dan12, 31);
        sViewIds.put(R.id.bottom_dan13, 32);
        sViewIds.put(R.id.bottom_dan14, 33);
        sViewIds.put(R.id.bottom_dan15, 34);

        sViewIds.put(R.id.layout_dict, 35);
        sViewIds.put(R.id.bottom_dict_et, 36);
        sViewIds.put(R.id.bottom_dict_voice, 37);
        sViewIds.put(R.id.bottom_dict_btn, 38);

        sViewIds.put(R.id.bottom_btn_move, 39);
        sViewIds.put(R.id.bookmark, 40);
        sViewIds.put(R.id.bottom_btn_re, 41);
        sViewIds.put(R.id.admob_banner, 42);
        sViewIds.put(R.id.adView_readdown, 43);
    }
    /**
     * Starts at -1 from this initializer, which runs after super returns. The constructor then
     * sets it to 1, and executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public ReadBottomBinding(DataBindingComponent bindingComponent, View root) {
        // A slot whose id is missing from the inflated tree stays null and reaches the base
        // constructor as null. Moving any id to a slot past 43 needs this count raised too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sViewIds));
    }

    private ReadBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered to match the base constructor's alphabetical parameters, not the
        // slots. For example, bottom_dan1 to bottom_dan15 sit in slots 20 to 34 but are passed as
        // 20, then 29 to 34 (dan10 to dan15), then 21 to 28 (dan2 to dan9). A wrong index of the
        // same type compiles and binds another view; a wrong type throws ClassCastException.
        super(bindingComponent, root, 0
                , (BannerAdView) bindings[43], (AdView) bindings[42]
                , (ImageView) bindings[40], (Button) bindings[39], (Button) bindings[41]
                , (TextView) bindings[20], (TextView) bindings[29], (TextView) bindings[30]
                , (TextView) bindings[31], (TextView) bindings[32], (TextView) bindings[33]
                , (TextView) bindings[34], (TextView) bindings[21], (TextView) bindings[22]
                , (TextView) bindings[23],(TextView) bindings[24],(TextView) bindings[25]
                , (TextView) bindings[26],(TextView) bindings[27],(TextView) bindings[28]
                , (Button) bindings[38],(EditText) bindings[36],(ImageView) bindings[37]
                , (FlowLayout) bindings[19],(LinearLayout) bindings[11]
                , (TextView) bindings[17],(TextView) bindings[16],(TextView) bindings[13]
                , (TextView) bindings[14],(TextView) bindings[12],(Button) bindings[6]
                , (RelativeLayout) bindings[18],(RelativeLayout) bindings[35],(ImageView) bindings[9]
                , (EditText) bindings[5], (TextView) bindings[4], (TextView) bindings[3]
                , (RelativeLayout) bindings[1], (RelativeLayout) bindings[15]
                , (ScrollView) bindings[10], (LinearLayout) bindings[2], (ImageView) bindings[8]
                , (ImageView) bindings[7]
                );
        // Slot 0 must hold the root as a LinearLayout. Its plain tag is cleared, and the binding
        // is stored on it under the dataBinding key.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The same monitor guards the reset in executeBindings and the check in
        // hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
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
