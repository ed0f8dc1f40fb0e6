/*
 * Abstract binding type for the page_clock_list layout, holding a ClockListViewModel that
 * subclasses store through setViewModel. Every inflate and bind overload ends up on the
 * page_clock_list layout id. Overloads without a component argument pass DataBindingUtil's default
 * component.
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

public abstract class PageClockListBinding extends ViewDataBinding {
    /**
     * Stored by the concrete subclass in setViewModel. It stays null until a view model is set.
     */
    @Bindable
    protected cz.fenbetec.nixieclock.viewmodels.ClockListViewModel mViewModel;
  
    protected PageClockListBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount) {
            super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable cz.fenbetec.nixieclock.viewmodels.ClockListViewModel ViewModel);
    @Nullable
    public cz.fenbetec.nixieclock.viewmodels.ClockListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static PageClockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attachToRoot are handed straight to inflation, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PageClockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the concrete binding registered for page_clock_list, typed as
        // this abstract class.
        return ViewDataBinding.<PageClockListBinding>inflateInternal(inflater, cz.fenbetec.nixieclock.R.layout.page_clock_list, root, attachToRoot, component);
    }
    @NonNull
    public static PageClockListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PageClockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<PageClockListBinding>inflateInternal(inflater, cz.fenbetec.nixieclock.R.layout.page_clock_list, null, false, component);
    }
    public static PageClockListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PageClockListBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding returned for the given view and layout id is cast to this type.
        return (PageClockListBinding)bind(component, view, cz.fenbetec.nixieclock.R.layout.page_clock_list);
    }
}
