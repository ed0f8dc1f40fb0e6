/*
 * Binds a picker settings cell: a clickable root row, an icon, a title, a value text with a
 * placeholder hint, a progress bar and an included list separator. Seven observable members of the
 * model, including the caption nested inside the selected item, each own a listener slot from 0 to
 * 6 and a dirty bit from 0x1 to 0x40. The model itself is bit 0x80 and invalidateAll is bit 0x100.
 * Changes set bits and request a rebind; executeBindings then recomputes only the views whose
 * masks match, re-registering listeners as it reads, and a row click is passed on to the model.
 */
package cz.fenbetec.nixieclock.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cz.fenbetec.nixieclock.BR;
import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.generated.callback.OnClickListener;
import cz.fenbetec.nixieclock.model.settings.SettingsPickerItemModel;
import cz.fenbetec.nixieclock.model.valuewrappers.base.ItemValueWrapper;
import cz.fenbetec.nixieclock.views.TintImageView;
import cz.fenbetec.nixieclock.views.styleables.StyleableTextView;

public class CellSettingsPickerBindingImpl extends CellSettingsPickerBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six binding slots: indices 0 to 4 are the cell's own views and index 5 holds the included
    // separator.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The separator is included directly inside the root view at index 0, and its binding is
    // stored at index 5.
    sIncludes.setIncludes(0, 
      new String[] {"layout_list_separator"},
      new int[] {5},
      new int[] {R.layout.layout_list_separator});
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final cz.fenbetec.nixieclock.databinding.LayoutListSeparatorBinding mboundView01;

  @NonNull
  private final TintImageView mboundView1;

  @NonNull
  private final StyleableTextView mboundView2;

  @NonNull
  private final StyleableTextView mboundView3;

  @NonNull
  private final ProgressBar mboundView4;

  /**
   * Created once in the constructor with source id 1 and attached to the root row only on a full
   * invalidation.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback7;

  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x100.
   */
  private long mDirtyFlags = -1L;
  public CellSettingsPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CellSettingsPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Seven observable slots, numbered as in onFieldChange.
    super(bindingComponent, root, 7
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (cz.fenbetec.nixieclock.databinding.LayoutListSeparatorBinding) bindings[5];
    // Links the separator binding to this one as its container.
    setContainedBinding(this.mboundView01);
    this.mboundView1 = (TintImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (StyleableTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (StyleableTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ProgressBar) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Created before invalidateAll, whose first pass attaches it to the row.
    mCallback7 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x100 is part of every mask in executeBindings, so a full invalidation recomputes
        // every view and also sets the click listener.
        mDirtyFlags = 0x100L;
    }
    // The separator keeps its own flags, so it must be invalidated separately.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the separator counts as pending for this cell.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than settingsItemModel returns false, meaning the variable is not part of this
    // layout.
    if (BR.settingsItemModel == variableId) {
      setSettingsItemModel((SettingsPickerItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSettingsItemModel(@Nullable SettingsPickerItemModel SettingsItemModel) {
    this.mSettingsItemModel = SettingsItemModel;
    synchronized(this) {
      // Bit 0x80 is in every per-view mask but not in the click listener's 0x100 check; a new
      // model refreshes all values and keeps the existing listener, which reads the model at click
      // time anyway.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.settingsItemModel);
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on to the separator so both bindings follow the same lifecycle.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings, and each handler sets
    // bit 1 << slot, from 0x1 for the placeholder up to 0x40 for the icon.
    switch (localFieldId) {
      case 0 :
        return onChangeSettingsItemModelPlaceholder((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeSettingsItemModelSelectedItemBinding((ObservableField<ItemValueWrapper>) object, fieldId);
      case 2 :
        return onChangeSettingsItemModelSelectedItemBindingCaption((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeSettingsItemModelSpannableTitle((ObservableField<Spannable>) object, fieldId);
      case 4 :
        return onChangeSettingsItemModelIsBusy((ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeSettingsItemModelIsEditable((ObservableBoolean) object, fieldId);
      case 6 :
        return onChangeSettingsItemModelIcon((ObservableField<Drawable>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeSettingsItemModelPlaceholder(ObservableField<String> SettingsItemModelPlaceholder,
      int fieldId) {
    // Field id 0 is the whole-value change that ObservableField and ObservableBoolean report on
    // set; returning true requests a rebind, and any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSettingsItemModelSelectedItemBinding(ObservableField<ItemValueWrapper> SettingsItemModelSelectedItemBinding,
      int fieldId) {
    // 0x2 lies inside mask 0x186, so a newly selected item also makes the caption field be looked
    // up again on that item.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSettingsItemModelSelectedItemBindingCaption(ObservableField<String> SettingsItemModelSelectedItemBindingCaption,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSettingsItemModelSpannableTitle(ObservableField<Spannable> SettingsItemModelSpannableTitle,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSettingsItemModelIsBusy(ObservableBoolean SettingsItemModelIsBusy,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSettingsItemModelIsEditable(ObservableBoolean SettingsItemModelIsEditable,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSettingsItemModelIcon(ObservableField<Drawable> SettingsItemModelIcon,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock lets a change during this pass set fresh bits
    // and trigger another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean settingsItemModelIsBusy = null;
    androidx.databinding.ObservableField<cz.fenbetec.nixieclock.model.valuewrappers.base.ItemValueWrapper> settingsItemModelSelectedItemBinding = null;
    java.lang.String settingsItemModelPlaceholderGet = null;
    androidx.databinding.ObservableBoolean settingsItemModelIsEditable = null;
    androidx.databinding.ObservableField<java.lang.String> settingsItemModelPlaceholder = null;
    android.text.Spannable settingsItemModelSpannableTitleGet = null;
    boolean settingsItemModelIsEditableGet = false;
    int settingsItemModelIsBusyViewVISIBLEViewGONE = 0;
    int imgIconAndroidViewGONEAndroidViewVISIBLE = 0;
    androidx.databinding.ObservableField<java.lang.String> settingsItemModelSelectedItemBindingCaption = null;
    cz.fenbetec.nixieclock.model.valuewrappers.base.ItemValueWrapper settingsItemModelSelectedItemBindingGet = null;
    java.lang.String settingsItemModelSelectedItemBindingCaptionGet = null;
    cz.fenbetec.nixieclock.model.settings.SettingsPickerItemModel settingsItemModel = mSettingsItemModel;
    androidx.databinding.ObservableField<android.text.Spannable> settingsItemModelSpannableTitle = null;
    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> settingsItemModelIcon = null;
    boolean settingsItemModelIsBusyGet = false;
    android.graphics.drawable.Drawable settingsItemModelIconGet = null;

    // 0x1ff covers every bit from 0x1 to 0x100, so any pending change enters this block.
    if ((dirtyFlags & 0x1ffL) != 0) {


        // 0x181 is the placeholder bit plus the model and invalidation bits. For example,
        // placeholder.set(...) raises 0x1, so this block and setHint below run, while the 0x186
        // block is skipped and the value text stays as it is.
        if ((dirtyFlags & 0x181L) != 0) {

                    if (settingsItemModel != null) {
                        // read settingsItemModel.placeholder
                        settingsItemModelPlaceholder = settingsItemModel.placeholder;
                    }
                    updateRegistration(0, settingsItemModelPlaceholder);


                    if (settingsItemModelPlaceholder != null) {
                        // read settingsItemModel.placeholder.get()
                        settingsItemModelPlaceholderGet = settingsItemModelPlaceholder.get();
                    }
        }
        if ((dirtyFlags & 0x186L) != 0) {

                    // The caption is reached through two levels, the selectedItemBinding field and
                    // then the current item's caption, and both are watched (slots 1 and 2) so a
                    // new item or new caption text both refresh the value text.
                    if (settingsItemModel != null) {
                        // read settingsItemModel.selectedItemBinding
                        settingsItemModelSelectedItemBinding = settingsItemModel.selectedItemBinding;
                    }
                    updateRegistration(1, settingsItemModelSelectedItemBinding);


                    if (settingsItemModelSelectedItemBinding != null) {
                        // read settingsItemModel.selectedItemBinding.get()
                        settingsItemModelSelectedItemBindingGet = settingsItemModelSelectedItemBinding.get();
                    }

                    if (settingsItemModelSelectedItemBindingGet != null) {
                        // read settingsItemModel.selectedItemBinding.caption
                        settingsItemModelSelectedItemBindingCaption = settingsItemModelSelectedItemBindingGet.caption;
                    }
                    // Registering the current item's caption, or null when there is none, drops
                    // the listener on the previous item's caption.
                    updateRegistration(2, settingsItemModelSelectedItemBindingCaption);


                    // With no model, no selected item or no caption field, the caption stays null.
                    if (settingsItemModelSelectedItemBindingCaption != null) {
                        // read settingsItemModel.selectedItemBinding.caption.get()
                        settingsItemModelSelectedItemBindingCaptionGet = settingsItemModelSelectedItemBindingCaption.get();
                    }
        }
        if ((dirtyFlags & 0x188L) != 0) {

                    if (settingsItemModel != null) {
                        // read settingsItemModel.spannableTitle
                        settingsItemModelSpannableTitle = settingsItemModel.spannableTitle;
                    }
                    updateRegistration(3, settingsItemModelSpannableTitle);


                    if (settingsItemModelSpannableTitle != null) {
                        // read settingsItemModel.spannableTitle.get()
                        settingsItemModelSpannableTitleGet = settingsItemModelSpannableTitle.get();
                    }
        }
        if ((dirtyFlags & 0x190L) != 0) {

                    if (settingsItemModel != null) {
                        // read settingsItemModel.isBusy
                        settingsItemModelIsBusy = settingsItemModel.isBusy;
                    }
                    updateRegistration(4, settingsItemModelIsBusy);


                    // A missing isBusy field leaves the flag false, so the progress bar ends up
                    // GONE.
                    if (settingsItemModelIsBusy != null) {
                        // read settingsItemModel.isBusy.get()
                        settingsItemModelIsBusyGet = settingsItemModelIsBusy.get();
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(settingsItemModelIsBusyGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read settingsItemModel.isBusy.get() ? View.VISIBLE : View.GONE
                    settingsItemModelIsBusyViewVISIBLEViewGONE = ((settingsItemModelIsBusyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                    if (settingsItemModel != null) {
                        // read settingsItemModel.isEditable
                        settingsItemModelIsEditable = settingsItemModel.isEditable;
                    }
                    updateRegistration(5, settingsItemModelIsEditable);


                    // A missing isEditable field leaves it false, which disables the row below.
                    if (settingsItemModelIsEditable != null) {
                        // read settingsItemModel.isEditable.get()
                        settingsItemModelIsEditableGet = settingsItemModelIsEditable.get();
                    }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                    if (settingsItemModel != null) {
                        // read settingsItemModel.icon
                        settingsItemModelIcon = settingsItemModel.icon;
                    }
                    updateRegistration(6, settingsItemModelIcon);


                    // A missing icon field or a null value hides the icon and clears its drawable.
                    if (settingsItemModelIcon != null) {
                        // read settingsItemModel.icon.get()
                        settingsItemModelIconGet = settingsItemModelIcon.get();
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(settingsItemModelIconGet != null) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read settingsItemModel.icon != null ? View.VISIBLE : View.GONE
                    imgIconAndroidViewGONEAndroidViewVISIBLE = 
                        (((settingsItemModelIconGet) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    if ((dirtyFlags & 0x100L) != 0) {

        // The listener looks up the current model itself, so it is attached once and a model swap
        // needs no new listener.
        this.mboundView0.setOnClickListener(mCallback7);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

        // A disabled row does not react to taps, so a non-editable cell does not reach onRowClick
        // through the user.
        this.mboundView0.setEnabled(settingsItemModelIsEditableGet);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

        // Visibility and drawable come from the same icon value, so a hidden icon never keeps an
        // old image.
        this.mboundView1.setVisibility(imgIconAndroidViewGONEAndroidViewVISIBLE);
        ImageViewBindingAdapter.setImageDrawable(this.mboundView1, settingsItemModelIconGet);
    }
    if ((dirtyFlags & 0x188L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView2, settingsItemModelSpannableTitleGet);
    }
    if ((dirtyFlags & 0x181L) != 0) {

        // The hint shows while the value text is empty, for example when no item is selected and
        // the caption is null.
        this.mboundView3.setHint(settingsItemModelPlaceholderGet);
    }
    if ((dirtyFlags & 0x186L) != 0) {

        // Hint and value text share this view but have separate masks, so each is rewritten only
        // when its own inputs change.
        TextViewBindingAdapter.setText(this.mboundView3, settingsItemModelSelectedItemBindingCaptionGet);
    }
    if ((dirtyFlags & 0x190L) != 0) {

        // VISIBLE while isBusy is true, otherwise GONE.
        this.mboundView4.setVisibility(settingsItemModelIsBusyViewVISIBLEViewGONE);
    }
    // Runs the separator's pending bindings in the same pass, after this cell's own views.
    executeBindingsOn(mboundView01);
  }
  /**
   * Called through mCallback7 with source id 1; the model is read at click time, so the current
   * model receives the click, and with no model set nothing happens.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    cz.fenbetec.nixieclock.model.settings.SettingsPickerItemModel settingsItemModel = mSettingsItemModel;
    // settingsItemModel != null
    boolean settingsItemModelJavaLangObjectNull = false;



    settingsItemModelJavaLangObjectNull = (settingsItemModel) != (null);
    if (settingsItemModelJavaLangObjectNull) {


        settingsItemModel.onRowClick();
    }
  }

}
