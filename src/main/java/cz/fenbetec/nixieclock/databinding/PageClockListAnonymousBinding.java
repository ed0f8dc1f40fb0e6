/*
 * Abstract binding for the page_clock_list_anonymous layout. It keeps the bound
 * ClockListAnonymousViewModel in a @Bindable field, requires subclasses to implement setViewModel,
 * and exposes static inflate and bind factories that produce a binding for that layout.
 */
package cz.fenbetec.nixieclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.fenbetec.nixieclock.viewmodels.ClockListAnonymousViewModel;

public abstract class PageClockListAnonymousBinding extends ViewDataBinding {

    protected PageClockListAnonymousBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * A concrete binding must store the model in mViewModel and refresh the views from it.
     */
    public abstract void setViewModel(@Nullable ClockListAnonymousViewModel viewModel);

    @Nullable
    public ClockListAnonymousViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected ClockListAnonymousViewModel mViewModel;

    /**
     * Uses the default binding component; when attachToRoot is true the inflated view is added to
     * root.
     */
    @NonNull
    public static PageClockListAnonymousBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PageClockListAnonymousBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.page_clock_list_anonymous and casts the resulting
        // binding to this type.
        return (PageClockListAnonymousBinding)ViewDataBinding.<PageClockListAnonymousBinding>inflateInternal(inflater, cz.fenbetec.nixieclock.R.layout.page_clock_list_anonymous, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PageClockListAnonymousBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PageClockListAnonymousBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching the view anywhere.
        return (PageClockListAnonymousBinding)ViewDataBinding.<PageClockListAnonymousBinding>inflateInternal(inflater, cz.fenbetec.nixieclock.R.layout.page_clock_list_anonymous, null, false, bindingComponent);
    }
    @NonNull
    public static PageClockListAnonymousBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PageClockListAnonymousBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast expects the view to come from page_clock_list_anonymous, the layout passed
        // here.
        return (PageClockListAnonymousBinding)bind(bindingComponent, view, cz.fenbetec.nixieclock.R.layout.page_clock_list_anonymous);
    }
}
