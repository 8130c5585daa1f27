/*
 * Binds one inflated layout to DictScreenBaseBinding in a single pass over the view tree. The
 * public constructor has ViewDataBinding.mapBindings fill a 42-slot array from the static id
 * table. The private constructor then casts the slots, hands them to the base class in its
 * parameter order and keeps the root itself. There is no bound data, so the only state is
 * dirtyFlags: set at construction, cleared by executeBindings and read by hasPendingBindings, all
 * under the instance lock.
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

public class DictScreenBinding extends DictScreenBaseBinding {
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
        viewIdToIndex.put(R.id.bottom_humm, 8);
        viewIdToIndex.put(R.id.bottom_linear, 9);
        viewIdToIndex.put(R.id.bottom_tv_mun, 10);
        viewIdToIndex.put(R.id.bottom_tv_hae, 11);
        viewIdToIndex.put(R.id.bottom_tv_memo, 12);
        viewIdToIndex.put(R.id.relative_gram, 13);
        viewIdToIndex.put(R.id.bottom_tv_gram, 14);
        viewIdToIndex.put(R.id.bottom_tv_category, 15);
        viewIdToIndex.put(R.id.flowlinar, 16);
        viewIdToIndex.put(R.id.bottom_fl, 17);
        viewIdToIndex.put(R.id.bottom_dan1, 18);
        viewIdToIndex.put(R.id.bottom_dan2, 19);
        viewIdToIndex.put(R.id.bottom_dan3, 20);
        viewIdToIndex.put(R.id.bottom_dan4, 21);
        viewIdToIndex.put(R.id.bottom_dan5, 22);
        viewIdToIndex.put(R.id.bottom_dan6, 23);
        viewIdToIndex.put(R.id.bottom_dan7, 24);
        viewIdToIndex.put(R.id.bottom_dan8, 25);
        viewIdToIndex.put(R.id.bottom_dan9, 26);
        viewIdToIndex.put(R.id.bottom_dan10, 27);
        viewIdToIndex.put(R.id.bottom_dan11, 28);
        viewIdToIndex.put(R.id.bottom_dan12, 29);
        viewIdToIndex.put(R.id.bottom_dan13, 30);
        viewIdToIndex.put(R.id.bottom_dan14, 31);
        viewIdToIndex.put(R.id.bottom_dan15, 32);
        viewIdToIndex.put(R.id.layout_dict, 33);
        viewIdToIndex.put(R.id.bottom_dict_btn, 34);
        viewIdToIndex.put(R.id.bottom_dict_et, 35);
        viewIdToIndex.put(R.id.bottom_dict_voice, 36);
        viewIdToIndex.put(R.id.bottom_btn_move, 37);
        viewIdToIndex.put(R.id.bookmark, 38);
        viewIdToIndex.put(R.id.bottom_btn_re, 39);
        viewIdToIndex.put(R.id.admob_banner, 40);
        // Slots run from 1 to 41 with no gaps or repeats; slot 0 is left for the root.
        viewIdToIndex.put(R.id.adView_readdown, 41);
    }

    public DictScreenBinding(DataBindingComponent bindingComponent, View root) {
        // 42 is the root's slot plus the 41 table slots; a new id needs a slot below this size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, viewIdToIndex));
    }

    private DictScreenBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Arguments follow parameter names, not slots. Slot 41 (adView_readdown) is first. The
        // text views come as slot 18 (bottom_dan1), then slots 27 to 32 (dan10 to dan15), then
        // slots 19 to 26 (dan2 to dan9), because bottomDan10 sorts before bottomDan2.
        super(bindingComponent, root, 0, (BannerAdView)objects[41], (AdView)objects[40], (ImageView)objects[38], (Button)objects[37], (Button)objects[39], (TextView)objects[18], (TextView)objects[27], (TextView)objects[28], (TextView)objects[29], (TextView)objects[30], (TextView)objects[31], (TextView)objects[32], (TextView)objects[19], (TextView)objects[20], (TextView)objects[21], (TextView)objects[22], (TextView)objects[23], (TextView)objects[24], (TextView)objects[25], (TextView)objects[26], (Button)objects[34], (EditText)objects[35], (ImageView)objects[36], (FlowLayout)objects[17], (ImageView)objects[8], (LinearLayout)objects[9], (TextView)objects[15], (TextView)objects[14], (TextView)objects[11], (TextView)objects[12], (TextView)objects[10], (Button)objects[3], (RelativeLayout)objects[16], (RelativeLayout)objects[33], (EditText)objects[4], (TextView)objects[1], (RelativeLayout)objects[2], (RelativeLayout)objects[13], (ScrollView)objects[7], (ImageView)objects[6], (ImageView)objects[5]);
        // Slot 0 is the root; the cast needs the layout's top view to be a LinearLayout.
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) find it
        // later.
        root.setTag(com.syrovia.reading_project.R.id.dataBinding, this);
        synchronized (this) {
            // Sets a single dirty bit before the first pass is scheduled, replacing the -1 from
            // the field initializer.
            dirtyFlags = 0x1L;
        }
        // Asks the library to schedule a binding pass, which calls executeBindings.
        requestRebind();
    }

    // Nothing to bind; only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
