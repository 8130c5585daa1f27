package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Stand-in for the mapper of the data-binding base adapters library, which the app's
 * DataBinderMapperImpl lists as its dependency. That library has no layouts, so it makes no binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding createBindingForViews(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
