/*
 * Settings row model whose cell shows a button next to an optional title. The title and button
 * text are observable fields the layout binds to, and a click is passed on to the Runnable given
 * at construction. The constructors differ in whether the title field is shared with the caller,
 * whether an icon is loaded, and whether the enabled and destructive flags come from the caller.
 */
package cz.fenbetec.nixieclock.model.settings;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cz.fenbetec.nixieclock.R;

public class SettingsButtonItemModel extends SettingsItemModelBase {

    public ObservableField<String> buttonText;

    /**
     * Defaults to false; constructors with a boolean destructive argument set it in place rather
     * than replacing the field.
     */
    public ObservableBoolean isDestructive = new ObservableBoolean(false);
    public ObservableBoolean isEnabled = new ObservableBoolean(true);

    private Runnable buttonAction;


    /**
     * Shares the caller's title field, so later changes to it re-render the title through the base
     * class callbacks.
     */
    public SettingsButtonItemModel(ObservableField<String> title, ObservableField<String> buttonText, Runnable buttonAction) {
        super(title);

        this.buttonText = buttonText;
        this.buttonAction = buttonAction;
    }

    public SettingsButtonItemModel(String title, int iconResId, String buttonText, Runnable buttonAction) {
        super(title, iconResId);
        this.buttonText = new ObservableField<>(buttonText);
        this.buttonAction = buttonAction;
    }

    public SettingsButtonItemModel(String title, String buttonText, Runnable buttonAction) {
        super(title);
        this.buttonText = new ObservableField<>(buttonText);
        this.buttonAction = buttonAction;
    }

    /**
     * Replaces the default enabled flag with the caller's instance, so the caller can enable or
     * disable the button after the row is built.
     */
    public SettingsButtonItemModel(String title, String buttonText, Runnable buttonAction, ObservableBoolean isEnabled) {
        super(title);
        this.buttonText = new ObservableField<>(buttonText);
        this.buttonAction = buttonAction;
        this.isEnabled = isEnabled;
    }

    public SettingsButtonItemModel(String title, String buttonText, Runnable buttonAction, ObservableBoolean isEnabled, boolean isDestructive) {
        super(title);
        this.buttonText = new ObservableField<>(buttonText);
        this.buttonAction = buttonAction;
        this.isEnabled = isEnabled;
        this.isDestructive.set(isDestructive);
    }

    public SettingsButtonItemModel(String title, String buttonText, Runnable buttonAction, boolean isDestructive) {
        super(title);
        this.buttonText = new ObservableField<>(buttonText);
        this.buttonAction = buttonAction;
        this.isDestructive.set(isDestructive);
    }

    /**
     * Runs the action given at construction each time the cell reports a click.
     */
    public void onButtonClick() {
        buttonAction.run();
    }

    /**
     * Centers the button when the row has no title (spannable title empty or unset), otherwise
     * pushes it to the view's end; for example, a row built with a null title never gets a
     * spannable title and is centered.
     */
    public int getTextAlignment() {
        return TextUtils.isEmpty(spannableTitle.get()) ? View.TEXT_ALIGNMENT_CENTER : View.TEXT_ALIGNMENT_VIEW_END;
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_settings_button;
    }

}
