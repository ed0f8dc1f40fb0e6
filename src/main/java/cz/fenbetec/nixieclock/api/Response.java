package cz.fenbetec.nixieclock.api;

/**
 * A reply of the cloud service or of the clock: its HTTP status, the body parsed into a model (only
 * for status 200) and the error text sent with any other status.
 */
public class Response<T> {
    private final int status;
    private final T data;
    private final String message;

    Response(int status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isOk() {
        return status == 200;
    }
}
