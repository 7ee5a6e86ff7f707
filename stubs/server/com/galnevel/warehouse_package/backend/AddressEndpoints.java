// Backend stand-in (see StoreServer): the customer's saved addresses.
package com.galnevel.warehouse_package.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.galnevel.warehouse_package.backend.StoreServer.ok;

final class AddressEndpoints {

    private static final String[] FIELDS = {"Address1", "Address2", "City", "State", "Zip"};

    private AddressEndpoints() {
    }

    static void register(StoreServer server) {
        server.on("Customer/CustomerAddressGetList", r -> {
            JsonObject reply = new JsonObject();
            reply.add("ListAddress", r.customer().get("Addresses"));
            reply.add("AdsList", new JsonArray());
            return ok(reply);
        });
        server.on("Customer/CustomerAddressInsert", r -> {
            JsonArray addresses = r.customer().getAsJsonArray("Addresses");
            int id = 0;
            for (JsonElement e : addresses) id = Math.max(id, e.getAsJsonObject().get("AddressId").getAsInt());
            JsonObject address = new JsonObject();
            address.addProperty("AddressId", id + 1);
            for (String key : FIELDS) address.addProperty(key, r.string(key).trim());
            for (String key : new String[]{"Address1", "City", "Zip"}) {
                if (address.get(key).getAsString().isEmpty()) throw new StoreServer.Failure(400, key + " is missing.");
            }
            addresses.add(address);
            return ok(reply(address));
        });
        server.on("Customer/CustomerAddressUpdate", r -> {
            JsonObject address = address(r);
            for (String key : FIELDS) if (!r.string(key).trim().isEmpty()) address.addProperty(key, r.string(key).trim());
            return ok(reply(address));
        });
        server.on("Customer/CustomerAddressDelete", r -> {
            JsonObject address = address(r);
            r.customer().getAsJsonArray("Addresses").remove(address);
            return ok(reply(address));
        });
    }

    private static JsonObject address(StoreServer.Request r) {
        for (JsonElement e : r.customer().getAsJsonArray("Addresses")) {
            if (e.getAsJsonObject().get("AddressId").getAsInt() == r.integer("AddressId")) return e.getAsJsonObject();
        }
        throw new StoreServer.Failure(400, "No such address.");
    }

    private static JsonObject reply(JsonObject address) {
        JsonObject reply = new JsonObject();
        reply.add("AddressId", address.get("AddressId"));
        reply.add("AdsList", new JsonArray());
        return reply;
    }
}
