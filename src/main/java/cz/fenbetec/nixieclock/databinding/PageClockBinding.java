/*
 * Abstract binding for the page_clock layout. It keeps the bound ClockViewModel in mViewModel,
 * leaves setViewModel to the concrete class, and provides static factories that inflate page_clock
 * or bind an existing view of it.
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

import cz.fenbetec.nixieclock.viewmodels.ClockViewModel;

public abstract class PageClockBinding extends ViewDataBinding {

    protected PageClockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * PageClockBindingImpl implements this by observing the model and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable ClockViewModel viewModel);

    @Nullable
    public ClockViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected ClockViewModel mViewModel;

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view joins
     * root.
     */
    @NonNull
    public static PageClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PageClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.page_clock and returns the binding cast to this type.
        return (PageClockBinding)ViewDataBinding.<PageClockBinding>inflateInternal(inflater, cz.fenbetec.nixieclock.R.layout.page_clock, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PageClockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PageClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The inflated view gets no parent.
        return (PageClockBinding)ViewDataBinding.<PageClockBinding>inflateInternal(inflater, cz.fenbetec.nixieclock.R.layout.page_clock, null, false, bindingComponent);
    }
    @NonNull
    public static PageClockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PageClockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view that was already inflated from page_clock.
        return (PageClockBinding)bind(bindingComponent, view, cz.fenbetec.nixieclock.R.layout.page_clock);
    }
}
