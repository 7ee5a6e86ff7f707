// The backend stand-in's state: store.json read once, then changed in memory by the endpoints.
package com.galnevel.warehouse_package.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

public class State {

    public final JsonObject data;

    private State(JsonObject data) {
        this.data = data;
    }

    static State load() {
        return new State(StoreServer.readJson("/store.json").getAsJsonObject());
    }

    /** Back to what store.json holds (tests start each case from it). */
    public synchronized void reset() {
        JsonObject fresh = load().data;
        data.keySet().clear();
        fresh.keySet().forEach(key -> data.add(key, fresh.get(key)));
    }

    /** Until the next reset, a gateway in front of the store refuses these paths (lower case): 401, no error detail. */
    public void refuse(String... paths) {
        JsonArray refused = new JsonArray();
        for (String path : paths) refused.add(path);
        data.add("RefusedPaths", refused);
    }

    public JsonArray array(String key) {
        return data.getAsJsonArray(key);
    }

    /** The first element of the array under key whose field equals value (compared as text). */
    public JsonObject find(String key, String field, String value) {
        for (JsonElement e : array(key)) {
            JsonElement f = e.getAsJsonObject().get(field);
            if (f != null && !f.isJsonNull() && f.getAsString().equalsIgnoreCase(value)) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject customerOfSession(String sessionId) {
        return sessionId == null || sessionId.isEmpty() ? null : find("Customers", "SessionId", sessionId);
    }

    /** How many items the customer's cart holds (its "Cart" entries carry a "Quantity"). */
    static int cartCount(JsonObject customer) {
        int count = 0;
        for (JsonElement e : customer.getAsJsonArray("Cart")) count += e.getAsJsonObject().get("Quantity").getAsInt();
        return count;
    }

    /** Starts a new session for the customer, ending the one it had. */
    String signIn(JsonObject customer) {
        String sessionId = UUID.randomUUID().toString();
        customer.addProperty("SessionId", sessionId);
        return sessionId;
    }
}
