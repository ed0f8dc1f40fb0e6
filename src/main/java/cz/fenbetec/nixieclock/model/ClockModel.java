/*
 * Wraps a clock for display in one of two ways. Built from a Clock object, it fills the observable
 * title, type name and image URL. Built from a product id alone, it leaves clock null and those
 * observables unset, and getId then returns null. Both forms expose the product id that the
 * settings code switches on.
 */
package cz.fenbetec.nixieclock.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cz.fenbetec.nixieclock.api.models.Clock;

public class ClockModel {
    private Clock clock;
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> typeName = new ObservableField<>();
    /**
     * Neither constructor sets status, so it starts false.
     */
    public final ObservableBoolean status = new ObservableBoolean();
    public final ObservableField<String> imageUrl = new ObservableField<>();

    //if true, then the model is constructed directly from productId and clock operations are disabled
    //(when this is true then clock object is null)
    private boolean directMode;

    private String productId;

    public ClockModel(Clock clock) {
        this.clock = clock;
        this.directMode = false;
        this.productId = clock.getProductId();

        this.title.set(clock.getName());
        this.typeName.set(clock.getModel());
        this.imageUrl.set(clock.getImageUrl());
    }

    public ClockModel(String productId) {
        this.clock = null;
        this.directMode = true;
        this.productId = productId;
    }

    public Clock getClock() {
        return clock;
    }

    public boolean isDirectMode() {
        return directMode;
    }

    public String getProductId() {
        return productId;
    }

    public String getId() {
        if (clock != null) {
            return clock.getId();
        }
        else return null;
    }
}
