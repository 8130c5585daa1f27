/*
 * Base binding that exposes one RecyclerView in a public final field and passes its other
 * arguments on to ViewDataBinding.
 */
package app.reading.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    public RecyclerBinding(final Object coffee, final View root, final int coffeeCount, final RecyclerView recyclerView) {
        super(coffee, root, coffeeCount);
        this.recyclerView = recyclerView;
    }

    public final RecyclerView recyclerView;
}
