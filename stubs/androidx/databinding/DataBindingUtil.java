package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the data-binding runtime's DataBindingUtil (no registry serves the runtime):
 * inflates a layout and returns the binding that the app's mapper, the class DataBinderMapperImpl
 * in the app's package, makes for its root, or null when no mapper knows the layout.
 */
public class DataBindingUtil {

    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Only the last child of the content view is bound; the real DataBindingUtil hands several
        // added views, as from a merge layout, to createBindingForViews.
        return bind(activity, content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(inflater.getContext(), view, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(Context context, View root, int layoutId) {
        try {
            // The mapper is found by reflection from the app's package name, and throws when that
            // class is absent; the real runtime uses its generated mapper.
            DataBinderMapper mapper = (DataBinderMapper) Class.forName(context.getPackageName() + ".DataBinderMapperImpl")
                    .getConstructor().newInstance();
            return (T) createBinding(mapper, root, layoutId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no DataBinderMapperImpl in " + context.getPackageName(), e);
        }
    }

    /** Asks the mapper, then the mappers it depends on, until one makes a binding. */
    private static ViewDataBinding createBinding(DataBinderMapper mapper, View root, int layoutId) {
        ViewDataBinding binding = mapper.createBinding(null, root, layoutId);
        for (int i = 0; binding == null && i < mapper.dependencies().size(); i++) {
            binding = createBinding(mapper.dependencies().get(i), root, layoutId);
        }
        return binding;
    }
}
