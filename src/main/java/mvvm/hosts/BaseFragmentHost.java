/*
 * A fragment that may also be shown as a dialog, which forwards lifecycle events to a
 * ViewModelBase and mirrors its title and menu actions onto a toolbar. setViewModelBase must run
 * before the fragment resumes, because onResume, onPause and onConfigurationChanged use the view
 * model without a null check, while onAttach and onDetach allow null. Subclasses call setupToolbar
 * while they build their view. It registers callbacks on the title and menu list, and
 * onDestroyView removes them. Every change to the menu list rebuilds all toolbar items.
 */
package mvvm.hosts;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.fragment.app.DialogFragment;

import cz.fenbetec.nixieclock.R;

import java.util.ArrayList;
import java.util.List;

import mvvm.Dispatcher;
import mvvm.MenuAction;
import mvvm.ViewModelBase;

public class BaseFragmentHost extends DialogFragment {

  /**
   * Subclasses read this directly to inflate and bind their layouts, so it must be set before
   * onCreateView runs.
   */
  protected ViewModelBase viewModelBase;
  // Kept so that they go with the toolbar they update
  private Observable.OnPropertyChangedCallback titleCallback;
  private ObservableList.OnListChangedCallback<ObservableList<MenuAction>> menuCallback;

  public ViewModelBase getViewModelBase() {
    return viewModelBase;
  }

  public void setViewModelBase(ViewModelBase viewModelBase) {
    this.viewModelBase = viewModelBase;
  }

  @Override
  public void onResume() {
    super.onResume();

    viewModelBase.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();

    viewModelBase.onPause();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    if (viewModelBase != null) {
      viewModelBase.onAppearing();
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();

    if (viewModelBase != null) {
      viewModelBase.onDisappearing();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // setupToolbar sets titleCallback together with menuCallback, so a non-null titleCallback
    // shows that both were registered. A null toolbar leaves both unset and skips this cleanup.
    if (titleCallback != null) {
      viewModelBase.title.removeOnPropertyChangedCallback(titleCallback);
      viewModelBase.menuActions.removeOnListChangedCallback(menuCallback);
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);

    viewModelBase.onConfigurationChanged();
  }

  /**
   * When the view model has no toolbar, the toolbar is only hidden, and its title and menu are
   * still wired below.
   */
  protected void setupToolbar(final Toolbar toolbar) {
    if (toolbar == null) {
      return;
    }

    if (!viewModelBase.hasToolbar()) {
      toolbar.setVisibility(View.GONE);
    }

    // The back arrow appears only when this fragment manager has back stack entries: with 1 entry
    // it is shown, with 0 the navigation icon is left unset.
    boolean hasParent = getFragmentManager().getBackStackEntryCount() > 0;
    if (hasParent) {
      toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
      toolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The view model gets the first chance to handle the click. A true return consumes it,
          // and otherwise the top back stack entry is popped.
          if (!viewModelBase.onBackPressed()) {
            getFragmentManager().popBackStack();
          }
        }
      });
    }

    // The callback fires only on later changes, so the current title is applied here first.
    toolbar.setTitle(viewModelBase.title.get());
    titleCallback = new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        toolbar.setTitle(viewModelBase.title.get());
      }
    };
    viewModelBase.title.addOnPropertyChangedCallback(titleCallback);

    // Any kind of list change, even a single moved item, leads to a full rebuild rather than an
    // incremental update.
    menuCallback = new ObservableList.OnListChangedCallback<ObservableList<MenuAction>>() {
      @Override
      public void onChanged(ObservableList<MenuAction> sender) {
        recreateActionItems(toolbar);
      }

      @Override
      public void onItemRangeChanged(ObservableList<MenuAction> sender, int positionStart, int itemCount) {
        recreateActionItems(toolbar);
      }

      @Override
      public void onItemRangeInserted(ObservableList<MenuAction> sender, int positionStart, int itemCount) {
        recreateActionItems(toolbar);
      }

      @Override
      public void onItemRangeMoved(ObservableList<MenuAction> sender, int fromPosition, int toPosition, int itemCount) {
        recreateActionItems(toolbar);
      }

      @Override
      public void onItemRangeRemoved(ObservableList<MenuAction> sender, int positionStart, int itemCount) {
        recreateActionItems(toolbar);
      }
    };
    viewModelBase.menuActions.addOnListChangedCallback(menuCallback);

    // Builds the items for the list as it stands now, because the callback only reacts to later
    // changes.
    recreateActionItems(toolbar);
  }

  /**
   * Clears the toolbar menu and adds one item per action in list order, linking each item's
   * caption, icon, visibility and enabled state to the action's observables. The work is passed to
   * Dispatcher.runOnUIthread rather than done inline.
   */
  void recreateActionItems(final Toolbar toolbar) {

    Dispatcher.runOnUIthread(() -> {
      toolbar.getMenu().clear();

      List<MenuItem> addedItems = new ArrayList<MenuItem>();
      for (final MenuAction action : viewModelBase.menuActions) {
        final MenuItem item = toolbar.getMenu().add(action.caption.get());
        // Each callback captures its own item, so a later caption, icon, visibility or enabled
        // change updates that item without a rebuild.
        action.caption.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
          @Override
          public void onPropertyChanged(Observable sender, int propertyId) {
            item.setTitle(action.caption.get());
          }
        });

        action.imageId.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
          @Override
          public void onPropertyChanged(Observable sender, int propertyId) {
            setIconForMenuItem(item, action.imageId.get(), action.isTinted);
          }
        });
        setIconForMenuItem(item, action.imageId.get(), action.isTinted);

        action.isVisible.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
          @Override
          public void onPropertyChanged(Observable sender, int propertyId) {
            item.setVisible(action.isVisible.get());
          }
        });
        item.setVisible(action.isVisible.get());

        action.isEnabled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
          @Override
          public void onPropertyChanged(Observable sender, int propertyId) {
            item.setEnabled(action.isEnabled.get());
          }
        });
        item.setEnabled(action.isEnabled.get());

        // The size of the whole list decides this for every item: with 1 or 2 actions each one is
        // always on the bar, and with 3 or more all of them go to the overflow menu.
        item.setShowAsAction(viewModelBase.menuActions.size() > 2 ? MenuItem.SHOW_AS_ACTION_NEVER : MenuItem.SHOW_AS_ACTION_ALWAYS);
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
          @Override
          public boolean onMenuItemClick(MenuItem menuItem) {
            // The handler receives the action itself. Returning true marks the click as handled.
            action.handler.get().invoke(action);
            return true;
          }
        });
      }
    });
  }

  /**
   * Sets the icon from a resource id and, when isTinted is true, recolors it with the accent
   * color. A null drawable is left as it is.
   */
  final void setIconForMenuItem(MenuItem item, int imageId, boolean isTinted) {
    item.setIcon(imageId);

    if (isTinted) {
      Drawable drawable = item.getIcon();
      if (drawable != null) {
        // mutate gives this drawable its own state, so the color filter does not spread to other
        // users of the same resource.
        drawable.mutate();
        drawable.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
      }
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
  }

  /**
   * Shows or hides the keyboard for the focused view and does nothing when no view has focus. The
   * fragment must be attached, since getActivity() is not null-checked.
   */
  protected void showSoftwareKeyboard(boolean show) {
    Activity activity = getActivity();
    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (activity.getCurrentFocus() != null) {
      if (show) {
        imm.showSoftInput(activity.getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
      } else {
        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
      }
    }
  }
}
