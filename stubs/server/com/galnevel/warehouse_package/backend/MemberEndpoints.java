// Backend stand-in (see StoreServer): the customer's loyalty card and notifications.
package com.galnevel.warehouse_package.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.galnevel.warehouse_package.backend.StoreServer.ok;

final class MemberEndpoints {

    private MemberEndpoints() {
    }

    static void register(StoreServer server) {
        State state = server.state;
        server.on("Customer/LoyalityCardGetDetail", r -> ok(card(state, r.customer())));
        server.on("Customer/LoyalityCardUpdate", r -> {
            JsonObject customer = r.customer(), account = state.find("LoyaltyAccounts", "AbcLoyalityNo", r.string("LoyalityCardNo"));
            if (r.string("LoyalityCardNo").isEmpty() || account == null) throw new StoreServer.Failure(400, "Unknown loyalty card.");
            customer.add("AbcLoyalityNo", account.get("AbcLoyalityNo"));
            customer.add("AbcCustomerId", account.get("AbcCustomerId"));
            return ok(card(state, customer));
        });
        server.on("Customer/SearchABCCustomer", r -> {
            r.customer();
            JsonObject account = state.find("LoyaltyAccounts", "PhoneNo", r.string("PhoneNo")), reply = new JsonObject();
            reply.addProperty("IsFound", account != null);
            reply.addProperty("AbcLoyalityNo", account == null ? "" : account.get("AbcLoyalityNo").getAsString());
            reply.addProperty("AbcCustomerId", account == null ? "" : account.get("AbcCustomerId").getAsString());
            return ok(reply);
        });
        server.on("Customer/CreateNewABCCustomer", r -> {
            JsonObject customer = r.customer(), account = new JsonObject();
            if (!customer.get("AbcLoyalityNo").getAsString().isEmpty()) {
                throw new StoreServer.Failure(400, "This account already has a loyalty card.");
            }
            JsonArray accounts = state.array("LoyaltyAccounts");
            account.addProperty("AbcCustomerId", "ABC-" + customer.get("UserId").getAsString());
            account.addProperty("AbcLoyalityNo", r.flag("GenerateLoyaltyCardNumber") ? "LC-" + (3000 + accounts.size()) : "");
            account.add("PhoneNo", customer.get("PhoneNo"));
            account.add("History", new JsonArray());
            accounts.add(account);
            customer.add("AbcLoyalityNo", account.get("AbcLoyalityNo"));
            customer.add("AbcCustomerId", account.get("AbcCustomerId"));
            return ok(account);
        });
        server.on("Customer/LoyalityCardGetHistory", r -> ok(card(state, r.customer())));
        server.on("Notification/NotificationGetList", r -> {
            JsonObject customer = r.customer();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : state.array("Notifications")) {
                JsonObject n = e.getAsJsonObject();
                if (n.get("UserId").getAsLong() == customer.get("UserId").getAsLong() && n.get("StoreId").getAsInt() == r.integer("StoreId")) mine.add(n);
            }
            int size = r.integer("PageSize") > 0 ? r.integer("PageSize") : 20;
            JsonObject reply = new JsonObject();
            reply.add("ListNotification", ProductEndpoints.page(mine, r.integer("PageNumber"), size, n -> n));
            reply.add("NotificationStatus", customer.get("NotificationStatus"));
            reply.add("AdsList", new JsonArray());
            return ok(reply);
        });
        server.on("Notification/NotificationChangeStatus", r -> {
            JsonObject customer = r.customer(), reply = new JsonObject();
            customer.addProperty("NotificationStatus", r.flag("NotificationStatus"));
            reply.add("NotificationStatus", customer.get("NotificationStatus"));
            reply.add("AdsList", new JsonArray());
            return ok(reply);
        });
        server.on("Notification/PushNotificationPromotionStates", r -> {
            if (state.find("Notifications", "NotificationId", r.string("NotificationId")) == null) {
                throw new StoreServer.Failure(400, "Unknown notification.");
            }
            state.array("NotificationTracks").add(r.body);
            return ok(r.body);
        });
    }

    /** The customer's loyalty card: its number, its history and the points that adds up to. */
    private static JsonObject card(State state, JsonObject customer) {
        String no = customer.get("AbcLoyalityNo").getAsString();
        JsonObject account = no.isEmpty() ? null : state.find("LoyaltyAccounts", "AbcLoyalityNo", no), reply = new JsonObject();
        JsonArray history = account == null ? new JsonArray() : account.getAsJsonArray("History");
        int points = 0;
        for (JsonElement e : history) points += e.getAsJsonObject().get("Points").getAsInt();
        reply.addProperty("LoyalityCardNo", no);
        reply.addProperty("Points", points);
        reply.add("ListHistory", history);
        reply.add("AdsList", new JsonArray());
        return reply;
    }
}
