/*
 * Binds a layout whose root is a LinearLayout to fourteen child views found by id, and tracks
 * whether a rebind is pending. The public constructor has mapBindings fill an array using the
 * static id table. The private constructor casts each slot to its view type, hands the views to
 * MainMenuBinding, tags the root and requests a rebind. mDirtyFlags is the only state, and
 * executeBindings clears it.
 */
package app.reading.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syrovia.reading_project.R;

public class MainBindingImpl extends app.reading.databinding.MainMenuBinding {

    /**
     * Each key is a view id and each value is that view's slot in the array mapBindings returns;
     * slot 0 is kept for the root, so the table starts at 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.audioclicp_voca, 1);
        sViewsWithIds.put(R.id.main_audiobook, 2);
        sViewsWithIds.put(R.id.quiz_today_voca, 3);
        sViewsWithIds.put(R.id.btn_reward, 4);
        sViewsWithIds.put(R.id.main_removead, 5);
        sViewsWithIds.put(R.id.quiz_btn_voca, 6);
        sViewsWithIds.put(R.id.main_voca, 7);
        sViewsWithIds.put(R.id.main_voca_amgi, 8);
        sViewsWithIds.put(R.id.lock_gonggramquiz, 9);
        sViewsWithIds.put(R.id.main_voca_image, 10);
        sViewsWithIds.put(R.id.main_toast, 11);
        sViewsWithIds.put(R.id.click_fox_text, 12);
        sViewsWithIds.put(R.id.main_fox, 13);
        sViewsWithIds.put(R.id.mun_link, 14);
    }

    public final android.widget.LinearLayout mRoot;

    public MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the array length: the root in slot 0 plus the 14 slots from the table. A view
        // missing from the layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sViewsWithIds));
    }
    private MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, not slot order, and each of
        // slots 1 to 14 is passed exactly once. A view whose real type differs from its cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[3]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
