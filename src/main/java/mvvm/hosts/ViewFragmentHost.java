/*
 * Builds one page without a toolbar: it inflates a page host layout, then adds the view model's
 * own layout, the loading layout and the error layout into its root in that order, binding the
 * view model to each. Tabbed hosts use it for their pages. The root is returned without being
 * attached to container.
 */
package mvvm.hosts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.fenbetec.nixieclock.BR;
import cz.fenbetec.nixieclock.R;

public class ViewFragmentHost extends BaseFragmentHost {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return createView(inflater, container);
  }

  private View createView(LayoutInflater inflater, ViewGroup container) {
    ViewDataBinding pageView = DataBindingUtil.inflate(inflater, R.layout.mvvm_page_host, container, false);
    // The page host layout's root must be a ViewGroup, because the three layouts are added into
    // it.
    ViewGroup rootView = (ViewGroup) pageView.getRoot();

    ViewDataBinding view = DataBindingUtil.inflate(inflater, viewModelBase.getViewId(), rootView, true);
    // The view model's layout takes the variable viewModel, while the loading and error layouts
    // take viewModelBase.
    view.setVariable(BR.viewModel, viewModelBase);

    ViewDataBinding loadingView = DataBindingUtil.inflate(inflater, R.layout.layout_loading_state, rootView, true);
    loadingView.setVariable(BR.viewModelBase, viewModelBase);

    ViewDataBinding errorView = DataBindingUtil.inflate(inflater, R.layout.layout_error_state, rootView, true);
    errorView.setVariable(BR.viewModelBase, viewModelBase);

    return rootView;
  }
}
