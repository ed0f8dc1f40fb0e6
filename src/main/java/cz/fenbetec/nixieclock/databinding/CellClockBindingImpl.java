/*
 * Keeps one clock cell's views in step with its ClockModel and forwards taps on the row to the
 * ClockListViewModel. Setters and observable-field callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, re-reads only the affected ClockModel
 * fields, re-registers observers on them, and pushes the values into the photo, title, type and
 * status views. The included list separator is invalidated, bound and given the lifecycle owner
 * together with this binding.
 */
package cz.fenbetec.nixieclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.fenbetec.nixieclock.BR;
import cz.fenbetec.nixieclock.R;

public class CellClockBindingImpl extends CellClockBinding implements cz.fenbetec.nixieclock.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. The root and its four bound children use slots 0 to 4, and the
        // included layout_list_separator takes slot 5, placed under the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_separator"},
            new int[] {5},
            new int[] {cz.fenbetec.nixieclock.R.layout.layout_list_separator});
        // No views are looked up by id; only tagged views are collected.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cz.fenbetec.nixieclock.views.TintImageView mboundView1;
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableTextView mboundView2;
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableTextView mboundView3;
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableTextView mboundView4;
    @NonNull
    private final cz.fenbetec.nixieclock.databinding.LayoutListSeparatorBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    public CellClockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the views in the six slots that
        // sIncludes describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellClockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots, ids 0 to 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are needed only by mapBindings, so each one is cleared once its view is
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView01 = (cz.fenbetec.nixieclock.databinding.LayoutListSeparatorBinding) bindings[5];
        // Registers the separator binding as a child so it is rebound along with this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (cz.fenbetec.nixieclock.views.TintImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.fenbetec.nixieclock.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cz.fenbetec.nixieclock.views.styleables.StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cz.fenbetec.nixieclock.views.styleables.StyleableTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback5 = new cz.fenbetec.nixieclock.generated.callback.OnClickListener(this, 1);
        // Marks every binding dirty, so the first executeBindings sets all views and attaches the
        // click callback, which therefore has to be created before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every mask tested in executeBindings includes
                // it. The other bits are 0x1 title, 0x2 typeName, 0x4 status, 0x8 view model, 0x10
                // imageUrl and 0x20 clockModel.
                mDirtyFlags = 0x40L;
        }
        // The separator is invalidated too, because its dirty state is tracked in its own binding.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the setters and field callbacks use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included separator also counts.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; an id that matches neither variable changes nothing and returns
        // false.
        if (BR.clockModel == variableId) {
            setClockModel((cz.fenbetec.nixieclock.model.ClockModel) variable);
        }
        else if (BR.clockListViewModel == variableId) {
            setClockListViewModel((cz.fenbetec.nixieclock.viewmodels.ClockListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClockModel(@Nullable cz.fenbetec.nixieclock.model.ClockModel ClockModel) {
        // The model object itself is not observed. Its observable fields are registered one by one
        // in executeBindings, so replacing the model is signalled only by flag 0x20.
        this.mClockModel = ClockModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clockModel);
        super.requestRebind();
    }
    public void setClockListViewModel(@Nullable cz.fenbetec.nixieclock.viewmodels.ClockListViewModel ClockListViewModel) {
        // Registers the view model as local field 3 so its property changes reach
        // onChangeClockListViewModel; passing null releases the previous registration.
        updateRegistration(3, ClockListViewModel);
        this.mClockListViewModel = ClockListViewModel;
        synchronized(this) {
            // 0x8 lies outside the 0x77 mask in executeBindings, so a new view model alone updates
            // no view; the click handler reads the field when the row is tapped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clockListViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included separator.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 typeName, 2 status, 3
        // view model, 4 imageUrl.
        switch (localFieldId) {
            case 0 :
                return onChangeClockModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeClockModelTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeClockModelStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeClockListViewModel((cz.fenbetec.nixieclock.viewmodels.ClockListViewModel) object, fieldId);
            case 4 :
                return onChangeClockModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClockModelTitle(androidx.databinding.ObservableField<java.lang.String> ClockModelTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other property id is
        // ignored and reported as unhandled by returning false. The handlers below follow the same
        // rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClockModelTypeName(androidx.databinding.ObservableField<java.lang.String> ClockModelTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClockModelStatus(androidx.databinding.ObservableBoolean ClockModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClockListViewModel(cz.fenbetec.nixieclock.viewmodels.ClockListViewModel ClockListViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClockModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ClockModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being set marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String clockModelTitleGet = null;
        boolean clockModelStatus = false;
        java.lang.String clockModelStatusBooleanClocksOnlineClocksOfflineMboundView4AndroidStringClocksOnlineMboundView4AndroidStringClocksOffline = null;
        // The variables are copied into locals once, so the whole pass uses one consistent model
        // and view model.
        cz.fenbetec.nixieclock.model.ClockModel clockModel = mClockModel;
        int clockModelStatusBooleanColorAccentLightGreyMboundView4AndroidColorColorAccentColorTextPrimary = 0;
        java.lang.String clockModelTypeNameGet = null;
        cz.fenbetec.nixieclock.viewmodels.ClockListViewModel clockListViewModel = mClockListViewModel;
        java.lang.String clockModelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> clockModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> clockModelTypeName = null;
        androidx.databinding.ObservableBoolean clockModelStatus1 = null;
        androidx.databinding.ObservableField<java.lang.String> clockModelImageUrl = null;

        // 0x77 covers every source bit except 0x8, so model fields are not re-read when only the
        // view model changed.
        if ((dirtyFlags & 0x77L) != 0) {


            // 0x61 is title (0x1), clockModel (0x20) or full refresh (0x40). For example, a title
            // edit sets only 0x1, so only this block and the mboundView2 update run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (clockModel != null) {
                        // read clockModel.title
                        clockModelTitle = clockModel.title;
                    }
                    // Re-registering moves observation to the current title field, or drops it
                    // when there is no model, so the field of a replaced model stops triggering
                    // rebinds.
                    updateRegistration(0, clockModelTitle);


                    if (clockModelTitle != null) {
                        // read clockModel.title.get()
                        clockModelTitleGet = clockModelTitle.get();
                    }
            }
            // Same pattern for typeName, keyed by 0x2.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (clockModel != null) {
                        // read clockModel.typeName
                        clockModelTypeName = clockModel.typeName;
                    }
                    updateRegistration(1, clockModelTypeName);


                    if (clockModelTypeName != null) {
                        // read clockModel.typeName.get()
                        clockModelTypeNameGet = clockModelTypeName.get();
                    }
            }
            // Status block, keyed by 0x4. With no model or no status field, clockModelStatus stays
            // false, and the cell shows the offline text in the lightGrey colour.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (clockModel != null) {
                        // read clockModel.status
                        clockModelStatus1 = clockModel.status;
                    }
                    updateRegistration(2, clockModelStatus1);


                    if (clockModelStatus1 != null) {
                        // read clockModel.status.get()
                        clockModelStatus = clockModelStatus1.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(clockModelStatus) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read clockModel.status.get() ? @string/clocks_online : @string/clocks_offline
                    clockModelStatusBooleanClocksOnlineClocksOfflineMboundView4AndroidStringClocksOnlineMboundView4AndroidStringClocksOffline = ((clockModelStatus) ? (mboundView4.getResources().getString(R.string.clocks_online)) : (mboundView4.getResources().getString(R.string.clocks_offline)));
                    // read clockModel.status.get() ? @color/colorAccent : @color/lightGrey
                    clockModelStatusBooleanColorAccentLightGreyMboundView4AndroidColorColorAccentColorTextPrimary = ((clockModelStatus) ? (getColorFromResource(mboundView4, R.color.colorAccent)) : (getColorFromResource(mboundView4, R.color.lightGrey)));
            }
            // 0x70 is imageUrl (0x10), clockModel or full refresh.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (clockModel != null) {
                        // read clockModel.imageUrl
                        clockModelImageUrl = clockModel.imageUrl;
                    }
                    updateRegistration(4, clockModelImageUrl);


                    if (clockModelImageUrl != null) {
                        // read clockModel.imageUrl.get()
                        clockModelImageUrlGet = clockModelImageUrl.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // The click listener is set only on a full refresh, since mCallback5 never changes.
            this.mboundView0.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // With no model or no image field, a null URL is passed on as is.
            this.mboundView1.setPhotoURL(clockModelImageUrlGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, clockModelTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, clockModelTypeNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The colour and the text come from the same status value, so both are set together.
            this.mboundView4.setTextColor(clockModelStatusBooleanColorAccentLightGreyMboundView4AndroidColorColorAccentColorTextPrimary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, clockModelStatusBooleanClocksOnlineClocksOfflineMboundView4AndroidStringClocksOnlineMboundView4AndroidStringClocksOffline);
        }
        // Runs the separator's pending bindings last, after this cell's own views.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clockListViewModel
        cz.fenbetec.nixieclock.viewmodels.ClockListViewModel clockListViewModel = mClockListViewModel;
        // clockModel
        cz.fenbetec.nixieclock.model.ClockModel clockModel = mClockModel;
        // clockListViewModel != null
        boolean clockListViewModelJavaLangObjectNull = false;



        // Locals ensure that the view model checked against null is the one called, even if a
        // setter runs meanwhile; sourceId is not consulted because the row has a single click
        // source.
        clockListViewModelJavaLangObjectNull = (clockListViewModel) != (null);
        if (clockListViewModelJavaLangObjectNull) {










            // The current clockModel is passed on even when it is null.
            clockListViewModel.itemSelected(clockModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
