/*
 * Shows a composite view model as pager pages with a bottom navigation bar, one page per child
 * view model, each hosted in a ViewFragmentHost. Tab taps, page changes and the composite's
 * selectedViewModel are kept in step. A tap moves the pager, a page change sets selectedViewModel
 * and checks its tab, and a selectedViewModel change moves the pager and refreshes every tab icon.
 * onDestroyView removes the selectedViewModel callback.
 */
package mvvm.hosts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import cz.fenbetec.nixieclock.BR;
import cz.fenbetec.nixieclock.R;

import java.util.ArrayList;

import mvvm.CompositeViewModelBase;
import mvvm.ViewModelBase;

public class TabbedFragmentHost extends BaseFragmentHost {

  /**
   * Creates every page fragment up front, so list index i always matches child view model i and
   * tab i.
   */
  class CustomPageAdapter extends FragmentStatePagerAdapter {

    public ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private CompositeViewModelBase compositeViewModelBase;

    public CustomPageAdapter(FragmentManager fm, CompositeViewModelBase compositeViewModelBase) {
      super(fm);
      this.compositeViewModelBase = compositeViewModelBase;

      for (ViewModelBase viewModelBase : compositeViewModelBase.childViewModels) {
        ViewFragmentHost host = new ViewFragmentHost();
        host.setViewModelBase(viewModelBase);
        fragments.add(host);
      }
    }

    @Override
    public Fragment getItem(int position) {
      return fragments.get(position);
    }

    @Override
    public int getCount() {
      return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      // Every page gets the composite's title, not the child's.
      return compositeViewModelBase.title.get();
    }
  }

  /**
   * Throws ClassCastException unless the view model set on this host is a CompositeViewModelBase.
   */
  public CompositeViewModelBase getCompositeViewModelBase() {
    return (CompositeViewModelBase) viewModelBase;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return createView(inflater, container);
  }

  private ViewPager viewPager;
  // Kept so that it goes with the view it drives
  private Observable.OnPropertyChangedCallback selectedViewModelCallback;

  private View createView(LayoutInflater inflater, ViewGroup container) {
    ViewDataBinding view = DataBindingUtil.inflate(inflater, getCompositeViewModelBase().getViewId(), container, false);
    view.setVariable(BR.viewModel, viewModelBase);

    final BottomNavigationView bottomTabs = view.getRoot().findViewById(R.id.bottom_navigation);
    bottomTabs.setVisibility(getCompositeViewModelBase().hasTabbar() ? View.VISIBLE : View.GONE);
    for (int i = 0; i < getCompositeViewModelBase().childViewModels.size(); i++) {
      ViewModelBase child = getCompositeViewModelBase().childViewModels.get(i);
      // Item id and order both equal the child index, and a null iconId becomes 0.
      bottomTabs.getMenu().add(0, i, i, child.title.get()).setIcon(child.iconId.get() != null ? child.iconId.get() : 0);

      // The selected child shows selectedIconId only when it has one, and otherwise keeps iconId.
      if (getCompositeViewModelBase().selectedViewModel.get() == child && child.selectedIconId.get() != null) {
        bottomTabs.getMenu().getItem(i).setIcon(child.selectedIconId.get());
      }
    }

    // viewPager is assigned below, and this lambda reads it only on a later tap. Returning false
    // leaves the tab unchecked here, and onPageSelected checks it instead.
    bottomTabs.setOnNavigationItemSelectedListener(item -> {
      viewPager.setCurrentItem(item.getOrder());
      return false;
    });

    viewPager = view.getRoot().findViewById(android.R.id.tabhost);
    // ViewPager raises any limit below 1 to 1, so neighbouring pages are still kept.
    viewPager.setOffscreenPageLimit(0);
    // The child fragment manager is used because the pages are fragments nested inside this one.
    viewPager.setAdapter(new CustomPageAdapter(getChildFragmentManager(), getCompositeViewModelBase()));
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

      @Override
      public void onPageScrollStateChanged(int state) {
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        showSoftwareKeyboard(false);

        bottomTabs.getMenu().getItem(position).setChecked(true);
        // Setting selectedViewModel triggers selectedViewModelCallback, which moves the pager to
        // the page it is already on and refreshes the icons.
        getCompositeViewModelBase().selectedViewModel.set(getCompositeViewModelBase().childViewModels.get(position));
      }
    });

    selectedViewModelCallback = new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        // The index is that of the selected child in childViewModels.
        viewPager.setCurrentItem(getCompositeViewModelBase().childViewModels.indexOf(getCompositeViewModelBase().selectedViewModel.get()));
        setBottomTabIcons(bottomTabs);
      }
    };
    getCompositeViewModelBase().selectedViewModel.addOnPropertyChangedCallback(selectedViewModelCallback);

    // The initial page follows selectedViewModel, after the page listener is in place.
    viewPager.setCurrentItem(getCompositeViewModelBase().childViewModels.indexOf(getCompositeViewModelBase().selectedViewModel.get()));
    setupToolbar(view.getRoot().findViewById(R.id.toolbar));

    return view.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Removed after the base class has removed its title and menu callbacks.
    getCompositeViewModelBase().selectedViewModel.removeOnPropertyChangedCallback(selectedViewModelCallback);
  }

  /**
   * Resets every tab icon. The selected child gets selectedIconId when it has one, and every other
   * tab gets its iconId, or 0 when that is null.
   */
  private void setBottomTabIcons(BottomNavigationView bottomTabs) {
    for (int i = 0; i < getCompositeViewModelBase().childViewModels.size(); i++) {
      ViewModelBase child = getCompositeViewModelBase().childViewModels.get(i);

      if (getCompositeViewModelBase().selectedViewModel.get() == child && child.selectedIconId.get() != null) {
        bottomTabs.getMenu().getItem(i).setIcon(child.selectedIconId.get());
      } else {
        bottomTabs.getMenu().getItem(i).setIcon(child.iconId.get() != null ? child.iconId.get() : 0);
      }
    }
  }
}
