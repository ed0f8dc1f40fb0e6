/*
 * Settings row model for a text input bound to an observable string the caller owns, so edits in
 * the cell go straight into that field. The constructors choose among a placeholder, editability,
 * input type, trailing text beside the input, mandatory marking, password mode and a focus-change
 * callback. The cell layout reads these through the getters.
 */
package cz.fenbetec.nixieclock.model.settings;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.views.styleables.StyleableEditText;

import java.util.function.Consumer;

public class SettingsEditTextItemModel extends SettingsItemModelBase {

    public final ObservableField<String> text;

    private String placeholder;
    private String rightViewText;

    public final ObservableBoolean isEditable;

    /**
     * Used unless a constructor passes its own input type.
     */
    private int inputType = StyleableEditText.getDefaultInputType();
    /**
     * Only the constructor with a boolean password argument sets it; otherwise it stays false.
     */
    private boolean isPassword;

    /**
     * Null unless the icon-less constructor supplies it.
     */
    private Consumer<Boolean> focusChangedAction;


    public SettingsEditTextItemModel(String title, int iconResId, ObservableField<String> text, String placeholder) {
        super(title, iconResId);

        this.text = text;
        this.placeholder = placeholder;
        this.isEditable = new ObservableBoolean(true);
    }

    /**
     * Shares the caller's editable flag, so the field can be locked or unlocked from outside.
     */
    public SettingsEditTextItemModel(String title, int iconResId, ObservableField<String> text, String placeholder, ObservableBoolean isEditable) {
        super(title, iconResId);

        this.text = text;
        this.placeholder = placeholder;
        this.isEditable = isEditable;
    }

    public SettingsEditTextItemModel(String title, int iconResId, ObservableField<String> text, String placeholder, ObservableBoolean isEditable, int inputType, String rightViewText) {
        super(title, iconResId);

        this.text = text;
        this.placeholder = placeholder;
        this.isEditable = isEditable;

        this.inputType = inputType;
        this.rightViewText = rightViewText;
    }

    /**
     * Same as the previous constructor, but the caller's mandatory flag drives the mandatory sign
     * in the title.
     */
    public SettingsEditTextItemModel(String title, int iconResId, ObservableField<String> text, String placeholder, ObservableBoolean isEditable, int inputType, String rightViewText, ObservableBoolean isMandatory) {
        super(title, iconResId, isMandatory);

        this.text = text;
        this.placeholder = placeholder;
        this.isEditable = isEditable;

        this.inputType = inputType;
        this.rightViewText = rightViewText;
    }

    public SettingsEditTextItemModel(String title, int iconResId, ObservableField<String> text, String placeholder, boolean isPassword) {
        super(title, iconResId);

        this.text = text;
        this.placeholder = placeholder;
        this.isEditable = new ObservableBoolean(true);

        this.isPassword = isPassword;
    }

    // without icon and with focus changed action
    public SettingsEditTextItemModel(String title, ObservableField<String> text, Consumer<Boolean> focusChangedAction) {
        // An icon id of 0 fails the base class's positive-id check, so no icon is loaded.
        super(title, 0);

        this.text = text;
        this.placeholder = null;
        this.isEditable = new ObservableBoolean(true);

        this.focusChangedAction = focusChangedAction;
    }


    public String getPlaceholder() {
        return placeholder;
    }

    public int getInputType() {
        return inputType;
    }

    public String getRightViewText() {
        return rightViewText;
    }

    public Consumer<Boolean> getFocusChangedAction() {
        return focusChangedAction;
    }

    public boolean getIsPassword() {
        return isPassword;
    }


    @Override
    public int getCellResourceId() {
        return R.layout.cell_settings_edittext;
    }

}
