/*
 * Stand-in for two things no registry serves: the clock maker's cloud service (accounts, tokens,
 * each user's clocks, their online state and parameters) and the clock device itself (its setup
 * access point: device id, RSA public key, scanned networks, configure and connect; and its own
 * parameters in direct mode). Plain JSON over HTTP on 127.0.0.1 only, JDK and Gson only; what it
 * starts with comes from stubs/nixiestub/data.json (read from the working directory), and every
 * clock picture is stubs/nixiestub/clock.png, a plain placeholder. The clock it
 * plays is the data's unclaimed "setupClock".
 */
package nixiestub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.crypto.Cipher;

public class NixieServer {

    public static final String DATA = "stubs/nixiestub/data.json";
    /** The picture behind every clock's image address: a plain placeholder. */
    public static final String IMAGE = "stubs/nixiestub/clock.png";

    /** The network the setup clock was configured for (password decrypted). */
    public static class Network {
        public String ssid, password;
        public int channel, security;
    }

    private static class Clock {
        String id, productId, name, model, imageUrl, owner;
        boolean online;
        Map<String, String> parameters;
    }

    private static class Data {
        Map<String, String> users, defaults;
        String setupClock;
        JsonArray networks;
        List<Clock> clocks;
    }

    private static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, String> accessTokens = new HashMap<>(), refreshTokens = new HashMap<>();
    private final Map<String, Clock> clocks = new LinkedHashMap<>();
    private Data data;
    private Clock setup;
    private KeyPair keys;
    private Network configured;
    private HttpServer server;

    public static void main(String[] args) throws Exception {
        new NixieServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
    }

