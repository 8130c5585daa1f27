/*
 * Builds the binding for a reading page: it maps 43 views by resource id, casts them and passes
 * them by position to MainBinding, then registers itself on the root view. Construction runs the
 * public constructor, ViewDataBinding.mapBindings, the private constructor, the superclass
 * constructor, root tagging, the dirty-flag write and requestRebind(). mDirtyFlags is the only
 * mutable state, and the constructor, executeBindings() and hasPendingBindings() touch it under
 * the lock on this.
 */
package app.reading.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syrovia.reading_project.R;

public class ReadPageBinding extends MainBinding {

    /**
     * Slots run 1 to 43 and slot 0 is kept for the root view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.read_layout, 1);
        sViewsWithIds.put(R.id.speak_line, 2);
        sViewsWithIds.put(R.id.mun_tv, 3);
        sViewsWithIds.put(R.id.mun_hint, 4);
        sViewsWithIds.put(R.id.memo_et, 5);
        // Unlike the listening bindings, slot 6 holds speak_sound rather than listen_sound2.
        sViewsWithIds.put(R.id.speak_sound, 6);
        sViewsWithIds.put(R.id.speak_mic, 7);
        sViewsWithIds.put(R.id.listen_hint, 8);
        sViewsWithIds.put(R.id.btn_page, 9);
        sViewsWithIds.put(R.id.scrollview, 10);
        sViewsWithIds.put(R.id.bottom_linear, 11);
        sViewsWithIds.put(R.id.bottom_tv_mun, 12);
        sViewsWithIds.put(R.id.bottom_tv_hae, 13);
        sViewsWithIds.put(R.id.bottom_tv_memo, 14);
        sViewsWithIds.put(R.id.relative_gram, 15);
        sViewsWithIds.put(R.id.bottom_tv_gram, 16);
        sViewsWithIds.put(R.id.bottom_tv_category, 17);
        sViewsWithIds.put(R.id.flowlinar, 18);
        sViewsWithIds.put(R.id.bottom_fl, 19);
        // bottom_dan1 to bottom_dan15 take consecutive slots 20 to 34, in numeric order.
        sViewsWithIds.put(R.id.bottom_dan1, 20);
        sViewsWithIds.put(R.id.bottom_dan2, 21);
        sViewsWithIds.put(R.id.bottom_dan3, 22);
        sViewsWithIds.put(R.id.bottom_dan4, 23);
        sViewsWithIds.put(R.id.bottom_dan5, 24);
        sViewsWithIds.put(R.id.bottom_dan6, 25);
        sViewsWithIds.put(R.id.bottom_dan7, 26);
        sViewsWithIds.put(R.id.bottom_dan8, 27);
        sViewsWithIds.put(R.id.bottom_dan9, 28);
        sViewsWithIds.put(R.id.bottom_dan10, 29);
        sViewsWithIds.put(R.id.bottom_dan11, 30);
        sViewsWithIds.put(R.id.bottom_dan12, 31);
        sViewsWithIds.put(R.id.bottom_dan13, 32);
        sViewsWithIds.put(R.id.bottom_dan14, 33);
        sViewsWithIds.put(R.id.bottom_dan15, 34);
        sViewsWithIds.put(R.id.layout_dict, 35);
        sViewsWithIds.put(R.id.bottom_dict_et, 36);
        sViewsWithIds.put(R.id.bottom_dict_voice, 37);
        sViewsWithIds.put(R.id.bottom_dict_btn, 38);
        sViewsWithIds.put(R.id.bottom_btn_move, 39);
        sViewsWithIds.put(R.id.bookmark, 40);
        sViewsWithIds.put(R.id.bottom_btn_re, 41);
        sViewsWithIds.put(R.id.admob_banner, 42);
        sViewsWithIds.put(R.id.adView_readdown, 43);
    }

    /**
     * Bit mask of pending changes; the -1L initial value is replaced by 1L in the constructor and
     * by 0 in executeBindings().
     */
    public long mDirtyFlags = -1L;
    /**
     * The layout's root, read from slot 0.
     */
    public final LinearLayout rootLayout;

    // Maps the layout's views into an array and hands them to the private constructor.
    public ReadPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 44 slots are the 43 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sViewsWithIds));
    }

    private ReadPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, then the views in the superclass's parameter order;
        // the first two are bindings[43] (adView_readdown) and bindings[42] (admob_banner), and
        // the last is bindings[6] (speak_sound).
        super(bindingComponent, root, 0
                , (com.kakao.adfit.ads.ba.BannerAdView) bindings[43]
                , (com.google.android.gms.ads.AdView) bindings[42]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.Button) bindings[39]
                , (android.widget.Button) bindings[41]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.Button) bindings[38]
                , (android.widget.EditText) bindings[36]
                , (android.widget.ImageView) bindings[37]
                , (com.syrovia.reading_project.helper.FlowLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.Button) bindings[9]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[35]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.ScrollView) bindings[10]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
        );

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; the binding is kept under a keyed tag
        // next.
        this.rootLayout.setTag(null);

        // Stores this binding under R.id.dataBinding, the key the data binding library reads when
        // it looks up a view's binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the binding as having one pending change, so hasPendingBindings() reports true until executeBindings() runs.
            // The write is made under the same lock that executeBindings() and hasPendingBindings() use.
            mDirtyFlags = 1L;
        }
        // Schedules a binding pass, which the library runs only while hasPendingBindings() is
        // true.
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
