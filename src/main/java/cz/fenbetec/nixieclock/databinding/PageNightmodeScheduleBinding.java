/*
 * Declares the binding holder for the page_nightmode_schedule layout, exposing the
 * TimeScheduleViewModel variable that PageNightmodeScheduleBindingImpl wires to the views. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload ends in ViewDataBinding.bind. The shorter overloads supply DataBindingUtil's default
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

import cz.fenbetec.nixieclock.viewmodels.TimeScheduleViewModel;

public abstract class PageNightmodeScheduleBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected TimeScheduleViewModel mViewModel;

    protected PageNightmodeScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    /**
     * Implemented by PageNightmodeScheduleBindingImpl, which also registers the view model for
     * change notifications and requests a rebind.
     */
    public abstract void setViewModel( TimeScheduleViewModel ViewModel);

    /**
     * Returns whatever setViewModel last stored, which may be null.
     */
    public TimeScheduleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PageNightmodeScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PageNightmodeScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingCompleteModel) {
        // root and attachToRoot are passed straight through, so a null root yields a detached view
        // tree.
        return androidx.databinding.ViewDataBinding.<PageNightmodeScheduleBinding>inflateInternal(inflater, cz.fenbetec.nixieclock.R.layout.page_nightmode_schedule, root, attachToRoot, bindingCompleteModel);
    }

    @NonNull
    public static PageNightmodeScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PageNightmodeScheduleBinding inflate( @NonNull LayoutInflater inflater, @Nullable Object bindingCompleteModel) {
        // Inflates with no parent and without attaching, leaving the caller to add the root view.
        return androidx.databinding.ViewDataBinding.<PageNightmodeScheduleBinding>inflateInternal(inflater, cz.fenbetec.nixieclock.R.layout.page_nightmode_schedule, null, false, bindingCompleteModel);
    }

    public static @NonNull PageNightmodeScheduleBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull PageNightmodeScheduleBinding bind(@NonNull View view, @Nullable Object bindingComponent)
    {
        // Binds an already inflated view, passing this layout's id so the matching binding class
        // is used.
        return (PageNightmodeScheduleBinding)bind(bindingComponent, view, cz.fenbetec.nixieclock.R.layout.page_nightmode_schedule);
    }
}
