/*
 * Declares the binding contract for the cell_wifi row layout. Two bindable fields hold a
 * ScanApItem and a ClockSetupViewModel; the getters read them back and the abstract setters, which
 * the concrete class implements, write them. Callers get an instance in one of two ways: the
 * inflate overloads inflate cell_wifi, and bind attaches to a view already inflated from it. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * matching overload that takes one.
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
import cz.fenbetec.nixieclock.api.particle.ScanApItem;
import cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockSetupViewModel;

public abstract class CellWifiBinding extends ViewDataBinding {
  /**
   * Access point shown by this row, written through setScanItem so the concrete class can mark
   * both labels and the background for rebinding.
   */
  @Bindable
  protected ScanApItem mScanItem;

  /**
   * Screen view model: the row compares its selected access point against mScanItem and forwards
   * clicks to it.
   */
  @Bindable
  protected ClockSetupViewModel mViewModel;

  protected CellWifiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setScanItem(@Nullable ScanApItem scanItem);

  @Nullable
  public ScanApItem getScanItem() {
    return mScanItem;
  }

  public abstract void setViewModel(@Nullable ClockSetupViewModel viewModel);

  @Nullable
  public ClockSetupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating path ends here with R.layout.cell_wifi, so the returned binding always
    // belongs to that layout.
    return ViewDataBinding.<CellWifiBinding>inflateInternal(inflater, R.layout.cell_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static CellWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellWifiBinding>inflateInternal(inflater, R.layout.cell_wifi, null, false, component);
  }

  public static CellWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view tree by the cell_wifi layout id and casts the result to this
    // type.
    return (CellWifiBinding)bind(component, view, R.layout.cell_wifi);
  }
}
