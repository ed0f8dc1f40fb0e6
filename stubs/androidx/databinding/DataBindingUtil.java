// Stands in for the Android data-binding runtime (not served by any registry).
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates layouts into bindings and finds the binding of a view. Layouts are looked up through
 * the app's mapper and every mapper that the mappers name as dependencies.
 */
public class DataBindingUtil {
    private static final List<DataBinderMapper> sMappers = new ArrayList<>();

    static {
        addMapper(new DataBinderMapperImpl());
    }

    private static void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper known : sMappers) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        sMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    /** No DataBindingComponent is set, so bindings get null. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        boolean attached = parent != null && attachToParent;
        int start = attached ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (!attached) {
            return bind(component, view, layoutId);
        }
        // Attached: the layout's root views are the children just added to the parent.
        int count = parent.getChildCount() - start;
        if (count == 1) {
            return bind(component, parent.getChildAt(start), layoutId);
        }
        View[] views = new View[count];
        for (int i = 0; i < count; i++) {
            views[i] = parent.getChildAt(start + i);
        }
        for (DataBinderMapper mapper : sMappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) {
                return cast(binding);
            }
        }
        return null;
    }

    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        for (DataBinderMapper mapper : sMappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
            if (binding != null) {
                return cast(binding);
            }
        }
        return null;
    }

    /** The binding whose root is this view, or null. */
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return cast(ViewDataBinding.getBinding(view));
    }

    /** The binding of the nearest layout root at or above this view, or null. */
    public static <T extends ViewDataBinding> T findBinding(View view) {
        while (view != null) {
            ViewDataBinding binding = ViewDataBinding.getBinding(view);
            if (binding != null) {
                return cast(binding);
            }
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return null;
    }

    public static String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : sMappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T cast(ViewDataBinding binding) {
        return (T) binding;
    }
}
