/*
 * A read-only text item: at construction it ties rawValue to stringBinding through
 * BindingUtils.setAndBind, and isReadOnly returns true.
 */
package cz.fenbetec.nixieclock.model.valuewrappers.base;

import mvvm.binding.BindingUtils;

public abstract class TextItemValueWrapper extends ItemValueWrapper {

    public TextItemValueWrapper(String value, String caption) {
        super(value, caption);
        BindingUtils.setAndBind(rawValue, stringBinding);
    }

    public boolean isReadOnly() {
        return true;
    }
}
