/*
 * Holds one item's value and caption as observable fields, plus separate boolean, string and busy
 * flags for data binding. The base class reports every item as editable and not local, and
 * subclasses may override either answer.
 */
package cz.fenbetec.nixieclock.model.valuewrappers.base;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class ItemValueWrapper {
    public final ObservableBoolean boolBinding = new ObservableBoolean(false);
    public final ObservableField<String> stringBinding = new ObservableField<>("");
    public final ObservableBoolean isBusyBinding = new ObservableBoolean(false);

    public ObservableField<String> rawValue;
    public ObservableField<String> caption;

    /**
     * Both observables start from the given arguments, and null is kept as-is.
     */
    public ItemValueWrapper(String value, String caption) {
        this.rawValue = new ObservableField<>(value);
        this.caption = new ObservableField<>(caption);
    }

    public boolean isReadOnly() {
        return false;
    }

    public boolean isLocalValue() {
        return false;
    }
}
