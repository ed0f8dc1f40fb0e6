/*
 * Ties the clock setup page's views to a ClockSetupViewModel in both directions. Eight observable
 * members of the view model, including the model itself, are each registered under a local id from
 * 0 to 7; a change to any of them sets a matching bit in mDirtyFlags through onFieldChange and
 * schedules a rebind. executeBindings then copies and clears the flags, reads only the view model
 * values whose bits are set, and pushes text, visibility, click listeners and a list adapter into
 * the views. Going the other way, text watchers on the two edit fields write typed text back into
 * the view model's wifiName and passcode fields. Until setViewModel or setVariable supplies a
 * model, bound texts are null and the buttons have no click handlers.
 */
package cz.fenbetec.nixieclock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.fenbetec.nixieclock.BR;
import cz.fenbetec.nixieclock.R;

/**
 * Every view-to-model and model-to-view path on this page runs through mDirtyFlags. That field is
 * guarded by synchronized(this), because change notifications and rebinds can come from different
 * threads.
 */
public class PageClockSetupBindingImpl extends PageClockSetupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, which tells mapBindings there are no included sublayouts and no
        // extra views to locate by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout advancedLayout;
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableButton continueButton;
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableTextView deviceIdText;
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableEditText wifiNameEdit;
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableButton channelButton;
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableButton securityTypeButton;
    @NonNull
    private final android.widget.LinearLayout simpleLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView dataSourceList;
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableButton refreshButton;
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableEditText passcodeEdit;
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableButton modeButton;
    // listeners
    private PageClockSetupBindingImpl.OnClickListenerImpl4 mRefreshListener;
    /**
     * Each of these listener fields is created lazily in executeBindings and reused on later
     * rebinds. setValue points it at the current view model, and each one forwards a click to
     * exactly one action method of that model.
     */
    private PageClockSetupBindingImpl.OnClickListenerImpl3 mContinueListener;
    private PageClockSetupBindingImpl.OnClickListenerImpl2 mToggleModeListener;
    private PageClockSetupBindingImpl.OnClickListenerImpl1 mSelectChannelListener;
    private PageClockSetupBindingImpl.OnClickListenerImpl mSelectSecurityTypeListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener wifiNameChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in wifiNameEdit. It reads the field's current text and writes
        // it into viewModel.wifiName. It reads mViewModel at event time, so it always targets
        // whichever model is bound now.
        @Override
        public void onChange() {
            // Inverse of viewModel.wifiName.get()
            //         is viewModel.wifiName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(wifiNameEdit);
            // localize variables for thread safety
            // viewModel.wifiName
            androidx.databinding.ObservableField<java.lang.String> viewModelWifiName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.wifiName != null
            boolean viewModelWifiNameJavaLangObjectNull = false;
            // viewModel
            cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockSetupViewModel viewModel = mViewModel;



            // If there is no view model, or its wifiName field is null, the typed text is dropped
            // without error and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWifiName = viewModel.wifiName;

                viewModelWifiNameJavaLangObjectNull = (viewModelWifiName) != (null);
                if (viewModelWifiNameJavaLangObjectNull) {




                    viewModelWifiName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passcodeChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of wifiNameChanged for passcodeEdit: the current text of the field is written
        // into viewModel.passcode.
        @Override
        public void onChange() {
            // Inverse of viewModel.passcode.get()
            //         is viewModel.passcode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passcodeEdit);
            // localize variables for thread safety
            // viewModel.passcode
            androidx.databinding.ObservableField<java.lang.String> viewModelPasscode = null;
            // viewModel
            cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockSetupViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passcode != null
            boolean viewModelPasscodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasscode = viewModel.passcode;

                viewModelPasscodeJavaLangObjectNull = (viewModelPasscode) != (null);
                // A null view model or a null passcode field makes the change a no-op, so text
                // typed before a model is bound is not stored anywhere.
                if (viewModelPasscodeJavaLangObjectNull) {




                    viewModelPasscode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 wifiName, 0x2 selectedChannel, 0x4 advancedMode, 0x8 dataSource, 0x10
     * selectedSecurityType, 0x20 the view model itself, 0x40 deviceId, 0x80 passcode, 0x100 full
     * invalidation. The initial all-ones value is replaced by 0x100 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view tree and returns a 12-slot array of the tagged views. The
     * private constructor then unpacks that array into the final view fields.
     */
    public PageClockSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private PageClockSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 8 is how many observable local field ids this binding can register. It matches
        // the ids 0 to 7 that onFieldChange switches over.
        super(bindingComponent, root, 8
            );
        // ViewDataBinding initial setup
        this.scrollView = (androidx.core.widget.NestedScrollView)bindings[0];
        this.scrollView.setTag(null);
        this.advancedLayout = (android.widget.LinearLayout)bindings[1];
        this.advancedLayout.setTag(null);
        this.continueButton = (cz.fenbetec.nixieclock.views.styleables.StyleableButton)bindings[10];
        this.continueButton.setTag(null);
        this.deviceIdText = (cz.fenbetec.nixieclock.views.styleables.StyleableTextView)bindings[11];
        this.deviceIdText.setTag(null);
        this.wifiNameEdit = (cz.fenbetec.nixieclock.views.styleables.StyleableEditText)bindings[2];
        this.wifiNameEdit.setTag(null);
        this.channelButton = (cz.fenbetec.nixieclock.views.styleables.StyleableButton)bindings[3];
        this.channelButton.setTag(null);
        this.securityTypeButton = (cz.fenbetec.nixieclock.views.styleables.StyleableButton)bindings[4];
        this.securityTypeButton.setTag(null);
        this.simpleLayout = (android.widget.LinearLayout)bindings[5];
        this.simpleLayout.setTag(null);
        this.dataSourceList = (androidx.recyclerview.widget.RecyclerView)bindings[6];
        this.dataSourceList.setTag(null);
        this.refreshButton = (cz.fenbetec.nixieclock.views.styleables.StyleableButton)bindings[7];
        this.refreshButton.setTag(null);
        this.passcodeEdit = (cz.fenbetec.nixieclock.views.styleables.StyleableEditText)bindings[8];
        this.passcodeEdit.setTag(null);
        this.modeButton = (cz.fenbetec.nixieclock.views.styleables.StyleableButton)bindings[9];
        this.modeButton.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Even without a view model, that pass installs the text
        // watchers, sets the bound texts to null and leaves the buttons with no listeners.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x100 alone. Every mask tested in executeBindings' main block
     * includes 0x100, so every binding is recomputed. It is also the only bit that reattaches the
     * text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag value counts as pending. executeBindings resets the field to zero under
        // the same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and for that id a value of any type other than
     * ClockSetupViewModel fails the cast. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(5, ...) moves the change listener from the previous model to this one, so
     * the model's own change notifications reach onChangeViewModel. Bit 0x20 then forces every
     * model-dependent binding to run, because every mask except the bare 0x100 includes 0x20.
     */
    public void setViewModel(@Nullable cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockSetupViewModel ViewModel) {
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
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
                return onChangeViewModelSelectedChannel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelAdvancedMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDataSource((cz.fenbetec.nixieclock.utils.ExtendedObservableArrayList<cz.fenbetec.nixieclock.api.particle.ScanApItem>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedSecurityType((androidx.databinding.ObservableField<cz.fenbetec.nixieclock.api.particle.WifiSecurityType>) object, fieldId);
            case 5 :
                return onChangeViewModel((cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockSetupViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelDeviceId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPasscode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change notification, dirties bit 0x1. Notifications for any
     * other property id are ignored and return false, so no rebind follows.
     */
    private boolean onChangeViewModelWifiName(androidx.databinding.ObservableField<java.lang.String> ViewModelWifiName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for selectedChannel, setting bit 0x2. That bit reruns the channel label
     * computation and the channel button text.
     */
    private boolean onChangeViewModelSelectedChannel(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectedChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 recomputes both layout visibilities and the mode button label, all from one
     * advancedMode read.
     */
    private boolean onChangeViewModelAdvancedMode(androidx.databinding.ObservableBoolean ViewModelAdvancedMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes executeBindings re-read dataSource and onDataSourceBind and hand them to the
     * list adapter again.
     */
    private boolean onChangeViewModelDataSource(cz.fenbetec.nixieclock.utils.ExtendedObservableArrayList<cz.fenbetec.nixieclock.api.particle.ScanApItem> ViewModelDataSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the security type button label, either the selected type's name or the
     * placeholder text.
     */
    private boolean onChangeViewModelSelectedSecurityType(androidx.databinding.ObservableField<cz.fenbetec.nixieclock.api.particle.WifiSecurityType> ViewModelSelectedSecurityType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is the same bit that setViewModel sets, so any whole-object change on the view
     * model rereads all of its fields and rebuilds the listeners.
     */
    private boolean onChangeViewModel(cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockSetupViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 only affects deviceIdText, which is bound one way from the model to the view.
     */
    private boolean onChangeViewModelDeviceId(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes passcodeEdit from the model. When a watcher writes typed text back, the
     * change fires here and comes back as the same text.
     */
    private boolean onChangeViewModelPasscode(androidx.databinding.ObservableField<java.lang.String> ViewModelPasscode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.advancedMode.get()
        boolean viewModelAdvancedModeGet = false;
        // viewModel.deviceId
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceId = null;
        // viewModel.deviceId.get()
        java.lang.String viewModelDeviceIdGet = null;
        // viewModel.onDataSourceBind
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelOnDataSourceBind = null;
        // viewModel.selectedChannel.get()
        java.lang.Integer viewModelSelectedChannelGet = null;
        // viewModel.selectedChannel
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectedChannel = null;
        // viewModel.selectedSecurityType
        androidx.databinding.ObservableField<cz.fenbetec.nixieclock.api.particle.WifiSecurityType> viewModelSelectedSecurityType = null;
        // viewModel.dataSource
        cz.fenbetec.nixieclock.utils.ExtendedObservableArrayList<cz.fenbetec.nixieclock.api.particle.ScanApItem> viewModelDataSource = null;
        // viewModel.wifiName
        androidx.databinding.ObservableField<java.lang.String> viewModelWifiName = null;
        // viewModel.wifiName.get()
        java.lang.String viewModelWifiNameGet = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockSetupViewModel viewModel = mViewModel;
        // viewModel.selectedChannel != null
        boolean viewModelSelectedChannelJavaLangObjectNull = false;
        // integer for ternary operator
        int advancedModeViewGONEViewVISIBLE = 0;
        // viewModel.passcode
        androidx.databinding.ObservableField<java.lang.String> viewModelPasscode = null;
        // viewModel.passcode.get()
        java.lang.String viewModelPasscodeGet = null;
        // viewModel.selectedSecurityType != null
        boolean viewModelSelectedSecurityTypeJavaLangObjectNull = false;
        // viewModel.selectedSecurityType.get()
        cz.fenbetec.nixieclock.api.particle.WifiSecurityType viewModelSelectedSecurityTypeGet = null;
        // viewModel.selectedChannel.get().toString()
        java.lang.String viewModelSelectedChannelGetToString = null;
        // viewModel.advancedMode
        androidx.databinding.ObservableBoolean viewModelAdvancedMode = null;
        // string for ternary operator
        java.lang.String viewModelSelectedSecurityTypeJavaLangObjectNullSelectedSecurityTypegetNameWifiSecurityTypeRESOURCEVALUEWifiSecurityTypeViewModelSelectedSecurityTypeGet = null;
        // viewModel.selectedSecurityType.get().getName()
        java.lang.String viewModelSelectedSecurityTypeGetGetName = null;
        // integer for ternary operator
        int advancedModeViewVISIBLEViewGONE = 0;
        // string for ternary operator
        java.lang.String modeButtonAndroidStringWifiSetupAdvancedModeButtonAndroidStringWifiSetupSimple = null;
        // string for ternary operator
        java.lang.String viewModelSelectedChannelJavaLangObjectNullSelectedChannelGetToStringChannelButtonAndroidStringWifiChannelPlaceholderViewModelSelectedChannelGetToString = null;
        // viewModel::refreshAction
        PageClockSetupBindingImpl.OnClickListenerImpl4 viewModelRefreshActionListener = null;
        // viewModel::continueAction
        PageClockSetupBindingImpl.OnClickListenerImpl3 viewModelContinueActionListener = null;
        // viewModel::toggleModeAction
        PageClockSetupBindingImpl.OnClickListenerImpl2 viewModelToggleModeActionListener = null;
        // viewModel::selectChannelAction
        PageClockSetupBindingImpl.OnClickListenerImpl1 viewModelSelectChannelActionListener = null;
        // viewModel::selectSecurityTypeAction
        PageClockSetupBindingImpl.OnClickListenerImpl viewModelSelectSecurityTypeActionListener = null;

        // 0x1ff covers all nine stored bits, so this block runs whenever anything is dirty. Every
        // read inside it is null-guarded: a missing model or field leaves its local at null, false
        // or 0.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Re-registering id 0 follows whichever ObservableField the current model holds. With
            // a null model, null is passed, which drops the old registration so stale fields stop
            // triggering rebinds.
            if (((dirtyFlags & 0x121L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.wifiName
                        viewModelWifiName = viewModel.wifiName;
                    }
                updateRegistration(0, viewModelWifiName);


                if (viewModelWifiName != null) {
                    // read viewModel.wifiName.get()
                    viewModelWifiNameGet = viewModelWifiName.get();
                }
            }
            // Click listeners depend only on the model object, so they are rebuilt only when bit
            // 0x20 or 0x100 is set. Without a model all five stay null, and the buttons' click
            // handling is removed further down.
            if ((dirtyFlags & 0x120L) != 0) {



                    // read (viewModel) != (null)
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel::selectSecurityTypeAction
                    if (mSelectSecurityTypeListener == null) {
                        mSelectSecurityTypeListener = new PageClockSetupBindingImpl.OnClickListenerImpl();
                    }
                    viewModelSelectSecurityTypeActionListener = mSelectSecurityTypeListener.setValue(viewModel);
                    // read viewModel::selectChannelAction
                    if (mSelectChannelListener == null) {
                        mSelectChannelListener = new PageClockSetupBindingImpl.OnClickListenerImpl1();
                    }
                    viewModelSelectChannelActionListener = mSelectChannelListener.setValue(viewModel);
                    // read viewModel::toggleModeAction
                    if (mToggleModeListener == null) {
                        mToggleModeListener = new PageClockSetupBindingImpl.OnClickListenerImpl2();
                    }
                    viewModelToggleModeActionListener = mToggleModeListener.setValue(viewModel);
                    // read viewModel::continueAction
                    if (mContinueListener == null) {
                        mContinueListener = new PageClockSetupBindingImpl.OnClickListenerImpl3();
                    }
                    viewModelContinueActionListener = mContinueListener.setValue(viewModel);
                    // read viewModel::refreshAction
                    if (mRefreshListener == null) {
                        mRefreshListener = new PageClockSetupBindingImpl.OnClickListenerImpl4();
                    }
                    viewModelRefreshActionListener = mRefreshListener.setValue(viewModel);
                }
            }
            // Example: if selectedChannel holds 6, the channel button shows "6". If it holds null,
            // or there is no model, the button shows the wifi_channel_placeholder string from
            // channelButton's resources.
            if (((dirtyFlags & 0x122L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.selectedChannel
                        viewModelSelectedChannel = viewModel.selectedChannel;
                    }
                updateRegistration(1, viewModelSelectedChannel);


                if (viewModelSelectedChannel != null) {
                    // read viewModel.selectedChannel.get()
                    viewModelSelectedChannelGet = viewModelSelectedChannel.get();
                }


                // read (viewModel.selectedChannel.get()) != (null)
                viewModelSelectedChannelJavaLangObjectNull = (viewModelSelectedChannelGet) != (null);
                // Bit 0x20000 marks a non-null channel and 0x40000 a null one. Only 0x20000 is
                // checked later in this method.
                if((dirtyFlags & 0x122L) != 0) {
                    if(viewModelSelectedChannelJavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read (viewModel.selectedChannel.get()) != (null) ? (viewModel.selectedChannel.get().toString()) : (channelButton.getResources().getString(R.string.wifi_channel_placeholder))
                    viewModelSelectedChannelJavaLangObjectNullSelectedChannelGetToStringChannelButtonAndroidStringWifiChannelPlaceholderViewModelSelectedChannelGetToString = ((viewModelSelectedChannelJavaLangObjectNull) ? (viewModelSelectedChannelGet.toString()) : (channelButton.getResources().getString(R.string.wifi_channel_placeholder)));

                if (viewModelSelectedChannelJavaLangObjectNull) {


                    // read viewModel.selectedChannel.get().toString()
                    viewModelSelectedChannelGetToString = viewModelSelectedChannelGet.toString();
                }
            }
            // Example: with advancedMode true, advancedLayout is shown, simpleLayout is hidden and
            // the mode button reads wifi_setup_simple. With false, the visibilities swap and the
            // button reads wifi_setup_advanced. A missing model or field counts as false.
            if (((dirtyFlags & 0x124L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.advancedMode
                        viewModelAdvancedMode = viewModel.advancedMode;
                    }
                updateRegistration(2, viewModelAdvancedMode);


                if (viewModelAdvancedMode != null) {
                    // read viewModel.advancedMode.get()
                    viewModelAdvancedModeGet = viewModelAdvancedMode.get();
                }
                // 0x400 and 0x1000 record the true branch, and 0x200 and 0x800 the false branch.
                // No later step in this method tests them.
                if((dirtyFlags & 0x124L) != 0) {
                    if(viewModelAdvancedModeGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.advancedMode.get() ? View.GONE : View.VISIBLE
                    advancedModeViewGONEViewVISIBLE = viewModelAdvancedModeGet ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read viewModel.advancedMode.get() ? View.VISIBLE : View.GONE
                    advancedModeViewVISIBLEViewGONE = viewModelAdvancedModeGet ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.advancedMode.get() ? @string/wifi_setup_simple : @string/wifi_setup_advanced
                    modeButtonAndroidStringWifiSetupAdvancedModeButtonAndroidStringWifiSetupSimple = ((viewModelAdvancedModeGet) ? (modeButton.getResources().getString(R.string.wifi_setup_simple)) : (modeButton.getResources().getString(R.string.wifi_setup_advanced)));
            }
            // dataSource and onDataSourceBind are read together, but only dataSource is registered
            // for changes. A new onDataSourceBind object is therefore picked up only on a
            // model-level change or a full invalidation.
            if (((dirtyFlags & 0x128L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.dataSource
                        viewModelDataSource = viewModel.dataSource;
                        // read viewModel.onDataSourceBind
                        viewModelOnDataSourceBind = viewModel.onDataSourceBind;
                    }
                updateRegistration(3, viewModelDataSource);


            }
            // Example: with no security type selected, the button shows wifi_security_placeholder.
            // Otherwise it shows getName() of the selected WifiSecurityType.
            if (((dirtyFlags & 0x130L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.selectedSecurityType
                        viewModelSelectedSecurityType = viewModel.selectedSecurityType;
                    }
                updateRegistration(4, viewModelSelectedSecurityType);


                if (viewModelSelectedSecurityType != null) {
                    // read viewModel.selectedSecurityType.get()
                    viewModelSelectedSecurityTypeGet = viewModelSelectedSecurityType.get();
                }


                // read (viewModel.selectedSecurityType.get()) != (null)
                viewModelSelectedSecurityTypeJavaLangObjectNull = (viewModelSelectedSecurityTypeGet) != (null);
                // 0x8000 marks a non-null security type and 0x10000 a null one. Only 0x8000 is
                // checked further down.
                if((dirtyFlags & 0x130L) != 0) {
                    if(viewModelSelectedSecurityTypeJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read (viewModel.selectedSecurityType.get()) != (null) ? (viewModel.selectedSecurityType.get().getName()) : (@string/wifi_security_placeholder)
                    viewModelSelectedSecurityTypeJavaLangObjectNullSelectedSecurityTypegetNameWifiSecurityTypeRESOURCEVALUEWifiSecurityTypeViewModelSelectedSecurityTypeGet = ((viewModelSelectedSecurityTypeJavaLangObjectNull) ? (viewModelSelectedSecurityTypeGet.getName()) : (securityTypeButton.getResources().getString(R.string.wifi_security_placeholder)));

                if (viewModelSelectedSecurityTypeJavaLangObjectNull) {


                    // read viewModel.selectedSecurityType.get().getName()
                    viewModelSelectedSecurityTypeGetGetName = viewModelSelectedSecurityTypeGet.getName();
                }
            }
            // deviceId is re-read when bit 0x40 changes, or when the model or a full invalidation
            // sets 0x20 or 0x100.
            if (((dirtyFlags & 0x160L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.deviceId
                        viewModelDeviceId = viewModel.deviceId;
                    }
                updateRegistration(6, viewModelDeviceId);


                if (viewModelDeviceId != null) {
                    // read viewModel.deviceId.get()
                    viewModelDeviceIdGet = viewModelDeviceId.get();
                }
            }
            // This read feeds the one-way setText below. The opposite direction, from the view
            // back to the model, runs through passcodeChanged.
            if (((dirtyFlags & 0x1a0L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.passcode
                        viewModelPasscode = viewModel.passcode;
                    }
                updateRegistration(7, viewModelPasscode);


                if (viewModelPasscode != null) {
                    // read viewModel.passcode.get()
                    viewModelPasscodeGet = viewModelPasscode.get();
                }
            }
        }
        // When the channel is non-null, the label is assigned again from the cached toString
        // result. This gives the same text as the first computation.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (viewModelSelectedChannelJavaLangObjectNull) {
                    viewModelSelectedChannelJavaLangObjectNullSelectedChannelGetToStringChannelButtonAndroidStringWifiChannelPlaceholderViewModelSelectedChannelGetToString = ((viewModelSelectedChannelJavaLangObjectNull) ? (viewModelSelectedChannelGetToString) : (channelButton.getResources().getString(R.string.wifi_channel_placeholder)));
                }
        }
        // Same as the channel step above: a non-null type's label is reassigned from the cached
        // getName result, giving the same text.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModelSelectedSecurityTypeJavaLangObjectNull) {
                    viewModelSelectedSecurityTypeJavaLangObjectNullSelectedSecurityTypegetNameWifiSecurityTypeRESOURCEVALUEWifiSecurityTypeViewModelSelectedSecurityTypeGet = ((viewModelSelectedSecurityTypeJavaLangObjectNull) ? (viewModelSelectedSecurityTypeGetGetName) : (securityTypeButton.getResources().getString(R.string.wifi_security_placeholder)));
                }
        }

        // setValue returned null for a null model, so these calls detach click handling entirely.
        // No listener is left pointing at a previous model.
        if ((dirtyFlags & 0x120L) != 0) {

            this.continueButton.setOnClickListener(viewModelContinueActionListener);
            this.channelButton.setOnClickListener(viewModelSelectChannelActionListener);
            this.securityTypeButton.setOnClickListener(viewModelSelectSecurityTypeActionListener);
            this.refreshButton.setOnClickListener(viewModelRefreshActionListener);
            this.modeButton.setOnClickListener(viewModelToggleModeActionListener);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // One-way binding: edits to deviceIdText never flow back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceIdText, viewModelDeviceIdGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged. This
            // stops text written back by wifiNameChanged from resetting the field while the user
            // types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifiNameEdit, viewModelWifiNameGet);
        }
        // Watchers are attached only on a full invalidation: the first bind and any explicit
        // invalidateAll call. They are not reattached when the model changes; because they read
        // mViewModel when they fire, they still follow a swapped model.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.wifiNameEdit, (null), (null), (null), wifiNameChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passcodeEdit, (null), (null), (null), passcodeChanged);
        }
        // Gets either the channel number as text or the placeholder, as chosen earlier in this
        // method.
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelButton, viewModelSelectedChannelJavaLangObjectNullSelectedChannelGetToStringChannelButtonAndroidStringWifiChannelPlaceholderViewModelSelectedChannelGetToString);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.securityTypeButton, viewModelSelectedSecurityTypeJavaLangObjectNullSelectedSecurityTypegetNameWifiSecurityTypeRESOURCEVALUEWifiSecurityTypeViewModelSelectedSecurityTypeGet);
        }
        // One advancedMode value drives all three updates, so the two layouts are never both
        // visible after a bind.
        if ((dirtyFlags & 0x124L) != 0) {

            this.advancedLayout.setVisibility(advancedModeViewVISIBLEViewGONE);
            this.simpleLayout.setVisibility(advancedModeViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modeButton, modeButtonAndroidStringWifiSetupAdvancedModeButtonAndroidStringWifiSetupSimple);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            // The adapter, item ids, view holder factory and diff config are passed as null. Only
            // the item binding and the list come from the model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.dataSourceList, viewModelOnDataSourceBind, viewModelDataSource, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<cz.fenbetec.nixieclock.api.particle.ScanApItem>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<cz.fenbetec.nixieclock.api.particle.ScanApItem>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<cz.fenbetec.nixieclock.api.particle.ScanApItem>) null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Like wifiNameEdit, the update is skipped when the model already holds the text just
            // typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passcodeEdit, viewModelPasscodeGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockSetupViewModel value;
        /**
         * Stores the model and returns this, or null when the model is null. executeBindings
         * therefore attaches this listener only while it holds a non-null model.
         */
        public OnClickListenerImpl4 setValue(cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockSetupViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's refreshAction.
            this.value.refreshAction(arg0);
        }
    }
    /**
     * Same pattern for the continue button: a click calls continueAction on the stored model.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockSetupViewModel value;
        public OnClickListenerImpl3 setValue(cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockSetupViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.continueAction(arg0);
        }
    }
    /**
     * Same pattern for the mode button: a click calls toggleModeAction. That usually flips
     * advancedMode, which then rebinds through bit 0x4.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockSetupViewModel value;
        public OnClickListenerImpl2 setValue(cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockSetupViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleModeAction(arg0);
        }
    }
    /**
     * Same pattern for the channel button: a click calls selectChannelAction on the stored model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockSetupViewModel value;
        public OnClickListenerImpl1 setValue(cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockSetupViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectChannelAction(arg0);
        }
    }
    /**
     * Same pattern for the security type button: a click calls selectSecurityTypeAction on the
     * stored model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockSetupViewModel value;
        public OnClickListenerImpl setValue(cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockSetupViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectSecurityTypeAction(arg0);
        }
    }
}
