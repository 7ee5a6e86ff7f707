// Stand-in for the store's REST backend, which can't be had here: a small working replacement on
// JDK's HttpServer (127.0.0.1), state in memory seeded from store.json. Each *Endpoints class adds
// the paths of one area; every answer is computed from the request and that state.
package com.galnevel.warehouse_package.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StoreServer {

    /** One endpoint: the request's JSON body in, a reply out. */
    public interface Endpoint {
        Reply handle(Request request) throws IOException;
    }

    public static final class Reply {
        final int code;
        final JsonElement body;

        Reply(int code, JsonElement body) {
            this.code = code;
            this.body = body;
        }
    }

    /** An error reply whose body the app reads as ErrorResponse. */
    public static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String detail) {
            super(detail);
            this.code = code;
        }
    }

    public final class Request {
        public final JsonObject body;
        final byte[] raw;

        Request(JsonObject body, byte[] raw) {
            this.body = body;
            this.raw = raw;
        }

        public String string(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        public int integer(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsInt();
        }

        public boolean flag(String key) {
            JsonElement e = body.get(key);
            return e != null && !e.isJsonNull() && e.getAsBoolean();
        }

        /** The signed-in customer of this request's session; 401 "Invalid Session." otherwise. */
        public JsonObject customer() {
            JsonObject customer = state.customerOfSession(string("SessionId"));
            if (customer == null) throw new Failure(401, "Invalid Session.");
            return customer;
        }
    }

    public final State state;
    final HttpServer http; // WebPages adds its HTML pages on it
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Gson gson = new Gson();

    public StoreServer(int port) throws IOException {
        state = State.load();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        StoreEndpoints.register(this);
        ProductEndpoints.register(this);
        CartEndpoints.register(this);
        CheckoutEndpoints.register(this);
        AddressEndpoints.register(this);
        AccountEndpoints.register(this);
        RecipeEndpoints.register(this);
        RewardEndpoints.register(this);
        OrderEndpoints.register(this);
        DealEndpoints.register(this);
        MemberEndpoints.register(this);
        WebPages.register(this);
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    void on(String path, Endpoint endpoint) {
        endpoints.put(path.toLowerCase(), endpoint);
    }

    static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try (InputStream in = exchange.getRequestBody()) {
            byte[] raw = in.readAllBytes();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            JsonObject body = type != null && type.startsWith("application/json") && raw.length > 0
                    ? JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject()
                    : new JsonObject();
            String path = exchange.getRequestURI().getPath().substring(1).toLowerCase();
            Endpoint endpoint = endpoints.get(path);
            JsonArray refused = state.array("RefusedPaths"); // see State.refuse
            if (endpoint == null) {
                reply = new Reply(404, error("No such endpoint."));
            } else if (refused != null && refused.contains(new JsonPrimitive(path))) {
                reply = new Reply(401, new JsonObject());
            } else {
                synchronized (state) {
                    reply = endpoint.handle(new Request(body, raw));
                }
            }
        } catch (Failure failure) {
            reply = new Reply(failure.code, error(failure.getMessage()));
        } catch (RuntimeException e) {
            reply = new Reply(500, error(String.valueOf(e)));
        }
        byte[] out = gson.toJson(reply.body == null ? JsonNull.INSTANCE : reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject error(String detail) {
        JsonObject o = new JsonObject();
        o.addProperty("ErrorDetail", detail);
        return o;
    }

    static JsonElement readJson(String resource) {
        try (InputStream in = StoreServer.class.getResourceAsStream(resource)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
