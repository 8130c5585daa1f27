/*
 * Maps thirteen views of an inflated layout into slots and passes them, cast to their types, to
 * AudioClipMenuBaseBinding. The public constructor builds a 14-slot array through
 * ViewDataBinding.mapBindings. The private constructor reads that array, keeps slot 0 as the root
 * LinearLayout and registers the binding on the root. No expressions are bound, so the only state
 * is the dirty flag, which the constructor sets and executeBindings clears.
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

public class AudioClipMenuBinding extends AudioClipMenuBaseBinding{

    // view id -> index in the bindings array
    public static final SparseIntArray sViewIds;
    static {
        // Slots 1 to 13 are each used once; the highest, 13, gives the array size of 14 below.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.audioclicp_read, 1);
        sViewIds.put(R.id.btn_aesop, 2);
        sViewIds.put(R.id.btn_audioclicp, 3);
        sViewIds.put(R.id.btn_audioclicp2, 4);
        sViewIds.put(R.id.gong_gram_quiz, 5);
        sViewIds.put(R.id.gong_voca_quiz, 6);
        sViewIds.put(R.id.gong_conversation_quiz, 7);

        sViewIds.put(R.id.aucl_1, 8);
        sViewIds.put(R.id.aucl_2, 9);
        sViewIds.put(R.id.aucl_3, 10);
        sViewIds.put(R.id.aucl_4, 11);
        sViewIds.put(R.id.aucl_5, 12);
        sViewIds.put(R.id.han_link, 13);

    }
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public AudioClipMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sViewIds));
    }

    private AudioClipMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's alphabetical parameter order, so the slots jump
        // around. The five aucl images come first, from slots 8 to 12, then audioclicp_read from
        // slot 1. The three gong views go in conversation, gram, voca order, taking slots 7, 5 and
        // 6.
        super(bindingComponent, root, 0
                , (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10]
                , (ImageView) bindings[11] , (ImageView) bindings[12], (LinearLayout) bindings[1]
                , (Button) bindings[2], (Button) bindings[3], (Button) bindings[4]
                , (ImageView) bindings[7], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[13]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this under the dataBinding key lets code that holds only the root view get this
        // binding back.
        root.setTag(R.id.dataBinding, this);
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
