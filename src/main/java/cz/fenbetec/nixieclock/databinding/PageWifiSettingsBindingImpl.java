/*
 * Binds a WifiSettingsViewModel to a scrolling page: the wifi name goes into the text view, three
 * buttons forward clicks to the model, and the first button is shown only while location
 * permission is missing. Three observer slots, wifiName (0), hasLocationPermission (1) and the
 * model itself (2), set bits in mDirtyFlags through onFieldChange. executeBindings snapshots and
 * clears those bits, then uses the masks 0xd, 0xc and 0xe to redo only the reads and view updates
 * that depend on what changed. Click listener objects are kept in fields and re-pointed at the
 * current model on each pass that touches the model.
 */
package cz.fenbetec.nixieclock.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.fenbetec.nixieclock.BR;

public class PageWifiSettingsBindingImpl extends PageWifiSettingsBinding  {
    /**
     * No included layouts and no extra id lookups; the five bound views come only from the indexed
     * results of mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * mboundView1 shows the wifi name; mboundView2 to mboundView4 are the three action buttons
     * wired in executeBindings.
     */
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableTextView mboundView1;
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableButton mboundView2;
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableButton mboundView3;
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableButton mboundView4;
    // variables
    @Nullable
    private cz.fenbetec.nixieclock.databinding.PageWifiSettingsBindingImpl.OnClickListenerImpl mViewModelRequestLocationPermissionActionAndroidViewViewOnClickListener;
    /**
     * Like the field above, starts null and is created on the first pass that sees a non-null
     * model.
     */
    @Nullable
    private cz.fenbetec.nixieclock.databinding.PageWifiSettingsBindingImpl.OnClickListenerImpl1 mViewModelCloseActionAndroidViewViewOnClickListener;
    @Nullable
    private cz.fenbetec.nixieclock.databinding.PageWifiSettingsBindingImpl.OnClickListenerImpl2 mViewModelOpenWifiSettingsAndroidViewViewOnClickListener;

