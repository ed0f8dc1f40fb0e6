package cz.fenbetec.nixieclock.api.models;

/**
 * A clock of the signed-in user as the cloud service lists it.
 */
public class Clock {
    private String id;
    private String productId;
    private String name;
    private String model;
    private String imageUrl;

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
