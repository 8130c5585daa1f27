package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the data-binding runtime's ViewDataBinding (no registry serves the runtime), with
 * the members the app's generated bindings use: mapBindings finds the layout's views with ids,
 * requestRebind schedules executeBindings on the main thread, getRoot returns the layout's root.
 */
public abstract class ViewDataBinding {

    private final View root;

    private boolean rebindPending;

    /**
     * bindingComponent and localFieldCount are ignored here, while the real class uses
     * localFieldCount to size its listeners on observable fields.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    /**
     * Returns an array of numBindings slots: slot 0 holds the root, and each view under it whose
     * id viewsWithIds maps to a slot is put in that slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        // The root always takes slot 0 and views are found by id only; the real mapBindings also
        // places views by their binding tags and included layouts.
        bindings[0] = root;
        if (root instanceof ViewGroup) {
            mapChildren((ViewGroup) root, bindings, viewsWithIds);
        }
        return bindings;
    }

    private static void mapChildren(ViewGroup group, Object[] bindings, SparseIntArray viewsWithIds) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int slot = viewsWithIds.get(child.getId(), -1);
            if (child.getId() != View.NO_ID && slot > 0 && bindings[slot] == null) {
                bindings[slot] = child;
            }
            if (child instanceof ViewGroup) {
                mapChildren((ViewGroup) child, bindings, viewsWithIds);
            }
        }
    }

    /** Writes the binding's values into its views. */
    protected abstract void executeBindings();

    /** True while values are waiting to be written into the views. */
    public abstract boolean hasPendingBindings();

    /**
     * Schedules one executeBindings on the main thread, run only if values are still waiting then;
     * repeated calls before it runs add none.
     */
    protected void requestRebind() {
        if (rebindPending) {
            return;
        }
        rebindPending = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            rebindPending = false;
            if (hasPendingBindings()) {
                executeBindings();
            }
        });
    }

    public View getRoot() {
        return root;
    }
}
