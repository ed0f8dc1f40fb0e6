/*
 * Builds each endpoint's URL and JSON body, then sends every call through one request routine.
 * That routine reads the stored access token, does the HTTP exchange on a new thread and posts a
 * Response back through Dispatcher. Cloud calls hand the caller the whole Response, while the
 * calls to the clock's setup access point go through setup, which unwraps the parsed model. A
 * clock parameter call with a null device id goes straight to the clock's own address, and with an
 * id it is routed through the cloud. The single instance and its Gson are used from many request
 * threads at once.
 */
package cz.fenbetec.nixieclock.api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import cz.fenbetec.nixieclock.MainActivity;
import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.api.models.BoolParameter;
import cz.fenbetec.nixieclock.api.models.Clock;
import cz.fenbetec.nixieclock.api.models.ClockSettingsParameter;
import cz.fenbetec.nixieclock.api.models.Exists;
import cz.fenbetec.nixieclock.api.particle.ConfigureApRequest;
import cz.fenbetec.nixieclock.api.particle.ConfigureApResponse;
import cz.fenbetec.nixieclock.api.particle.ConnectApRequest;
import cz.fenbetec.nixieclock.api.particle.ConnectApResponse;
import cz.fenbetec.nixieclock.api.particle.Device;
import cz.fenbetec.nixieclock.api.particle.PublicKey;
import cz.fenbetec.nixieclock.api.particle.ScanAp;
import cz.fenbetec.nixieclock.managers.PersistenceManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.function.Consumer;

import mvvm.Dispatcher;

/**
 * JSON over HTTP to the cloud service (R.string.api_url) and to the clock itself
 * (R.string.device_url). Every call runs on its own thread and calls its handler exactly once on the
 * main thread: with the reply, or with null when no reply arrived.
 */
public class ApiManager {

    /**
     * Created when the class loads and holding no per-call state, so every caller shares it.
     */
    private static final ApiManager instance = new ApiManager();

    private final Gson gson = new Gson();

    public static ApiManager getInstance() {
        return instance;
    }

    //region Cloud service
    public <T> void exists(String email, Consumer<Response<T>> handler) {
        // T is not checked against the parsed class: the Exists parsed here reaches the handler as
        // whatever T the caller chose, and a mismatch fails only with a ClassCastException where
        // the handler reads getData.
        request("POST", cloud("users/exists"), body("email", email), Exists.class, handler);
    }

    public <T> void login(String email, String password, Consumer<Response<T>> handler) {
        request("POST", cloud("auth/login"), body("email", email, "password", password), AuthDataResponse.class, handler);
    }

    public <T> void register(String email, String password, Consumer<Response<T>> handler) {
        // With no type given, a 200 reply carries null data, so callers learn the outcome from
        // isOk or getStatus alone.
        request("POST", cloud("users"), body("email", email, "password", password), null, handler);
    }

    public <T> void refreshToken(String refreshToken, Consumer<Response<T>> handler) {
        // Only the refresh token goes in the body, but request still adds an Authorization header
        // if an access token is stored.
        request("POST", cloud("auth/refresh"), body("refresh_token", refreshToken), AuthDataResponse.class, handler);
    }

    public <T> void changePassword(String email, String oldPassword, String newPassword, Consumer<Response<T>> handler) {
        request("POST", cloud("users/password"), body("email", email, "old_password", oldPassword, "new_password", newPassword), null, handler);
    }

    public <T> void getDevices(Consumer<Response<T>> handler) {
        // The TypeToken keeps the element type List<Clock>, which erasure would lose, so Gson
        // builds Clock objects rather than maps.
        request("GET", cloud("devices"), null, new TypeToken<List<Clock>>(){}.getType(), handler);
    }

    public <T> void getDevicesOnline(String deviceId, Consumer<Response<T>> handler) {
        // The id is put into the path as given, without URL encoding.
        request("GET", cloud("devices/" + deviceId + "/online"), null, BoolParameter.class, handler);
    }

    public <T> void claimDevice(String deviceId, String productId, Consumer<Response<T>> handler) {
        request("POST", cloud("devices/" + deviceId + "/claim"), body("productId", productId), null, handler);
    }
    //endregion

    //region Clock parameters (a null device id talks to the clock directly)
    public <T> void getDeviceParameter(String deviceId, String name, Consumer<Response<T>> handler) {
        request("GET", clock(deviceId, "parameters/" + name), null, ClockSettingsParameter.class, handler);
    }

    public <T> void getDeviceNighModeSchedule(String deviceId, String name, Consumer<Response<T>> handler) {
        request("GET", clock(deviceId, "schedule/" + name), null, ClockSettingsParameter.class, handler);
    }

    public <T> void postDeviceParameter(String deviceId, String name, String value, Consumer<Response<T>> handler) {
        request("POST", clock(deviceId, "parameters/" + name), body("value", value), ClockSettingsParameter.class, handler);
    }
    //endregion

