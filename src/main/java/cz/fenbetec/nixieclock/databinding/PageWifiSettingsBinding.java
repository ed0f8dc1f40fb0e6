/*
 * Declares the binding for the page_wifi_settings layout, holding a WifiSettingsViewModel that
 * concrete subclasses set through setViewModel. The static inflate and bind factories all pass
 * R.layout.page_wifi_settings to ViewDataBinding, use the default DataBindingComponent when none
 * is given, and return the result as this type.
 */
package cz.fenbetec.nixieclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.viewmodels.clocksetup.WifiSettingsViewModel;

public abstract class PageWifiSettingsBinding extends ViewDataBinding {
    /**
     * Read by getViewModel; stays null until a subclass's setViewModel stores a model.
     */
    @Bindable
    protected WifiSettingsViewModel mViewModel;

    protected PageWifiSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // _localFieldCount is the number of observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@NonNull WifiSettingsViewModel viewModel);

    @Nullable
    public WifiSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PageWifiSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PageWifiSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PageWifiSettingsBinding>inflateInternal(inflater, R.layout.page_wifi_settings, root, attachToRoot, component);
    }
    @NonNull
    public static PageWifiSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PageWifiSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root is left for the caller to add
        // to a hierarchy.
        return androidx.databinding.ViewDataBinding.<PageWifiSettingsBinding>inflateInternal(inflater, R.layout.page_wifi_settings, null, false, component);
    }
    public static PageWifiSettingsBinding bind(@NonNull android.view.View view) {
        // Looks up the binding for an already inflated view of this layout, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PageWifiSettingsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (PageWifiSettingsBinding)bind(component, view, R.layout.page_wifi_settings);
    }

}
