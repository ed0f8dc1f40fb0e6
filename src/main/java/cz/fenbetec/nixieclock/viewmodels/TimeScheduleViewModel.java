/*
 * Edits a schedule map held in an ObservableField shared with the caller. Changing the map's
 * contents does not notify on its own, so onDisappearing calls notifyChange to alert the owner's
 * listeners once the page is left.
 */
package cz.fenbetec.nixieclock.viewmodels;

import androidx.databinding.ObservableField;

import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.viewmodels.base.NixieViewModelBase;

import java.util.HashMap;

import mvvm.ViewModelBase;

public class TimeScheduleViewModel extends NixieViewModelBase {

    public final ObservableField<HashMap<String, int[]>> timeScheduleValues;

    public TimeScheduleViewModel(ViewModelBase parentViewModel, ObservableField<HashMap<String, int[]>> timeScheduleValues) {
        super(parentViewModel);
        this.timeScheduleValues = timeScheduleValues;
    }

    @Override
    public void onDisappearing() {
        super.onDisappearing();
        this.timeScheduleValues.notifyChange();
    }

    public int getViewId() {
        return R.layout.page_nightmode_schedule;
    }
}