    //region Clock setup access point
    public void getParticleDeviceId(Consumer<Device> handler) {
        setup("GET", "device-id", null, Device.class, handler);
    }

    public void getParticlePublicKey(Consumer<PublicKey> handler) {
        setup("GET", "public-key", null, PublicKey.class, handler);
    }

    public void getParticleScanAp(Consumer<ScanAp> handler) {
        setup("GET", "scan-ap", null, ScanAp.class, handler);
    }

    public void postParticleConfigureAp(String ssid, String password, int channel, String publicKey, int security, Consumer<ConfigureApResponse> handler) {
        // The request is built without a password, and setPassword then sets it from the plain
        // text and the clock's public key.
        ConfigureApRequest request = new ConfigureApRequest(ssid, 0, channel, security);
        request.setPassword(password, publicKey);
        setup("POST", "configure-ap", request, ConfigureApResponse.class, handler);
    }

    public void postParticleConnectAp(Consumer<ConnectApResponse> handler) {
        setup("POST", "connect-ap", new ConnectApRequest(), ConnectApResponse.class, handler);
    }
    //endregion

    private String cloud(String path) {
        // Needs MainActivity's instance, because the base address comes from its resources. The
        // paths have no leading slash, so any separator has to come from the end of api_url.
        return MainActivity.getInstance().getString(R.string.api_url) + path;
    }

    private String clock(String deviceId, String path) {
        // Example: deviceId "abc" with path "parameters/x" gives api_url +
        // "devices/abc/parameters/x", while a null id gives device_url + "parameters/x".
        return deviceId == null ? MainActivity.getInstance().getString(R.string.device_url) + path
                : cloud("devices/" + deviceId + "/" + path);
    }

    private static Map<String, String> body(String... pairs) {
        Map<String, String> body = new HashMap<>();
        // Arguments are read as key, value pairs: body("email", e, "password", p) gives {email=e,
        // password=p}. An odd count throws ArrayIndexOutOfBoundsException, and a repeated key
        // keeps its last value.
        for (int i = 0; i < pairs.length; i += 2) {
            body.put(pairs[i], pairs[i + 1]);
        }
        return body;
    }

    // The setup calls hand over the parsed model alone, null when no good reply arrived.
    private <T> void setup(String method, String path, Object body, Type type, Consumer<T> handler) {
        // Uses the clock's direct address. Because getData is null for any reply other than 200,
        // the status and message of a refused setup call never reach the caller.
        this.<T>request(method, clock(null, path), body, type, response -> handler.accept(response == null ? null : response.getData()));
    }

    /**
     * Sends body (if any) as JSON with the stored access token, parses a 200 reply into type (null:
     * no data) and takes the error text from the "message" of any other reply.
     */
    private <T> void request(String method, String url, Object body, Type type, Consumer<Response<T>> handler) {
        // Read on the caller's thread when the call is made, so a token stored later does not
        // reach this request. loadUserData must return an object, and a null token just sends no
        // Authorization header.
        String token = PersistenceManager.getInstance().loadUserData().getAccessToken();
        // Each call gets its own thread and there is no queue, so calls made together can be
        // answered in any order.
        new Thread(() -> {
            Response<T> response = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod(method);
                // Both the connect and each read wait 10 s, so an unreachable host ends in a null
                // reply after roughly that long.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                if (token != null) {
                    connection.setRequestProperty("Authorization", "Bearer " + token);
                }
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(gson.toJson(body).getBytes(StandardCharsets.UTF_8));
                    }
                }
                int status = connection.getResponseCode();
                // For statuses of 400 and above the body is on the error stream, and
                // getInputStream would throw for them.
                InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                // The \\A delimiter matches only at the start of the input, so next() returns the
                // whole body as one token, and an empty body gives no token and "".
                Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
                String text = scanner.hasNext() ? scanner.next() : "";
                connection.disconnect();
                // Only exactly 200 counts as success, so a 201 or 204 takes the error path.
                if (status == 200) {
                    // Gson returns null for an empty body, so a 200 with no content also ends with
                    // null data.
                    T data = type == null ? null : gson.fromJson(text, type);
                    response = new Response<>(status, data, null);
                } else {
                    // Any reply other than 200 must be a JSON object with a string "message". An
                    // empty body, a body that is not an object or a missing member throws here,
                    // and the handler then gets null instead of a Response.
                    response = new Response<>(status, null, gson.fromJson(text, JsonObject.class).get("message").getAsString());
                }
            } catch (Exception e) {
                // Every failure, from connecting through parsing, leaves response null, which the
                // handler receives as the no-reply case.
                e.printStackTrace();
            }
            // Copied because the lambda can capture only an effectively final local, and response
            // is assigned more than once.
            Response<T> reply = response;
            // Runs once for every call, failures included, so the UI code in handlers can touch
            // views.
            Dispatcher.runOnUIthread(() -> handler.accept(reply));
        }).start();
    }
}
