/*
 * Abstract binding type for the page_clock_list_container layout, with two bindable variables: a
 * ClockListContainerViewModel and a UserDataModel. Each variable has a getter here and an abstract
 * setter that the concrete subclass implements. The inflate and bind overloads all use the
 * page_clock_list_container layout id. Overloads without a component fall back to
 * DataBindingUtil's default component.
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

public abstract class PageClockListContainerBinding extends ViewDataBinding {
    /**
     * Stored by the subclass's setViewModel. It stays null until set.
     */
    @Bindable
    protected cz.fenbetec.nixieclock.viewmodels.ClockListContainerViewModel mViewModel;
    @Nullable
    public cz.fenbetec.nixieclock.viewmodels.ClockListContainerViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * The subclass stores the view model in mViewModel and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable cz.fenbetec.nixieclock.viewmodels.ClockListContainerViewModel ViewModel);

    // variables
      @Bindable
      protected cz.fenbetec.nixieclock.model.UserDataModel mUserDataModel;
    /**
     * Returns whatever setUserDataModel last stored, or null before any call.
     */
    @Nullable
    public cz.fenbetec.nixieclock.model.UserDataModel getUserDataModel() {
        return mUserDataModel;
    }
    /**
     * The subclass is expected to store the value in mUserDataModel.
     */
    public abstract void setUserDataModel(@Nullable cz.fenbetec.nixieclock.model.UserDataModel UserDataModel);
  
    protected PageClockListContainerBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount) {
            super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static PageClockListContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attachToRoot are passed through unchanged, with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PageClockListContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal creates the concrete binding for page_clock_list_container, typed as
        // this class.
        return ViewDataBinding.<PageClockListContainerBinding>inflateInternal(inflater, cz.fenbetec.nixieclock.R.layout.page_clock_list_container, root, attachToRoot, component);
    }
    @NonNull
    public static PageClockListContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PageClockListContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return ViewDataBinding.<PageClockListContainerBinding>inflateInternal(inflater, cz.fenbetec.nixieclock.R.layout.page_clock_list_container, null, false, component);
    }
    public static PageClockListContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PageClockListContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding found for the view and this layout id is cast to this type.
        return (PageClockListContainerBinding)bind(component, view, cz.fenbetec.nixieclock.R.layout.page_clock_list_container);
    }
}
