// Backend stand-in (see StoreServer): stores, the store home, store details, keys and ads.
package com.galnevel.warehouse_package.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import static com.galnevel.warehouse_package.backend.StoreServer.ok;

final class StoreEndpoints {

    private StoreEndpoints() {
    }

    static void register(StoreServer server) {
        State state = server.state;
        server.on("Store/StoreGetList", r -> {
            List<JsonElement> stores = new ArrayList<>();
            state.array("Stores").forEach(stores::add);
            if (!r.string("Latitude").isEmpty() && !r.string("Longitude").isEmpty()) {
                double lat = Double.parseDouble(r.string("Latitude")), lng = Double.parseDouble(r.string("Longitude"));
                stores.sort(Comparator.comparingDouble(s -> distance(s.getAsJsonObject(), lat, lng)));
            }
            JsonArray list = new JsonArray();
            stores.forEach(list::add);
            JsonObject reply = new JsonObject();
            reply.add("StoreList", list);
            reply.add("AdsList", new JsonArray());
            return ok(reply);
        });
        server.on("Store/StoreGetHome", r -> {
            store(state, r);
            JsonObject home = state.data.getAsJsonObject("StoreHome").deepCopy();
            JsonObject customer = state.customerOfSession(r.string("SessionId"));
            JsonObject info = new JsonObject();
            info.addProperty("FirstName", customer == null ? "Guest" : customer.get("FirstName").getAsString());
            info.addProperty("LastName", customer == null ? "" : customer.get("LastName").getAsString());
            info.addProperty("CartItemCount", customer == null ? 0 : State.cartCount(customer));
            home.add("CustomerInfo", info);
            return ok(home);
        });
        server.on("Store/StoreGetDetail", r -> {
            JsonObject reply = store(state, r).deepCopy();
            reply.add("AdsList", ads(state, r, 1, 0));
            return ok(reply);
        });
        server.on("Login/GetGCPToken", r -> {
            JsonObject reply = new JsonObject();
            reply.add("GCPKey", store(state, r).get("GCPKey"));
            return ok(reply);
        });
        server.on("login/GetMerchantToken", r -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("SToken", UUID.randomUUID().toString());
            return ok(reply);
        });
        server.on("Customer/CustomerRequestResponseSave", r -> {
            state.array("SpecsTracking").add(r.body);
            return ok(new JsonObject());
        });
        server.on("Store/GetMarketAds", r -> {
            JsonObject reply = new JsonObject();
            reply.add("AdsList", ads(state, r, r.integer("AdTypeId"), r.integer("CategoryId")));
            return ok(reply);
        });
        server.on("Notification/GetAdStatus", r -> {
            JsonObject reply = new JsonObject();
            reply.add("ShowAdStatus", r.customer().get("ShowAdStatus"));
            return ok(reply);
        });
        server.on("Notification/ShowAdChangeStatus", r -> {
            JsonObject customer = r.customer();
            customer.addProperty("ShowAdStatus", r.flag("ShowAdStatus"));
            JsonObject reply = new JsonObject();
            reply.add("ShowAdStatus", customer.get("ShowAdStatus"));
            reply.add("AdsList", new JsonArray());
            return ok(reply);
        });
        server.on("Store/StoreMarketPromotionViewStates", r -> {
            state.array("AdViews").add(r.body);
            return ok(new JsonObject());
        });
    }

    /** The store the request names; 400 for an unknown one. */
    static JsonObject store(State state, StoreServer.Request r) {
        JsonObject store = state.find("Stores", "StoreId", r.string("StoreId"));
        if (store == null) throw new StoreServer.Failure(400, "Unknown store.");
        return store;
    }

    /** The ads of a type (and category, when one is named), unless the customer turned ads off. */
    private static JsonArray ads(State state, StoreServer.Request r, int typeId, int categoryId) {
        JsonObject customer = state.customerOfSession(r.string("SessionId"));
        JsonArray ads = new JsonArray();
        if (customer == null || customer.get("ShowAdStatus").getAsBoolean()) {
            for (JsonElement e : state.array("Ads")) {
                JsonObject ad = e.getAsJsonObject();
                if (ad.get("AdTypeId").getAsInt() == typeId
                        && (categoryId <= 0 || ad.get("CategoryId").getAsInt() == categoryId)) {
                    ads.add(ad);
                }
            }
        }
        return ads;
    }

    private static double distance(JsonObject store, double lat, double lng) {
        return Math.hypot(store.get("Latitude").getAsDouble() - lat, store.get("Longitude").getAsDouble() - lng);
    }
}
