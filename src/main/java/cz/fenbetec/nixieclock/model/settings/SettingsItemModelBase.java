/*
 * Common state for every settings row: an observable title, a mandatory flag, an optional icon, a
 * busy flag, and first and last flags that place the row within its section. Each constructor ends
 * by subscribing to the title and the mandatory flag, so spannableTitle is rebuilt whenever either
 * changes, and it also builds the title once straight away. Subclasses supply the cell layout
 * through getCellResourceId.
 */
package cz.fenbetec.nixieclock.model.settings;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cz.fenbetec.nixieclock.MainActivity;
import cz.fenbetec.nixieclock.model.valuewrappers.base.ItemValueWrapper;
import cz.fenbetec.nixieclock.utils.SpannableStringUtils;

public abstract class SettingsItemModelBase {

    // title
    public final ObservableField<String> title;

    // whether the title gets a mandatory sign
    public final ObservableBoolean isMandatory;

    // provide combined title and optional mandatory sign
    public final ObservableField<Spannable> spannableTitle = new ObservableField<>();

    // optional icon
    public final ObservableField<Drawable> icon = new ObservableField<>();

    /**
     * Not final, because setBusyBinding swaps in a wrapper's flag.
     */
    public ObservableBoolean isBusy = new ObservableBoolean(false);

    /**
     * Set to true by the data source's position pass for the row after a header and for the row
     * before a header or a footer.
     */
    public final ObservableBoolean isFirst = new ObservableBoolean(false);
    public final ObservableBoolean isLast = new ObservableBoolean(false);


    public SettingsItemModelBase(String title) {
        this.title = new ObservableField<>(title);
        this.isMandatory = new ObservableBoolean(false);
        setupTitleObserving();
    }

    public SettingsItemModelBase(ObservableField<String> title) {
        this.title = title;
        this.isMandatory = new ObservableBoolean(false);
        setupTitleObserving();
    }

    public SettingsItemModelBase(String title, int iconResId) {
        this.title = new ObservableField<>(title);
        this.isMandatory = new ObservableBoolean(false);

        // Only positive ids load a drawable, so 0 means no icon.
        if(iconResId > 0) {
            icon.set(ContextCompat.getDrawable(MainActivity.getInstance(), iconResId));
        }
        setupTitleObserving();
    }

    public SettingsItemModelBase(String title, int iconResId, ObservableBoolean isMandatory) {
        this.title = new ObservableField<>(title);
        this.isMandatory = isMandatory;

        if(iconResId > 0) {
            icon.set(ContextCompat.getDrawable(MainActivity.getInstance(), iconResId));
        }
        setupTitleObserving();
    }


    /**
     * Replaces the busy flag with the wrapper's instance so the row follows it, and returns this
     * so the call can be chained while building the list.
     */
    public SettingsItemModelBase setBusyBinding(ItemValueWrapper valueWrapper) {
        this.isBusy = valueWrapper.isBusyBinding;
        return this;
    }


    private void setupTitleObserving() {
        if(title != null) {
            title.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    setupSpannableTitle();
                }
            });
        }
        if(isMandatory != null) {
            isMandatory.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    setupSpannableTitle();
                }
            });
        }
        setupSpannableTitle();
    }

    private void setupSpannableTitle() {
        // A null title field or null title value leaves spannableTitle as it was, so rows without
        // a title keep it unset.
        if(title != null && title.get() != null && isMandatory != null) {
            if(isMandatory.get()) {
                // Mandatory titles get the sign added by SpannableStringUtils; others are wrapped
                // as plain spannable text.
                spannableTitle.set(SpannableStringUtils.addMandatorySignToText(title.get()));
            } else {
                spannableTitle.set(new SpannableString(title.get()));
            }
        }
    }


    /**
     * Layout resource for this row's cell, chosen per subclass.
     */
    public abstract int getCellResourceId();

}
