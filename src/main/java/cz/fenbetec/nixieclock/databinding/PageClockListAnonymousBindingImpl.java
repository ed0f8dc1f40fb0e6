/*
 * Binds a ClockListAnonymousViewModel to a layout made of a ScrollView root, a TintImageView and
 * two StyleableButtons. The image gets the model's clock image URL, the first button calls
 * loginAction and the second calls directMode. Setting the view model, or a change it reports,
 * sets a dirty bit and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and pushes the values into the views. Each button has one reusable listener object that
 * is repointed at the current view model on every rebind.
 */
package cz.fenbetec.nixieclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.fenbetec.nixieclock.BR;

public class PageClockListAnonymousBindingImpl extends PageClockListAnonymousBinding  {

    /**
     * Both lookup tables are null because this layout has no included layouts and no id-only views
     * to collect beyond the four bound ones.
     */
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
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final cz.fenbetec.nixieclock.views.TintImageView mboundView1;
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableButton mboundView2;
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableButton mboundView3;
    // variables
    private cz.fenbetec.nixieclock.databinding.PageClockListAnonymousBindingImpl.OnClickListenerImpl mViewModelLoginActionAndroidViewViewOnClickListener;
    private cz.fenbetec.nixieclock.databinding.PageClockListAnonymousBindingImpl.OnClickListenerImpl1 mViewModelDirectModeAndroidViewViewOnClickListener;

    public PageClockListAnonymousBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the four bound views into an array. Indexes 0 to 3 match mboundView0
        // to mboundView3 in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PageClockListAnonymousBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved: slot 0, the view model, which setViewModel registers
        // and onFieldChange handles.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cz.fenbetec.nixieclock.views.TintImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.fenbetec.nixieclock.views.styleables.StyleableButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cz.fenbetec.nixieclock.views.styleables.StyleableButton) bindings[3];
        this.mboundView3.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation flag. executeBindings tests mask 0x3, so this
                // alone refreshes all three views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded but not yet applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Any other id returns false and
        // leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((cz.fenbetec.nixieclock.viewmodels.ClockListAnonymousViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.fenbetec.nixieclock.viewmodels.ClockListAnonymousViewModel ViewModel) {
        // Moves the slot 0 subscription to the new model, so later notifications from it reach
        // onFieldChange with localFieldId 0.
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
                return onChangeViewModel((cz.fenbetec.nixieclock.viewmodels.ClockListAnonymousViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cz.fenbetec.nixieclock.viewmodels.ClockListAnonymousViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty. Any other property id returns false and
        // schedules nothing.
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
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one view model even if setViewModel runs meanwhile.
        cz.fenbetec.nixieclock.viewmodels.ClockListAnonymousViewModel viewModel = mViewModel;
        java.lang.String viewModelClockImageURL = null;
        cz.fenbetec.nixieclock.databinding.PageClockListAnonymousBindingImpl.OnClickListenerImpl viewModelLoginActionAndroidViewViewOnClickListener = null;
        cz.fenbetec.nixieclock.databinding.PageClockListAnonymousBindingImpl.OnClickListenerImpl1 viewModelDirectModeAndroidViewViewOnClickListener = null;

        // Example: dirtyFlags 0x2 with a null view model skips every read below. The URL and both
        // listeners stay null, and those nulls are then written to the views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clockImageURL
                    viewModelClockImageURL = viewModel.getClockImageURL();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.loginAction(view)
                        if (mViewModelLoginActionAndroidViewViewOnClickListener == null) {
                            mViewModelLoginActionAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // The view model is non-null here, so setValue returns the same listener
                        // object, now pointing at this model.
                        viewModelLoginActionAndroidViewViewOnClickListener = mViewModelLoginActionAndroidViewViewOnClickListener.setValue(viewModel);
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.directMode(view)
                        if (mViewModelDirectModeAndroidViewViewOnClickListener == null) {
                            mViewModelDirectModeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewModelDirectModeAndroidViewViewOnClickListener = mViewModelDirectModeAndroidViewViewOnClickListener.setValue(viewModel);
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The values pushed here are the ones computed above, or null when there is no view
            // model.
            this.mboundView1.setPhotoURL(viewModelClockImageURL);
            this.mboundView2.setOnClickListener(viewModelLoginActionAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelDirectModeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cz.fenbetec.nixieclock.viewmodels.ClockListAnonymousViewModel value;
        /**
         * Returns null for a null model, so the button gets no listener rather than one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(cz.fenbetec.nixieclock.viewmodels.ClockListAnonymousViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the view model's loginAction.
            this.value.loginAction(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cz.fenbetec.nixieclock.viewmodels.ClockListAnonymousViewModel value;
        public OnClickListenerImpl1 setValue(cz.fenbetec.nixieclock.viewmodels.ClockListAnonymousViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the view model's directMode.
            this.value.directMode(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
