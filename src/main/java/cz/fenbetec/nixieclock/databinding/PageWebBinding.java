/*
 * Declares the binding holder for the page_web layout and its WebViewModel variable, which
 * subclasses store in mViewModel through setViewModel. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the page_web layout id, and each bind overload ends in
 * ViewDataBinding.bind. The shorter overloads supply DataBindingUtil's default component.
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

import cz.fenbetec.nixieclock.viewmodels.WebViewModel;

public abstract class PageWebBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected WebViewModel mViewModel;

    protected PageWebBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount
                );
    }

    /**
     * Left to a subclass, which decides how the view model is observed and when the views are
     * refreshed.
     */
    public abstract void setViewModel( WebViewModel ViewModel);

    /**
     * Returns the last view model stored by a subclass, which may be null.
     */
    public WebViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PageWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PageWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingCompleteModel) {
        // root and attachToRoot are passed straight through, so a null root yields a detached view
        // tree.
        return androidx.databinding.ViewDataBinding.<PageWebBinding>inflateInternal(inflater, cz.fenbetec.nixieclock.R.layout.page_web, root, attachToRoot, bindingCompleteModel);
    }

    @NonNull
    public static PageWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PageWebBinding inflate( @NonNull LayoutInflater inflater, @Nullable Object bindingCompleteModel) {
        // Inflates with no parent and without attaching, leaving the caller to add the root view.
        return androidx.databinding.ViewDataBinding.<PageWebBinding>inflateInternal(inflater, cz.fenbetec.nixieclock.R.layout.page_web, null, false, bindingCompleteModel);
    }

    public static @NonNull PageWebBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull PageWebBinding bind(@NonNull View view, @Nullable Object bindingComponent)
    {
        // Binds an already inflated view, passing the page_web layout id so the matching binding
        // class is chosen.
        return (PageWebBinding)bind(bindingComponent, view, cz.fenbetec.nixieclock.R.layout.page_web);
    }
}
