/*
 * Maps Android layout resource ids and view tags to data binding classes for 31 layouts. A static
 * SparseIntArray turns each R.layout id into a dense local id from 1 to 31. getDataBinder switches
 * on that local id, checks the root view's tag string and builds the matching BindingImpl.
 * getLayoutId goes the other way, from a tag string to an R.layout id, through a HashMap.
 * convertBrIdToString turns a small binding-variable id into its name, and collectDependencies
 * returns three further mappers from the androidx data binding and binding-collection-adapter
 * libraries.
 */
package cz.fenbetec.nixieclock;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.fenbetec.nixieclock.databinding.CellClockBindingImpl;
import cz.fenbetec.nixieclock.databinding.CellSettingsButtonBindingImpl;
import cz.fenbetec.nixieclock.databinding.CellSettingsColorpickerBindingImpl;
import cz.fenbetec.nixieclock.databinding.CellSettingsDatepickerBindingImpl;
import cz.fenbetec.nixieclock.databinding.CellSettingsEdittextBindingImpl;
import cz.fenbetec.nixieclock.databinding.CellSettingsFooterBindingImpl;
import cz.fenbetec.nixieclock.databinding.CellSettingsHeaderBindingImpl;
import cz.fenbetec.nixieclock.databinding.CellSettingsImageBindingImpl;
import cz.fenbetec.nixieclock.databinding.CellSettingsPickerBindingImpl;
import cz.fenbetec.nixieclock.databinding.CellSettingsSwitchBindingImpl;
import cz.fenbetec.nixieclock.databinding.CellSettingsTextBindingImpl;
import cz.fenbetec.nixieclock.databinding.CellWifiBindingImpl;
import cz.fenbetec.nixieclock.databinding.LayoutEmptyStateBindingImpl;
import cz.fenbetec.nixieclock.databinding.LayoutErrorStateBindingImpl;
import cz.fenbetec.nixieclock.databinding.LayoutListSeparatorBindingImpl;
import cz.fenbetec.nixieclock.databinding.LayoutLoadingStateBindingImpl;
import cz.fenbetec.nixieclock.databinding.MvvmContentHostBindingImpl;
import cz.fenbetec.nixieclock.databinding.MvvmPageHostBindingImpl;
import cz.fenbetec.nixieclock.databinding.MvvmTabbedHostBindingImpl;
import cz.fenbetec.nixieclock.databinding.PageBaseSettingsBindingImpl;
import cz.fenbetec.nixieclock.databinding.PageClockBindingImpl;
import cz.fenbetec.nixieclock.databinding.PageClockListAnonymousBindingImpl;
import cz.fenbetec.nixieclock.databinding.PageClockListBindingImpl;
import cz.fenbetec.nixieclock.databinding.PageClockListContainerBindingImpl;
import cz.fenbetec.nixieclock.databinding.PageClockServicemodeSetupBindingImpl;
import cz.fenbetec.nixieclock.databinding.PageClockSetupBindingImpl;
import cz.fenbetec.nixieclock.databinding.PageClockSetupFinalizationBindingImpl;
import cz.fenbetec.nixieclock.databinding.PageLoginBindingImpl;
import cz.fenbetec.nixieclock.databinding.PageNightmodeScheduleBindingImpl;
import cz.fenbetec.nixieclock.databinding.PageWebBindingImpl;
import cz.fenbetec.nixieclock.databinding.PageWifiSettingsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides five DataBinderMapper methods; all lookup tables are static and filled once when their
 * class loads, so every instance shares them and holds no state of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats only results above 0 as known layouts, so a layout given 0 here could
   * never be bound. The ids run from 1 to 31 with no gaps, and each one needs a matching case in
   * the switch.
   */
  private static final int LAYOUT_CELLCLOCK = 1;

  private static final int LAYOUT_CELLSETTINGSBUTTON = 2;

  private static final int LAYOUT_CELLSETTINGSCOLORPICKER = 3;

  private static final int LAYOUT_CELLSETTINGSDATEPICKER = 4;

  private static final int LAYOUT_CELLSETTINGSEDITTEXT = 5;

  private static final int LAYOUT_CELLSETTINGSFOOTER = 6;

  private static final int LAYOUT_CELLSETTINGSHEADER = 7;

  private static final int LAYOUT_CELLSETTINGSIMAGE = 8;

  private static final int LAYOUT_CELLSETTINGSPICKER = 9;

  private static final int LAYOUT_CELLSETTINGSSWITCH = 10;

  private static final int LAYOUT_CELLSETTINGSTEXT = 11;

  private static final int LAYOUT_CELLWIFI = 12;

  private static final int LAYOUT_LAYOUTEMPTYSTATE = 13;

  private static final int LAYOUT_LAYOUTERRORSTATE = 14;

  private static final int LAYOUT_LAYOUTLISTSEPARATOR = 15;

  private static final int LAYOUT_LAYOUTLOADINGSTATE = 16;

  private static final int LAYOUT_MVVMCONTENTHOST = 17;

  private static final int LAYOUT_MVVMPAGEHOST = 18;

  private static final int LAYOUT_MVVMTABBEDHOST = 19;

  private static final int LAYOUT_PAGEBASESETTINGS = 20;

  private static final int LAYOUT_PAGECLOCK = 21;

  private static final int LAYOUT_PAGECLOCKLIST = 22;

  private static final int LAYOUT_PAGECLOCKLISTANONYMOUS = 23;

  private static final int LAYOUT_PAGECLOCKLISTCONTAINER = 24;

  private static final int LAYOUT_PAGECLOCKSERVICEMODESETUP = 25;

  private static final int LAYOUT_PAGECLOCKSETUP = 26;

  private static final int LAYOUT_PAGECLOCKSETUPFINALIZATION = 27;

  private static final int LAYOUT_PAGELOGIN = 28;

  private static final int LAYOUT_PAGENIGHTMODESCHEDULE = 29;

  private static final int LAYOUT_PAGEWEB = 30;

  private static final int LAYOUT_PAGEWIFISETTINGS = 31;

  /**
   * Maps R.layout resource ids to the local ids above; the initial capacity matches the 31 entries
   * put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each R.layout id is registered once; adding a layout means adding a constant, a put here, a
    // case in getDataBinder and a tag entry in InnerLayoutIdLookup, or the lookups disagree with
    // each other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_clock, LAYOUT_CELLCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_button, LAYOUT_CELLSETTINGSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_colorpicker, LAYOUT_CELLSETTINGSCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_datepicker, LAYOUT_CELLSETTINGSDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_edittext, LAYOUT_CELLSETTINGSEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_footer, LAYOUT_CELLSETTINGSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_header, LAYOUT_CELLSETTINGSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_image, LAYOUT_CELLSETTINGSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_picker, LAYOUT_CELLSETTINGSPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_switch, LAYOUT_CELLSETTINGSSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_text, LAYOUT_CELLSETTINGSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_wifi, LAYOUT_CELLWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_state, LAYOUT_LAYOUTEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_state, LAYOUT_LAYOUTERRORSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_separator, LAYOUT_LAYOUTLISTSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_state, LAYOUT_LAYOUTLOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_content_host, LAYOUT_MVVMCONTENTHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_page_host, LAYOUT_MVVMPAGEHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_tabbed_host, LAYOUT_MVVMTABBEDHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_base_settings, LAYOUT_PAGEBASESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_clock, LAYOUT_PAGECLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_clock_list, LAYOUT_PAGECLOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_clock_list_anonymous, LAYOUT_PAGECLOCKLISTANONYMOUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_clock_list_container, LAYOUT_PAGECLOCKLISTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_clock_servicemode_setup, LAYOUT_PAGECLOCKSERVICEMODESETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_clock_setup, LAYOUT_PAGECLOCKSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_clock_setup_finalization, LAYOUT_PAGECLOCKSETUPFINALIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_login, LAYOUT_PAGELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_nightmode_schedule, LAYOUT_PAGENIGHTMODESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_web, LAYOUT_PAGEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_wifi_settings, LAYOUT_PAGEWIFISETTINGS);
  }

  /**
   * Builds the binding for a single inflated root view: the resource id becomes a local id, the
   * view's tag is checked, and the matching BindingImpl is constructed from the given component
   * and view. An unknown layout id gives null, while a known id with a missing or wrong tag throws
   * instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For any resource id not registered in INTERNAL_LAYOUT_ID_LOOKUP, get yields 0 and the whole
    // block is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of unregistered layouts are never
      // required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view has no tag throws RuntimeException here rather than returning
        // null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with a fixed string of the form layout/<name>_0, calling
      // equals on the literal. A tag of any other type, or any other string, fails the check and
      // throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_CELLCLOCK: {
          // For example, inflating cell_clock gives local id 1; a root tagged
          // "layout/cell_clock_0" yields a CellClockBindingImpl, while "layout/cell_wifi_0" on the
          // same view throws.
          if ("layout/cell_clock_0".equals(tag)) {
            return new CellClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSETTINGSBUTTON: {
          if ("layout/cell_settings_button_0".equals(tag)) {
            return new CellSettingsButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_settings_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSETTINGSCOLORPICKER: {
          if ("layout/cell_settings_colorpicker_0".equals(tag)) {
            return new CellSettingsColorpickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_settings_colorpicker is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSETTINGSDATEPICKER: {
          if ("layout/cell_settings_datepicker_0".equals(tag)) {
            return new CellSettingsDatepickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_settings_datepicker is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSETTINGSEDITTEXT: {
          if ("layout/cell_settings_edittext_0".equals(tag)) {
            return new CellSettingsEdittextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_settings_edittext is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSETTINGSFOOTER: {
          if ("layout/cell_settings_footer_0".equals(tag)) {
            return new CellSettingsFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_settings_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSETTINGSHEADER: {
          if ("layout/cell_settings_header_0".equals(tag)) {
            return new CellSettingsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_settings_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSETTINGSIMAGE: {
          if ("layout/cell_settings_image_0".equals(tag)) {
            return new CellSettingsImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_settings_image is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSETTINGSPICKER: {
          if ("layout/cell_settings_picker_0".equals(tag)) {
            return new CellSettingsPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_settings_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSETTINGSSWITCH: {
          if ("layout/cell_settings_switch_0".equals(tag)) {
            return new CellSettingsSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_settings_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSETTINGSTEXT: {
          if ("layout/cell_settings_text_0".equals(tag)) {
            return new CellSettingsTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_settings_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLWIFI: {
          if ("layout/cell_wifi_0".equals(tag)) {
            return new CellWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYSTATE: {
          if ("layout/layout_empty_state_0".equals(tag)) {
            return new LayoutEmptyStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_state is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERRORSTATE: {
          if ("layout/layout_error_state_0".equals(tag)) {
            return new LayoutErrorStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_state is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTSEPARATOR: {
          if ("layout/layout_list_separator_0".equals(tag)) {
            return new LayoutListSeparatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_separator is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGSTATE: {
          if ("layout/layout_loading_state_0".equals(tag)) {
            return new LayoutLoadingStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_state is invalid. Received: " + tag);
        }
        case  LAYOUT_MVVMCONTENTHOST: {
          if ("layout/mvvm_content_host_0".equals(tag)) {
            return new MvvmContentHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mvvm_content_host is invalid. Received: " + tag);
        }
        case  LAYOUT_MVVMPAGEHOST: {
          if ("layout/mvvm_page_host_0".equals(tag)) {
            return new MvvmPageHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mvvm_page_host is invalid. Received: " + tag);
        }
        case  LAYOUT_MVVMTABBEDHOST: {
          if ("layout/mvvm_tabbed_host_0".equals(tag)) {
            return new MvvmTabbedHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mvvm_tabbed_host is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBASESETTINGS: {
          if ("layout/page_base_settings_0".equals(tag)) {
            return new PageBaseSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_base_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGECLOCK: {
          if ("layout/page_clock_0".equals(tag)) {
            return new PageClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_clock is invalid. Received: " + tag);
        }
        // Tags with shared prefixes, such as page_clock_list_0 and page_clock_list_anonymous_0,
        // cannot be confused because the test is exact equality, not a prefix match.
        case  LAYOUT_PAGECLOCKLIST: {
          if ("layout/page_clock_list_0".equals(tag)) {
            return new PageClockListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_clock_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGECLOCKLISTANONYMOUS: {
          if ("layout/page_clock_list_anonymous_0".equals(tag)) {
            return new PageClockListAnonymousBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_clock_list_anonymous is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGECLOCKLISTCONTAINER: {
          if ("layout/page_clock_list_container_0".equals(tag)) {
            return new PageClockListContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_clock_list_container is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGECLOCKSERVICEMODESETUP: {
          if ("layout/page_clock_servicemode_setup_0".equals(tag)) {
            return new PageClockServicemodeSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_clock_servicemode_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGECLOCKSETUP: {
          if ("layout/page_clock_setup_0".equals(tag)) {
            return new PageClockSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_clock_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGECLOCKSETUPFINALIZATION: {
          if ("layout/page_clock_setup_finalization_0".equals(tag)) {
            return new PageClockSetupFinalizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_clock_setup_finalization is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGELOGIN: {
          if ("layout/page_login_0".equals(tag)) {
            return new PageLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_login is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGENIGHTMODESCHEDULE: {
          if ("layout/page_nightmode_schedule_0".equals(tag)) {
            return new PageNightmodeScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_nightmode_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEWEB: {
          if ("layout/page_web_0".equals(tag)) {
            return new PageWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_web is invalid. Received: " + tag);
        }
        // Local id 31 is the last case. The switch has no default branch, so a local id added to
        // the lookup without a case here falls out of the switch and returns null.
        case  LAYOUT_PAGEWIFISETTINGS: {
          if ("layout/page_wifi_settings_0".equals(tag)) {
            return new PageWifiSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_wifi_settings is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given layout id.
    return null;
  }

  /**
   * Variant for a layout given as several views. It returns null for a null or empty array, and
   * for a known layout it only checks that the first view has a tag, throwing when it does not. No
   * branch here constructs a binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-local lookup as the single-view method; only views[0] is inspected
    // and the other elements are not read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id: for example, "layout/page_web_0" gives
   * R.layout.page_web. A null tag, or any string not in the table, including one with a different
   * _N suffix, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before returning avoids unboxing a missing entry, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding-variable id through InnerBrLookup, where only ids 0 to 7 are present. So 6
   * gives "viewModel", while 8 or a negative id gives null because SparseArray.get returns null
   * for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of three new mapper instances on each call, in the order added, with the
   * androidx base adapters first.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is filled on first access to sKeys, since a static nested class
   * initializes only when first used. Its keys are the contiguous ids 0 to 7, and id 0 maps to
   * "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clockListViewModel");
      sKeys.put(2, "clockModel");
      sKeys.put(3, "scanItem");
      sKeys.put(4, "settingsItemModel");
      sKeys.put(5, "userDataModel");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "viewModelBase");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId; its keys must equal the tag strings tested in
   * getDataBinder character for character. Otherwise a view could bind but not be found by its
   * tag, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      sKeys.put("layout/cell_clock_0", R.layout.cell_clock);
      sKeys.put("layout/cell_settings_button_0", R.layout.cell_settings_button);
      sKeys.put("layout/cell_settings_colorpicker_0", R.layout.cell_settings_colorpicker);
      sKeys.put("layout/cell_settings_datepicker_0", R.layout.cell_settings_datepicker);
      sKeys.put("layout/cell_settings_edittext_0", R.layout.cell_settings_edittext);
      sKeys.put("layout/cell_settings_footer_0", R.layout.cell_settings_footer);
      sKeys.put("layout/cell_settings_header_0", R.layout.cell_settings_header);
      sKeys.put("layout/cell_settings_image_0", R.layout.cell_settings_image);
      sKeys.put("layout/cell_settings_picker_0", R.layout.cell_settings_picker);
      sKeys.put("layout/cell_settings_switch_0", R.layout.cell_settings_switch);
      sKeys.put("layout/cell_settings_text_0", R.layout.cell_settings_text);
      sKeys.put("layout/cell_wifi_0", R.layout.cell_wifi);
      sKeys.put("layout/layout_empty_state_0", R.layout.layout_empty_state);
      sKeys.put("layout/layout_error_state_0", R.layout.layout_error_state);
      sKeys.put("layout/layout_list_separator_0", R.layout.layout_list_separator);
      sKeys.put("layout/layout_loading_state_0", R.layout.layout_loading_state);
      sKeys.put("layout/mvvm_content_host_0", R.layout.mvvm_content_host);
      sKeys.put("layout/mvvm_page_host_0", R.layout.mvvm_page_host);
      sKeys.put("layout/mvvm_tabbed_host_0", R.layout.mvvm_tabbed_host);
      sKeys.put("layout/page_base_settings_0", R.layout.page_base_settings);
      sKeys.put("layout/page_clock_0", R.layout.page_clock);
      sKeys.put("layout/page_clock_list_0", R.layout.page_clock_list);
      sKeys.put("layout/page_clock_list_anonymous_0", R.layout.page_clock_list_anonymous);
      sKeys.put("layout/page_clock_list_container_0", R.layout.page_clock_list_container);
      sKeys.put("layout/page_clock_servicemode_setup_0", R.layout.page_clock_servicemode_setup);
      sKeys.put("layout/page_clock_setup_0", R.layout.page_clock_setup);
      sKeys.put("layout/page_clock_setup_finalization_0", R.layout.page_clock_setup_finalization);
      sKeys.put("layout/page_login_0", R.layout.page_login);
      sKeys.put("layout/page_nightmode_schedule_0", R.layout.page_nightmode_schedule);
      sKeys.put("layout/page_web_0", R.layout.page_web);
      // This is the last of 31 entries, one for each layout registered in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/page_wifi_settings_0", R.layout.page_wifi_settings);
    }
  }
}
