package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the data-binding runtime's DataBinderMapper (no registry serves the runtime): makes
 * the binding object for an inflated layout id, or returns null for a layout it does not know, in
 * which case DataBindingUtil asks the mappers in dependencies().
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding createBindingForViews(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public List<DataBinderMapper> dependencies() {
        return Collections.emptyList();
    }
}
