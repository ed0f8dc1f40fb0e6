/*
 * Binds an image settings cell: a root linear layout and a tint image view whose photo URL follows
 * the model's observable imageUrl. Setting the model, or a change of imageUrl, raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, re-registers the listener on the current imageUrl field and passes its value to the image
 * view. Bit 0x1 marks imageUrl, 0x2 the model and 0x4 a full invalidation.
 */
package cz.fenbetec.nixieclock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cz.fenbetec.nixieclock.BR;
import cz.fenbetec.nixieclock.model.settings.SettingsImageItemModel;
import cz.fenbetec.nixieclock.views.TintImageView;

public class CellSettingsImageBindingImpl extends CellSettingsImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TintImageView mboundView1;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4, which still
   * matches the 0x7 mask, so the first pass always sets the URL.
   */
  private long mDirtyFlags = -1L;
  public CellSettingsImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings finds the layout's two bound views and returns them by index: 0 is the root
    // layout and 1 the image view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CellSettingsImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot: slot 0 tracks the model's imageUrl field.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to locate this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TintImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only settingsItemModel belongs to this layout; any other id returns false so the caller
    // knows nothing was set.
    if (BR.settingsItemModel == variableId) {
      setSettingsItemModel((SettingsImageItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSettingsItemModel(@Nullable SettingsImageItemModel SettingsItemModel) {
    this.mSettingsItemModel = SettingsItemModel;
    synchronized(this) {
      // Only the model bit is raised, but it lies inside the 0x7 mask, so the URL is read again
      // from the new model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.settingsItemModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSettingsItemModelImageUrl((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeSettingsItemModelImageUrl(ObservableField<String> SettingsItemModelImageUrl,
      int fieldId) {
    // Field id 0 is the whole-value change that ObservableField reports on set; returning true
    // asks for a rebind, while any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a change arriving during this pass sets
    // fresh bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String settingsItemModelImageUrlGet = null;
    cz.fenbetec.nixieclock.model.settings.SettingsImageItemModel settingsItemModel = mSettingsItemModel;
    androidx.databinding.ObservableField<java.lang.String> settingsItemModelImageUrl = null;

    if ((dirtyFlags & 0x7L) != 0) {



                    if (settingsItemModel != null) {
                        // read settingsItemModel.imageUrl
                        settingsItemModelImageUrl = settingsItemModel.imageUrl;
                    }
                    // Registering the current field, even null, drops the listener on the previous
                    // model's imageUrl, so a replaced model can no longer mark this cell dirty.
                    updateRegistration(0, settingsItemModelImageUrl);


                    if (settingsItemModelImageUrl != null) {
                        // read settingsItemModel.imageUrl.get()
                        settingsItemModelImageUrlGet = settingsItemModelImageUrl.get();
                    }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // With no model, no imageUrl field or an empty value, null is still passed on to the image
        // view.
        this.mboundView1.setPhotoURL(settingsItemModelImageUrlGet);
    }
  }

}
