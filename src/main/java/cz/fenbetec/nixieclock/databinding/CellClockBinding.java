/*
 * Declares the binding for one clock list cell: it holds the ClockModel shown in the row and the
 * ClockListViewModel that receives its clicks. The concrete setters come from a subclass, which
 * must mark the binding dirty; the getters here only read the protected fields. Every static
 * inflate and bind helper goes to ViewDataBinding with the cell_clock layout and uses the default
 * binding component when none is passed.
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

import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.model.ClockModel;
import cz.fenbetec.nixieclock.viewmodels.ClockListViewModel;

public abstract class CellClockBinding extends ViewDataBinding {
  // variables
  @Bindable protected ClockModel mClockModel;
  @Bindable protected ClockListViewModel mClockListViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass may register.
   */
  protected CellClockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setClockModel(@Nullable ClockModel clockModel);
  public ClockModel getClockModel() {
    return mClockModel;
  }
  public abstract void setClockListViewModel(@Nullable ClockListViewModel clockListViewModel);
  public ClockListViewModel getClockListViewModel() {
    return mClockListViewModel;
  }

  @NonNull
  public static CellClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates cell_clock under root; attachToRoot decides whether the new view is added to root
    // now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CellClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CellClockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_clock, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CellClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CellClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the view is returned unattached and has no container layout
    // params.
    return (CellClockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_clock, null, false, bindingComponent);
  }
  @NonNull
  public static CellClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CellClockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that is already inflated; the cast assumes the view came from cell_clock.
    return (CellClockBinding)bind(bindingComponent, view, R.layout.cell_clock);
  }
}