    public void start(int port) throws Exception {
        data = gson.fromJson(Files.readString(Path.of(DATA)), Data.class);
        for (Clock clock : data.clocks) {
            Map<String, String> own = clock.parameters;
            clock.parameters = new HashMap<>(data.defaults);
            clock.parameters.putAll(own);
            clock.parameters.put("productid", clock.productId);
            clocks.put(clock.id, clock);
        }
        setup = clocks.get(data.setupClock);
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        keys = generator.generateKeyPair();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.createContext("/images/", exchange -> {
            byte[] image = Files.readAllBytes(Path.of(IMAGE));
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, image.length);
            exchange.getResponseBody().write(image);
            exchange.close();
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    //region What the tests read
    public synchronized Map<String, String> getParameters(String clockId) {
        return new HashMap<>(clocks.get(clockId).parameters);
    }

    public synchronized Network getConfiguredNetwork() {
        return configured;
    }

    /** The user's password, null for no such user. */
    public synchronized String getPassword(String email) {
        return data.users.get(email);
    }

    public synchronized String getOwner(String clockId) {
        return clocks.get(clockId).owner;
    }

    public synchronized boolean isOnline(String clockId) {
        return clocks.get(clockId).online;
    }

    public synchronized void setOnline(String clockId, boolean online) {
        clocks.get(clockId).online = online;
    }

    /** Every access token given so far becomes unknown (401), as when they expire. */
    public synchronized void revokeAccessTokens() {
        accessTokens.clear();
    }

    public String getSetupClockId() {
        return setup.id;
    }
    //endregion

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object reply;
        try {
            JsonObject in = gson.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            reply = route(exchange.getRequestMethod(), exchange.getRequestURI().getPath().substring(1).split("/"),
                    in == null ? new JsonObject() : in, token == null ? null : token.replaceFirst("^Bearer ", ""));
        } catch (RuntimeException e) {
            status = e instanceof Fail ? ((Fail) e).status : 500;
            reply = Map.of("ok", false, "message", String.valueOf(e.getMessage()));
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private synchronized Object route(String method, String[] p, JsonObject in, String token) {
        String email = text(in, "email"), password = text(in, "password");
        switch (method + " " + String.join("/", p)) {
            // The cloud service: accounts
            case "POST users/exists":
                return Map.of("found", data.users.containsKey(email));
            case "POST users":
                if (email == null || email.isEmpty() || password == null || password.isEmpty())
                    throw new Fail(400, "Enter an email and a password");
                if (data.users.containsKey(email))
                    throw new Fail(400, "This email is already registered");
                data.users.put(email, password);
                return Map.of();
            case "POST auth/login":
                if (password == null || !password.equals(data.users.get(email)))
                    throw new Fail(400, "Wrong email or password");
                return tokens(email);
            case "POST auth/refresh":
                String owner = refreshTokens.remove(text(in, "refresh_token"));
                if (owner == null)
                    throw new Fail(401, "Unknown refresh token");
                return tokens(owner);
            case "POST users/password":
                String user = user(token), newPassword = text(in, "new_password");
                if (!user.equals(email) || !data.users.get(user).equals(text(in, "old_password")))
                    throw new Fail(400, "Wrong password");
                if (newPassword == null || newPassword.isEmpty())
                    throw new Fail(400, "Enter a new password");
                data.users.put(user, newPassword);
                return Map.of();
            case "GET devices":
                String me = user(token);
                return clocks.values().stream().filter(c -> me.equals(c.owner)).map(c -> Map.of("id", c.id,
                        "productId", c.productId, "name", c.name, "model", c.model, "imageUrl", c.imageUrl)).collect(Collectors.toList());
            // The clock's setup access point
            case "GET device/device-id":
                return Map.of("id", setup.id);
            case "GET device/public-key":
                return Map.of("b", HexFormat.of().formatHex(keys.getPublic().getEncoded()), "r", 0);
            case "GET device/scan-ap":
                return Map.of("scans", data.networks);
            case "POST device/configure-ap":
                Network network = new Network();
                try {
                    Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                    cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
                    String pwd = text(in, "pwd");
                    network.password = pwd == null ? null : new String(cipher.doFinal(HexFormat.of().parseHex(pwd)), StandardCharsets.UTF_8);
                } catch (Exception e) {
                    return Map.of("r", -1);
                }
                network.ssid = text(in, "ssid");
                network.channel = in.get("ch").getAsInt();
                network.security = in.get("sec").getAsInt();
                configured = network;
                return Map.of("r", 0);
            case "POST device/connect-ap":
                if (configured == null)
                    return Map.of("r", -1);
                setup.online = true;
                return Map.of("r", 0);
        }
        // The clock's own parameters (direct mode)
        if (p.length == 3 && p[0].equals("device"))
            return parameter(setup, method, p[1], p[2], in);
        // The cloud service: one clock of the signed-in user
        if (p.length >= 3 && p[0].equals("devices")) {
            String user = user(token);
            Clock clock = clocks.get(p[1]);
            if (clock != null && method.equals("POST") && p.length == 3 && p[2].equals("claim")) {
                if (clock.owner != null && !clock.owner.equals(user))
                    throw new Fail(400, "This clock belongs to another account");
                if (!clock.productId.equals(text(in, "productId")))
                    throw new Fail(400, "This clock is not of that product");
                clock.owner = user;
                return Map.of();
            }
            if (clock == null || !user.equals(clock.owner))
                throw new Fail(404, "Unknown clock");
            if (method.equals("GET") && p.length == 3 && p[2].equals("online"))
                return Map.of("isOK", true, "value", clock.online);
            if (p.length == 4 && !clock.online)
                throw new Fail(503, "The clock is offline");
            if (p.length == 4)
                return parameter(clock, method, p[2], p[3], in);
        }
        throw new Fail(404, "Not found");
    }

    // The night-mode schedule is one of the clock's parameters; its own read path leads to the same store.
    private Object parameter(Clock clock, String method, String kind, String name, JsonObject in) {
        if (!kind.equals("parameters") && !kind.equals("schedule"))
            throw new Fail(404, "Not found");
        if (method.equals("POST"))
            clock.parameters.put(name, text(in, "value"));
        String value = clock.parameters.get(name);
        if (value == null)
            throw new Fail(404, "The clock has no parameter " + name);
        return Map.of("ok", true, "value", value);
    }

    private String user(String token) {
        String user = accessTokens.get(token);
        if (user == null)
            throw new Fail(401, "Unknown access token");
        return user;
    }

    private Object tokens(String email) {
        String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        accessTokens.put(access, email);
        refreshTokens.put(refresh, email);
        return Map.of("access_token", access, "refresh_token", refresh);
    }

    private static String text(JsonObject in, String key) {
        JsonElement element = in.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
