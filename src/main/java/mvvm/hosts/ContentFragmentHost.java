/*
 * Builds a full-screen page from a host layout that has a toolbar. The view model's own layout,
 * then the loading layout, then the error layout are inflated into the host's main container, and
 * each is bound to the view model. The toolbar is then wired through the base class. On attach it
 * hides the keyboard.
 */
package mvvm.hosts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.fenbetec.nixieclock.BR;
import cz.fenbetec.nixieclock.R;

public class ContentFragmentHost extends BaseFragmentHost {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return createView(inflater, container);
  }

  private View createView(LayoutInflater inflater, ViewGroup container) {
    ViewDataBinding rootView = DataBindingUtil.inflate(inflater, R.layout.mvvm_content_host, container, false);
    // The host layout and the view model's layout use the variable viewModel, while the loading
    // and error layouts use viewModelBase.
    rootView.setVariable(BR.viewModel, viewModelBase);
    ViewGroup mainHost = rootView.getRoot().findViewById(R.id.main);

    // The getViewId layout is supplied by the view model, and attaching it here places it before
    // the loading and error layouts in mainHost.
    ViewDataBinding view = DataBindingUtil.inflate(inflater, viewModelBase.getViewId(), mainHost, true);
    view.setVariable(BR.viewModel, viewModelBase);

    ViewDataBinding loadingView = DataBindingUtil.inflate(inflater, R.layout.layout_loading_state, mainHost, true);
    loadingView.setVariable(BR.viewModelBase, viewModelBase);

    ViewDataBinding errorView = DataBindingUtil.inflate(inflater, R.layout.layout_error_state, mainHost, true);
    errorView.setVariable(BR.viewModelBase, viewModelBase);

    // The toolbar is wired only after all layouts are inflated, and the view model must already be
    // set.
    setupToolbar(rootView.getRoot().findViewById(R.id.toolbar));

    View result = rootView.getRoot();
    // Making the root clickable lets it consume touches that would otherwise fall through to views
    // beneath it.
    result.setClickable(true);
    result.requestFocus();
    return result;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // Runs after super, so the view model's onAppearing fires before the keyboard is hidden.
    showSoftwareKeyboard(false);
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }
}
