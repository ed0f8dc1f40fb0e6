/*
 * Binds the service-mode setup page, a ScrollView holding two StyleableButtons whose clicks go to
 * the view model's continueAction and closeAction. Setting the view model, or any change it
 * reports, sets bit 0x1. executeBindings copies and clears the flags under a lock and, when bit
 * 0x1 or the full-rebind bit 0x2 is set, re-points two listener objects that are created lazily
 * and reused. With a null view model both buttons get null listeners.
 */
package cz.fenbetec.nixieclock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.fenbetec.nixieclock.BR;

public class PageClockServicemodeSetupBindingImpl extends PageClockServicemodeSetupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableButton mboundView1;
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableButton mboundView2;

    public PageClockServicemodeSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root ScrollView and indices 1 and 2 are the buttons. This
        // layout has no includes and no views that are found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PageClockServicemodeSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the view model, registered under id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each bound view's marker tag is cleared once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cz.fenbetec.nixieclock.views.styleables.StyleableButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.fenbetec.nixieclock.views.styleables.StyleableButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the 0x3 tests in executeBindings include it, so the
                // next pass installs the listeners.
                mDirtyFlags = 0x2L;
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
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockServiceModeSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockServiceModeSetupViewModel ViewModel) {
        // Moves the observer for id 0 to the new view model, so a change it reports reaches
        // onChangeViewModel and sets 0x1 again.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockServiceModeSetupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockServiceModeSetupViewModel ViewModel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            // Bit 0x1 matches mask 0x3, so the listeners are re-pointed on the next pass.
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
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so changes that arrive during the
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockServiceModeSetupViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelCloseActionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelContinueActionAndroidViewViewOnClickListener = null;

        // With a null view model this block is skipped and both listener locals stay null, so the
        // buttons below lose their click listeners.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // read viewModel::closeAction
            if (mViewModelCloseActionAndroidViewViewOnClickListener == null) {
                // The listener is created once and kept in a field; later passes only change its
                // target through setValue.
                mViewModelCloseActionAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            viewModelCloseActionAndroidViewViewOnClickListener = mViewModelCloseActionAndroidViewViewOnClickListener.setValue(viewModel);
            // read viewModel::continueAction
            if (mViewModelContinueActionAndroidViewViewOnClickListener == null) {
                mViewModelContinueActionAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            viewModelContinueActionAndroidViewViewOnClickListener = mViewModelContinueActionAndroidViewViewOnClickListener.setValue(viewModel);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView1 runs continueAction and mboundView2 runs closeAction.
            this.mboundView1.setOnClickListener(viewModelContinueActionAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelCloseActionAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockServiceModeSetupViewModel value;
        /**
         * Returns null for a null value, so no listener is installed that would dereference null
         * in onClick.
         */
        public OnClickListenerImpl1 setValue(cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockServiceModeSetupViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because this listener is installed only when setValue
            // received a non-null model.
            this.value.continueAction(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockServiceModeSetupViewModel value;
        public OnClickListenerImpl setValue(cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockServiceModeSetupViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.closeAction(arg0); 
        }
    }
    /**
     * These fields keep the listener instances from one executeBindings pass to the next, so they
     * are reused instead of being rebuilt.
     */
    private  OnClickListenerImpl mViewModelCloseActionAndroidViewViewOnClickListener;
    private  OnClickListenerImpl1 mViewModelContinueActionAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
