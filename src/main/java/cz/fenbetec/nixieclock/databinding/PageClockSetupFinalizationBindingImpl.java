/*
 * Keeps the finalization page's views in step with a ClockSetupFinalizationViewModel. setViewModel
 * and the change callbacks from the view model's online and statusText observables only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. The online flag decides which views are visible,
 * statusText fills one text view, and the button's clicks reach the view model's continueAction
 * through one reused listener.
 */
package cz.fenbetec.nixieclock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.fenbetec.nixieclock.BR;
import cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockSetupFinalizationViewModel;
import cz.fenbetec.nixieclock.views.styleables.StyleableButton;
import cz.fenbetec.nixieclock.views.styleables.StyleableTextView;

public class PageClockSetupFinalizationBindingImpl extends PageClockSetupFinalizationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both are null, so every bound view comes from mapBindings alone, with no included layouts
    // and no extra ID lookups.
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Created the first time it is needed in executeBindings and reused afterwards; each rebind only
   * changes the view model it targets.
   */
  private OnClickListenerImpl mViewModelContinueActionAndroidViewViewOnClickListener;

  /**
   * Pending-work bits: 0x1 online changed, 0x2 statusText changed, 0x4 view model set or changed,
   * 0x8 full invalidation. Every bit is set until invalidateAll in the constructor replaces the
   * value with 0x8.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final StyleableTextView mboundView1;

  @NonNull
  private final StyleableTextView mboundView2;

  @NonNull
  private final StyleableTextView mboundView4;

  @NonNull
  private final StyleableButton mboundView5;

  public PageClockSetupFinalizationBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The layout has six bound views, so mapBindings returns six entries, indexed 0 to 5 as the
    // constructor reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PageClockSetupFinalizationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observables are tracked locally: 0 is online, 1 is statusText and 2 is the view model
    // itself. bindings[3] is the progress bar that the base class holds.
    super(bindingComponent, root, 3
        , (ProgressBar) bindings[3]
        );
    // Each mapped view's tag is cleared once the view is captured, and setRootTag then records
    // this binding on the root view.
    this.indeterminateBar.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (cz.fenbetec.nixieclock.views.styleables.StyleableTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (cz.fenbetec.nixieclock.views.styleables.StyleableTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (cz.fenbetec.nixieclock.views.styleables.StyleableTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (cz.fenbetec.nixieclock.views.styleables.StyleableButton) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Sets the full-invalidation bit so that the first executeBindings pass writes every view,
    // even before any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing: 0x8 falls inside every mask executeBindings tests (0xd, 0xe,
        // 0xc), so this bit alone refreshes all three groups of views.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is recognised. Any other ID leaves the binding unchanged and
    // returns false, so the caller can tell it was not accepted.
    if (BR.viewModel == variableId) {
      setViewModel((ClockSetupFinalizationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ClockSetupFinalizationViewModel ViewModel) {
    // Registering under local field 2 sends the view model's own notifications to
    // onChangeViewModel. Bit 0x4 then marks the visibility, text and listener groups for
    // rebinding.
    updateRegistration(2, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Sends a change to the handler for the local field ID it was registered under in setViewModel
    // or executeBindings; unknown IDs report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelOnline((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModel((cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockSetupFinalizationViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelOnline(ObservableBoolean ViewModelOnline, int fieldId) {
    // Only field ID 0 marks the online group dirty; any other ID returns false and does not cause
    // a rebind. The two handlers below follow the same rule.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStatusText(ObservableField<String> ViewModelStatusText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(ClockSetupFinalizationViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives while views are
      // being updated sets new bits for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelOnlineViewVISIBLEViewGONE = 0;
    cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockSetupFinalizationViewModel viewModel = mViewModel;
    boolean viewModelOnline_getWithViewModelOnlineField = false;
    java.lang.String viewModelStatusTextValue = null;
    int viewModelOnlineViewGONEViewVISIBLE = 0;
    androidx.databinding.ObservableBoolean viewModelOnline = null;
    OnClickListenerImpl viewModelOnlineViewModelContinueActionAndroidViewViewOnClickListener_continueActionAndroidViewViewOnClickListener = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelStatusText = null;

    // 0xf covers all four pending bits; if none is set, nothing is read from the view model.
    if ((dirtyFlags & 0xfL) != 0) {
                // 0xd means an online, view-model or full change. Without a view model, online
                // stays null and reads as false, so the page shows the progress bar and
                // mboundView2.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.online
                        viewModelOnline = viewModel.online;
                    }
                    // Registers field 0 on the online observable now in use, so its later changes
                    // reach onChangeViewModelOnline.
                    updateRegistration(0, viewModelOnline);

                    if (viewModelOnline != null) {
                        // read viewModel.online.get()
                        viewModelOnline_getWithViewModelOnlineField = viewModelOnline.get();
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelOnline_getWithViewModelOnlineField) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // read viewModel.online.get() ? View.VISIBLE : View.GONE
                        viewModelOnlineViewVISIBLEViewGONE = ((viewModelOnline_getWithViewModelOnlineField) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.online.get() ? View.GONE : View.VISIBLE
                        viewModelOnlineViewGONEViewVISIBLE = ((viewModelOnline_getWithViewModelOnlineField) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0xe means a statusText, view-model or full change. A missing view model or
                // observable leaves the text null.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.statusText
                            viewModelStatusText = viewModel.statusText;
                        }
                        // Registering field 1 makes later statusText changes call
                        // onChangeViewModelStatusText.
                        updateRegistration(1, viewModelStatusText);

                        if (viewModelStatusText != null) {
                            // read viewModel.statusText.get()
                            viewModelStatusTextValue = viewModelStatusText.get();
                        }
                }
                // 0xc means a view-model or full change only, because the listener depends only on
                // which view model is bound. With no view model the listener stays null.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel::continueAction
                        viewModelOnlineViewModelContinueActionAndroidViewViewOnClickListener_continueActionAndroidViewViewOnClickListener = (((mViewModelContinueActionAndroidViewViewOnClickListener == null) ? (mViewModelContinueActionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelContinueActionAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // Example: when online is true, mboundView1 and mboundView5 become VISIBLE and the
        // progress bar and mboundView2 become GONE; when it is false they swap.
        this.indeterminateBar.setVisibility(viewModelOnlineViewGONEViewVISIBLE);
        this.mboundView1.setVisibility(viewModelOnlineViewVISIBLEViewGONE);
        this.mboundView2.setVisibility(viewModelOnlineViewGONEViewVISIBLE);
        this.mboundView5.setVisibility(viewModelOnlineViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // The adapter skips the update when the new text equals the current one.
        TextViewBindingAdapter.setText(this.mboundView4, viewModelStatusTextValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // A null listener here removes any earlier click handling from the button.
        this.mboundView5.setOnClickListener(viewModelOnlineViewModelContinueActionAndroidViewViewOnClickListener_continueActionAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations

  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The view model that receives clicks; setValue replaces it whenever the listener group is
     * rebound.
     */
    private cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockSetupFinalizationViewModel value;
    public OnClickListenerImpl setValue(cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockSetupFinalizationViewModel value) {
      this.value = value;
      // Returning null for a null view model lets the caller install no listener rather than one
      // with no target.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view to continueAction. executeBindings only calls setValue with a
      // non-null view model, so value is set by the time this listener is installed.
      this.value.continueAction(arg0); 
    }
  }
}
