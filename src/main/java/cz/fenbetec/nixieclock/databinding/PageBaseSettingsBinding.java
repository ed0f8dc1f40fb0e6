/*
 * Abstract binding for the page_base_settings layout. It holds the SettingsViewModelBase that is
 * currently bound, leaves setViewModel to the concrete binding, and offers static inflate and bind
 * factories that create a binding for the layout or attach one to it.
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

import cz.fenbetec.nixieclock.viewmodels.settings.SettingsViewModelBase;

public abstract class PageBaseSettingsBinding extends ViewDataBinding {

    protected PageBaseSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * PageBaseSettingsBindingImpl stores the model in mViewModel, observes it and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable SettingsViewModelBase viewModel);

    @Nullable
    public SettingsViewModelBase getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected SettingsViewModelBase mViewModel;

    /**
     * Uses the default binding component; with attachToRoot true the inflated layout is added to
     * root.
     */
    @NonNull
    public static PageBaseSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PageBaseSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.page_base_settings and returns its binding, cast to
        // this type.
        return (PageBaseSettingsBinding)ViewDataBinding.<PageBaseSettingsBinding>inflateInternal(inflater, cz.fenbetec.nixieclock.R.layout.page_base_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PageBaseSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PageBaseSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the inflated view is not attached to any
        // parent.
        return (PageBaseSettingsBinding)ViewDataBinding.<PageBaseSettingsBinding>inflateInternal(inflater, cz.fenbetec.nixieclock.R.layout.page_base_settings, null, false, bindingComponent);
    }
    @NonNull
    public static PageBaseSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PageBaseSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated page_base_settings view in its binding.
        return (PageBaseSettingsBinding)bind(bindingComponent, view, cz.fenbetec.nixieclock.R.layout.page_base_settings);
    }
}
