/*
 * Builds the binding for a menu layout: it maps ten views by resource id, casts them and passes
 * them by position to MainMenuBase, then registers itself on the root view. The construction order
 * and the dirty-flag handling match the other bindings here. The mask is set to 1 under the lock
 * and cleared by executeBindings(), and hasPendingBindings() reads it.
 */
package app.reading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syrovia.reading_project.R;

public class MainMenuBinding2 extends MainMenuBase {

    /**
     * Slots run 1 to 10 and slot 0 is kept for the root, so mapBindings is asked for 11 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.audioclicp_read, 1);
        sViewsWithIds.put(R.id.audio_speak, 2);
        sViewsWithIds.put(R.id.btn_history, 3);
        sViewsWithIds.put(R.id.btn_write, 4);
        sViewsWithIds.put(R.id.main_write_bookmark, 5);
        sViewsWithIds.put(R.id.lock_gonggramquiz2, 6);
        sViewsWithIds.put(R.id.btn_speak, 7);
        sViewsWithIds.put(R.id.main_speak_bookmark, 8);
        sViewsWithIds.put(R.id.lock_gonggramquiz, 9);
        sViewsWithIds.put(R.id.han_link, 10);
    }

    public long mDirtyFlags = -1L;
    public final android.widget.RelativeLayout rootLayout;

    // Maps the layout's views into an array and hands them to the private constructor.
    public MainMenuBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sViewsWithIds));
    }

    private MainMenuBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in MainMenuBase's parameter order, not slot order; e.g. R.id.audio_speak is
        // slot 2 and is passed first as a Button, then slot 1 as a LinearLayout.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.Button) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[5]
        );

        // The root here is a RelativeLayout, read from slot 0.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding under R.id.dataBinding, where the data binding library looks it up
        // for the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the binding dirty so the requestRebind() call that follows sees a pending change.
            mDirtyFlags = 1L;
        }
        // The library's pass calls executeBindings() only while hasPendingBindings() is true,
        // hence the flag is set first.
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
