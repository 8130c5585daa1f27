/*
 * Gives code typed access to eleven views of one inflated layout, found in a single walk of the
 * view tree instead of repeated lookups. The public constructor has ViewDataBinding.mapBindings
 * fill a twelve-slot array from the static id table, and the private one casts each slot and
 * passes the views to the base class. No data is bound: the dirty flag is set once at
 * construction, and the first binding pass just clears it.
 */
package app.reading.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrovia.reading_project.R;

public class BibleScreenBinding extends BibleScreenBaseBinding {
    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    // Maps view ids to their slot in the bindings array.
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.audioclicp_read, 1);
        viewIdToIndex.put(R.id.btn_bible, 2);
        viewIdToIndex.put(R.id.btn_classic, 3);
        viewIdToIndex.put(R.id.btn_history, 4);
        viewIdToIndex.put(R.id.main_reading, 5);
        viewIdToIndex.put(R.id.quiz_btn_read, 6);
        viewIdToIndex.put(R.id.main_read_bookmark, 7);
        viewIdToIndex.put(R.id.lock_gonggramquiz, 8);
        viewIdToIndex.put(R.id.main_read_note, 9);
        viewIdToIndex.put(R.id.main_dict_read, 10);
        viewIdToIndex.put(R.id.link_classic, 11);
    }

    public BibleScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: slot 0 for the root plus slots 1 to 11 from the table; the size must stay
        // above the table's largest slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, viewIdToIndex));
    }

    private BibleScreenBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Views go in the base constructor's parameter order, not slot order: slot 11
        // (link_classic) comes fifth, right after the three buttons.
        super(bindingComponent, root, 0, (LinearLayout)objects[1], (Button)objects[2], (Button)objects[3], (Button)objects[4], (ImageView)objects[11], (ImageView)objects[8], (ImageView)objects[10], (ImageView)objects[7], (ImageView)objects[9], (ImageView)objects[5], (ImageView)objects[6]);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        root.setTag(com.syrovia.reading_project.R.id.dataBinding, this);
        // Marks the binding dirty before the first pass; executeBindings() clears it and
        // hasPendingBindings() reports it.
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
