/*
 * Binds one Wi-Fi scan row made of a root LinearLayout, two StyleableTextViews for the SSID and
 * the formatted RSSI, and a click listener. Setters and observed-field callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and rewrites only the views whose inputs changed. The row background is colorAccent when
 * the view model's selectedScanAP holds this very ScanApItem (a reference comparison) and
 * transparent otherwise. A click on the root calls viewModel.itemSelected with the row's item,
 * which is how a selection feeds back into the highlight.
 */
package cz.fenbetec.nixieclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.fenbetec.nixieclock.BR;
import cz.fenbetec.nixieclock.R;

public class CellWifiBindingImpl extends CellWifiBinding implements cz.fenbetec.nixieclock.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableTextView mboundView1;
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public CellWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 3 views into an array indexed 0 to 2, with the root
        // first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed-field slots: slot 0 watches viewModel.selectedScanAP and slot 1 watches the
        // view model itself.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cz.fenbetec.nixieclock.views.styleables.StyleableTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.fenbetec.nixieclock.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cz.fenbetec.nixieclock.generated.callback.OnClickListener(this, 1);
        // Starts with everything dirty, so the first executeBindings fills every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full pass because it passes the 0xf, 0xc and 0x8 tests
                // in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (BR.scanItem == variableId) {
            setScanItem((cz.fenbetec.nixieclock.api.particle.ScanApItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScanItem(@Nullable cz.fenbetec.nixieclock.api.particle.ScanApItem ScanItem) {
        this.mScanItem = ScanItem;
        synchronized(this) {
            // 0x4 passes both the 0xc text test and the 0xf background test, because a new item
            // changes the labels and may change whether it is the selected one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.scanItem);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockSetupViewModel ViewModel) {
        // Slot 1 is registered before the field is stored, so later whole-object notifications
        // from this model reach onChangeViewModel. Flag 0x2 passes only the 0xf test, so a new
        // model recomputes the background but not the text.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches by observed slot; true tells the base class to schedule a rebind, false means the
     * change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedScanAP((androidx.databinding.ObservableField<cz.fenbetec.nixieclock.api.particle.ScanApItem>) object, fieldId);
            case 1 :
                return onChangeViewModel((cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockSetupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedScanAP(androidx.databinding.ObservableField<cz.fenbetec.nixieclock.api.particle.ScanApItem> ViewModelSelectedScanAP, int fieldId) {
        // Field id 0 is the all-properties id, so any change of the selected access point sets
        // 0x1, which passes only the 0xf test and recomputes just the background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockSetupViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (id 0) dirties the view model; changes to its other
        // bindable properties leave the row untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change that arrives during
            // the pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scanItemRssiFormatted = null;
        androidx.databinding.ObservableField<cz.fenbetec.nixieclock.api.particle.ScanApItem> viewModelSelectedScanAP = null;
        cz.fenbetec.nixieclock.api.particle.ScanApItem viewModelSelectedScanAPGet = null;
        java.lang.String scanItemSsid = null;
        cz.fenbetec.nixieclock.api.particle.ScanApItem scanItem = mScanItem;
        boolean scanItemBoolean = false;
        int scanItemBooleanColor = 0;
        cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockSetupViewModel viewModel = mViewModel;

        // Any of the four input bits recomputes the highlight, because it depends on both scanItem
        // and viewModel.
        if ((dirtyFlags & 0xfL) != 0) {


            // The labels depend only on scanItem (0x4) or a full invalidate (0x8); a null item
            // leaves both labels null.
            if ((dirtyFlags & 0xcL) != 0) {

                if (scanItem != null) {
                    // read scanItem.rssiFormatted
                    scanItemRssiFormatted = scanItem.getRssiFormatted();
                    // read scanItem.ssid
                    scanItemSsid = scanItem.getSsid();
                }
            }


                if (viewModel != null) {
                    // read viewModel.selectedScanAP
                    viewModelSelectedScanAP = viewModel.selectedScanAP;
                }
                // Registering on every pass moves the observer from the previous model's
                // selectedScanAP to the current one, or drops it when that is null.
                updateRegistration(0, viewModelSelectedScanAP);


                // The comparison below is by reference. With no view model or no selection the
                // left side is null, so a null scanItem counts as selected and gets the accent
                // colour.
                if (viewModelSelectedScanAP != null) {
                    // read viewModel.selectedScanAP.get()
                    viewModelSelectedScanAPGet = viewModelSelectedScanAP.get();
                }


                // read viewModel.selectedScanAP.get() == scanItem
                scanItemBoolean = (viewModelSelectedScanAPGet) == (scanItem);
            if((dirtyFlags & 0xfL) != 0) {
                if(scanItemBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // the selected access point is highlighted with the accent color
                scanItemBooleanColor = getColorFromResource(this.mboundView0, scanItemBoolean ? R.color.colorAccent : android.R.color.transparent);
        }

        // Only a full invalidate (0x8) sets the listener, since the same listener object is used
        // for the row's whole life.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // convertColorToDrawable wraps the resolved colour in a ColorDrawable, so the
            // transparent case clears the row background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(scanItemBooleanColor));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, scanItemSsid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, scanItemRssiFormatted);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // scanItem
        cz.fenbetec.nixieclock.api.particle.ScanApItem scanItem = mScanItem;
        // viewModel
        cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockSetupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model a click does nothing; a null scanItem is still passed on to
        // itemSelected.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.itemSelected(scanItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedScanAP
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): scanItem
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.selectedScanAP.get() == scanItem ? @color/colorAccent : @android:color/transparent
        flag 5 (0x20L): viewModel.selectedScanAP.get() == scanItem ? @color/colorAccent : @android:color/transparent
    flag mapping end*/
}
