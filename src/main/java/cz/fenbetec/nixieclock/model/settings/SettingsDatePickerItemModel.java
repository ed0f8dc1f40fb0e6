/*
 * Settings row for choosing a date, a time of day, or both, held in an observable Date that the
 * caller shares. Each constructor formats the current value into formattedValue and subscribes, so
 * every later change to dateValue is reformatted; the layout binds to formattedValue. A row click
 * opens a date dialog, a time dialog, or the date dialog followed by the time dialog, depending on
 * the mode. The last dialog writes the result back into dateValue and then calls the optional
 * onDone callback.
 */
package cz.fenbetec.nixieclock.model.settings;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.text.format.DateUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cz.fenbetec.nixieclock.MainActivity;
import cz.fenbetec.nixieclock.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Optional;

public class SettingsDatePickerItemModel extends SettingsItemModelBase {

    /**
     * Selects which dialogs a click opens and how the value is formatted.
     */
    public enum DatePickerMode {
        DATE,
        TIME,
        DATE_AND_TIME
    }


    public final ObservableField<Date> dateValue;

    public final ObservableField<String> formattedValue = new ObservableField<>();

    public ObservableBoolean isEditable;
    private DatePickerMode mode;

    /**
     * Upper bound for the date dialog; null leaves it unbounded.
     */
    private Date maxDate;

    /**
     * Called after a dialog writes a value; only the constructor taking a Runnable sets it.
     */
    private Runnable onDone;


    public SettingsDatePickerItemModel(String title, int iconResId, ObservableField<Date> dateValue, ObservableBoolean isEditable, ObservableBoolean isMandatory) {
        super(title, iconResId, isMandatory);

        this.dateValue = dateValue;
        this.isEditable = isEditable;
        this.mode = DatePickerMode.DATE;
        this.maxDate = null;

        // Runs once before subscribing, so the initial value is shown even if dateValue never
        // changes.
        handleDateValueChanged();
        this.dateValue.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                handleDateValueChanged();
            }
        });
    }

    public SettingsDatePickerItemModel(String title, int iconResId, ObservableField<Date> dateValue, ObservableBoolean isEditable, DatePickerMode pickerMode, Date maxDate, ObservableBoolean isMandatory) {
        super(title, iconResId, isMandatory);

        this.dateValue = dateValue;
        this.isEditable = isEditable;
        this.mode = pickerMode;
        this.maxDate = maxDate;

        handleDateValueChanged();
        this.dateValue.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                handleDateValueChanged();
            }
        });
    }

    /**
     * Always editable and never mandatory; the only constructor that takes an onDone callback.
     */
    public SettingsDatePickerItemModel(String title, int iconResId, ObservableField<Date> dateValue, DatePickerMode pickerMode, Runnable onDone) {
        super(title, iconResId);

        this.dateValue = dateValue;
        this.isEditable = new ObservableBoolean(true);
        this.mode = pickerMode;
        this.maxDate = null;
        this.onDone = onDone;

        handleDateValueChanged();
        this.dateValue.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                handleDateValueChanged();
            }
        });
    }


    public void onRowClick() {
        switch (mode) {
            case DATE:
            case DATE_AND_TIME:
                showDatePicker();
                break;

            case TIME:
                // An unset value opens the dialog at the current time.
                Date date = Optional.ofNullable(dateValue.get()).orElse(new Date());
                showTimePicker(date);
                break;
        }
    }

    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // With no value yet, the dialog starts at today.
        Date date = Optional.ofNullable(dateValue.get()).orElse(new Date());
        calendar.setTime(date);

        DatePickerDialog datePickerDialog = new DatePickerDialog(
            MainActivity.getInstance(),
            R.style.AlertDialogTheme,
            (view, year, month, dayOfMonth) -> {
                // A fresh calendar keeps the current time of day, and only year, month and day are
                // replaced; in DATE mode that result is stored as is, while DATE_AND_TIME passes
                // it on so the time dialog can replace hour and minute.
                Calendar myCalendar = Calendar.getInstance();
                myCalendar.set(year, month, dayOfMonth);

                if(mode == DatePickerMode.DATE_AND_TIME) {
                    showTimePicker(myCalendar.getTime());
                } else {
                    dateValue.set(myCalendar.getTime());
                    if(onDone != null) {
                        onDone.run();
                    }
                }
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        );

        // Days after maxDate cannot be picked.
        if(maxDate != null) {
            datePickerDialog.getDatePicker().setMaxDate(maxDate.getTime());
        }

        datePickerDialog.show();
    }

    private void showTimePicker(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // The final true argument selects the 24-hour clock.
        TimePickerDialog timePickerDialog = new TimePickerDialog(
            MainActivity.getInstance(),
            R.style.TimePickerDialogStyle,
            (view, hourOfDay, minute) -> {
                Calendar myCalendar = Calendar.getInstance();
                // Starting from the passed date keeps its day, seconds and milliseconds; only hour
                // and minute change, e.g. choosing 14:05 gives that same day at 14:05.
                myCalendar.setTime(date);
                myCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                myCalendar.set(Calendar.MINUTE, minute);
                dateValue.set(myCalendar.getTime());

                if(onDone != null) {
                    onDone.run();
                }
            },
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            true
        );
        timePickerDialog.show();
    }


    /**
     * Keeps formattedValue in step with dateValue, clearing it when the value is null.
     */
    private void handleDateValueChanged() {
        if(dateValue.get() != null) {
            formattedValue.set(getFormattedValue(dateValue.get()));
        } else {
            formattedValue.set(null);
        }
    }

    /**
     * DATE and DATE_AND_TIME use the system's locale-aware formatter with the year shown; TIME
     * uses a fixed 24-hour HH:mm pattern, so five past nine in the evening becomes 21:05.
     */
    private String getFormattedValue(Date value) {
        switch (mode) {
            case DATE:
                return DateUtils.formatDateTime(MainActivity.getInstance(), dateValue.get().getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);

            case DATE_AND_TIME:
                return DateUtils.formatDateTime(MainActivity.getInstance(), dateValue.get().getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME);

            case TIME:
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
                return sdf.format(dateValue.get().getTime());
        }
        return null;
    }


    @Override
    public int getCellResourceId() {
        return R.layout.cell_settings_datepicker;
    }

}
