/*
 * Binds one inflated layout so that eleven of its views are handed to GrammarScreenBaseBinding
 * after a single walk of the view tree. mapBindings fills a twelve-slot array from the static id
 * table. The private constructor casts the slots, keeps slot 0 as a RelativeLayout root and
 * registers the binding on it. No data is bound, so executeBindings only clears the dirty bit that
 * the constructor sets.
 */
package app.reading.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrovia.reading_project.R;

public class GrammarScreenBinding extends GrammarScreenBaseBinding {
    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags = -1L;

    public final RelativeLayout rootLayout;

    // Maps view ids to their slot in the bindings array.
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.audioclicp_read, 1);
        viewIdToIndex.put(R.id.audio_speak, 2);
        viewIdToIndex.put(R.id.btn_history, 3);
        viewIdToIndex.put(R.id.gram_linear1, 4);
        viewIdToIndex.put(R.id.main_gram, 5);
        viewIdToIndex.put(R.id.gram_bookmark, 6);
        viewIdToIndex.put(R.id.lock_gonggramquiz, 7);
        viewIdToIndex.put(R.id.mun_btn_6, 8);
        viewIdToIndex.put(R.id.mun_btn_9, 9);
        viewIdToIndex.put(R.id.gram_dict, 10);
        viewIdToIndex.put(R.id.mun_link, 11);
    }

    public GrammarScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: slot 0 for the root plus table slots 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, viewIdToIndex));
    }

    private GrammarScreenBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Argument order is the base constructor's, not slot order. Slot 2 (audio_speak, a Button)
        // comes before slot 1 (audioclicp_read, a LinearLayout). Slot 6 (gram_bookmark), slot 10
        // (gram_dict) and slot 4 (gram_linear1) follow in that order.
        super(bindingComponent, root, 0, (Button)objects[2], (LinearLayout)objects[1], (Button)objects[3], (ImageView)objects[6], (ImageView)objects[10], (LinearLayout)objects[4], (ImageView)objects[7], (ImageView)objects[5], (ImageView)objects[8], (ImageView)objects[9], (ImageView)objects[11]);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        root.setTag(com.syrovia.reading_project.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