    public PageWifiSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views into bindings[0] to bindings[4], which the private
        // constructor casts in index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PageWifiSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                );
        this.mboundView0 = (ScrollView) bindings[0];
        // Each view's tag is cleared once it has been picked up into bindings, and setRootTag then
        // tags the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cz.fenbetec.nixieclock.views.styleables.StyleableTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.fenbetec.nixieclock.views.styleables.StyleableButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cz.fenbetec.nixieclock.views.styleables.StyleableButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cz.fenbetec.nixieclock.views.styleables.StyleableButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs an initial pass so the text, listeners and visibility are set even before a model
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in all three masks 0xd, 0xc and 0xe, so a full invalidation redoes
                // every binding.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel belongs to this layout; any other id returns false so callers can tell it
        // was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((cz.fenbetec.nixieclock.viewmodels.clocksetup.WifiSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.fenbetec.nixieclock.viewmodels.clocksetup.WifiSettingsViewModel ViewModel) {
        // Moves the slot 2 listener onto the new model, and bit 0x4 below, being in every mask,
        // refreshes all three groups.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWifiName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasLocationPermission((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((cz.fenbetec.nixieclock.viewmodels.clocksetup.WifiSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWifiName(androidx.databinding.ObservableField<java.lang.String> ViewModelWifiName, int fieldId) {
        // Only fieldId 0, the all-properties notice that ObservableField.set sends, marks the text
        // dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasLocationPermission(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasLocationPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.fenbetec.nixieclock.viewmodels.clocksetup.WifiSettingsViewModel ViewModel, int fieldId) {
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
        // Flags are taken and cleared under the lock so a change arriving during this pass sets a
        // new bit and triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWifiNameGet = null;
        cz.fenbetec.nixieclock.viewmodels.clocksetup.WifiSettingsViewModel viewModel = mViewModel;
        boolean notViewModelHasLocationPermissionGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelWifiName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasLocationPermission = null;
        // Defaults to 0, which equals View.VISIBLE, but it is only applied when one of the 0xe
        // bits is set.
        int viewModelHasLocationPermissionViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelHasLocationPermissionGetBoxedBoolean = null;
        OnClickListenerImpl viewModelRequestLocationPermissionActionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelCloseActionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOpenWifiSettingsAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers wifiName, the model and a full refresh. For example, wifiName.set sets
            // only 0x1, so the text is redone while the listener group (0xc) and the visibility
            // group (0xe) are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wifiName
                        viewModelWifiName = viewModel.wifiName;
                    }
                    // Re-registers slot 0 on the current wifiName field, or clears it when the
                    // model is null, so an old model's field stops triggering rebinds.
                    updateRegistration(0, viewModelWifiName);


                    if (viewModelWifiName != null) {
                        // read viewModel.wifiName.get()
                        viewModelWifiNameGet = viewModelWifiName.get();
                    }
            }
            // Listeners depend only on the model reference, so bits 0x4 and 0x8 alone decide
            // whether they are rebuilt.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::requestLocationPermissionAction
                        if (mViewModelRequestLocationPermissionActionAndroidViewViewOnClickListener == null) {
                            // Created once and reused; later passes only re-point it at the
                            // current model through setValue.
                            mViewModelRequestLocationPermissionActionAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewModelRequestLocationPermissionActionAndroidViewViewOnClickListener = mViewModelRequestLocationPermissionActionAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel::closeAction
                        if (mViewModelCloseActionAndroidViewViewOnClickListener == null) {
                            mViewModelCloseActionAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewModelCloseActionAndroidViewViewOnClickListener = mViewModelCloseActionAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel::openWifiSettings
                        if (mViewModelOpenWifiSettingsAndroidViewViewOnClickListener == null) {
                            mViewModelOpenWifiSettingsAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        viewModelOpenWifiSettingsAndroidViewViewOnClickListener = mViewModelOpenWifiSettingsAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            // 0xe covers the permission field, the model and a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasLocationPermission
                        viewModelHasLocationPermission = viewModel.hasLocationPermission;
                    }
                    updateRegistration(1, viewModelHasLocationPermission);


                    // A missing model or field, or a null value, unboxes to false through
                    // safeUnbox, so the negation is true and the button ends up VISIBLE.
                    if (viewModelHasLocationPermission != null) {
                        // read viewModel.hasLocationPermission.get()
                        viewModelHasLocationPermissionGetBoxedBoolean = viewModelHasLocationPermission.get();
                    }


                    // read !ViewDataBinding.safeUnbox(viewModelHasLocationPermissionGetBoxedBoolean)
                    notViewModelHasLocationPermissionGet = !ViewDataBinding.safeUnbox(viewModelHasLocationPermissionGetBoxedBoolean);
                // Bit 0x20 marks the visible outcome and 0x10 the gone outcome, as in the flag
                // mapping; they are written to the local copy only.
                if ((dirtyFlags & 0xeL) != 0) {
                    if(notViewModelHasLocationPermissionGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read (!ViewDataBinding.safeUnbox(viewModelHasLocationPermissionGetBoxedBoolean)) ? View.VISIBLE : View.GONE
                    viewModelHasLocationPermissionViewVISIBLEViewGONE = ((notViewModelHasLocationPermissionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes null when there is no model or no wifiName field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelWifiNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Button 2 requests location permission, button 3 opens wifi settings and button 4
            // closes; with a null model all three listeners are null, which clears click handling.
            this.mboundView2.setOnClickListener(viewModelRequestLocationPermissionActionAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOpenWifiSettingsAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelCloseActionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Hides the permission button once hasLocationPermission is true; true gives GONE,
            // while false or null gives VISIBLE.
            this.mboundView2.setVisibility(viewModelHasLocationPermissionViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cz.fenbetec.nixieclock.viewmodels.clocksetup.WifiSettingsViewModel value;
        /**
         * Stores the model and returns this, or null for a null model so the view gets no
         * listener; one instance serves every pass.
         */
        public OnClickListenerImpl setValue(cz.fenbetec.nixieclock.viewmodels.clocksetup.WifiSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever model the last setValue stored.
            value.requestLocationPermissionAction(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to closeAction.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cz.fenbetec.nixieclock.viewmodels.clocksetup.WifiSettingsViewModel value;
        public OnClickListenerImpl1 setValue(cz.fenbetec.nixieclock.viewmodels.clocksetup.WifiSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.closeAction(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to openWifiSettings.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private cz.fenbetec.nixieclock.viewmodels.clocksetup.WifiSettingsViewModel value;
        public OnClickListenerImpl2 setValue(cz.fenbetec.nixieclock.viewmodels.clocksetup.WifiSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.openWifiSettings(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.wifiName
        flag 1 (0x2L): viewModel.hasLocationPermission
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): (!ViewDataBinding.safeUnbox(viewModel.hasLocationPermission.get())) ? View.VISIBLE : View.GONE == false
        flag 5 (0x20L): (!ViewDataBinding.safeUnbox(viewModel.hasLocationPermission.get())) ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
