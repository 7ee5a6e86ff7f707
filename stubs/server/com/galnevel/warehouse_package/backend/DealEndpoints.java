// Backend stand-in (see StoreServer): deal groups, the party planner's drinks and calculator, store events.
package com.galnevel.warehouse_package.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static com.galnevel.warehouse_package.backend.StoreServer.ok;

final class DealEndpoints {

    private DealEndpoints() {
    }

    static void register(StoreServer server) {
        State state = server.state;
        server.on("Store/GetDealsList", r -> {
            StoreEndpoints.store(state, r);
            JsonArray groups = new JsonArray();
            for (JsonElement e : state.array("Deals")) {
                JsonObject deal = e.getAsJsonObject(), group = new JsonObject();
                int products = 0;
                for (JsonElement p : state.array("Products")) {
                    if (p.getAsJsonObject().get("DealGroupId").getAsInt() == deal.get("DealGroupId").getAsInt()) products++;
                }
                if (products == 0) continue;
                group.add("GroupId", deal.get("DealGroupId"));
                group.add("GroupName", deal.get("GroupName"));
                group.add("Priority", deal.get("Priority"));
                group.addProperty("ProductCount", products);
                groups.add(group);
            }
            JsonObject reply = new JsonObject();
            reply.add("ListDeals", groups);
            return ok(reply);
        });
        server.on("Store/DrinksGetList", r -> {
            StoreEndpoints.store(state, r);
            JsonObject reply = new JsonObject();
            reply.add("ItemList", state.array("Drinks"));
            return ok(reply);
        });
        server.on("Store/DrinkCalculator", r -> {
            int guests = r.integer("Guests"), hours = r.integer("Hours");
            if (guests <= 0 || hours <= 0) throw new StoreServer.Failure(400, "Enter the guests and the hours.");
            JsonArray ids = r.body.has("DrinkIds") ? r.body.getAsJsonArray("DrinkIds") : new JsonArray();
            JsonArray drinks = new JsonArray();
            for (JsonElement e : state.array("Drinks")) {
                if (ids.size() == 0 || ids.contains(e.getAsJsonObject().get("DrinkId"))) drinks.add(e.deepCopy());
            }
            if (drinks.size() < Math.max(1, ids.size())) throw new StoreServer.Failure(400, "Unknown drink.");
            // Two drinks a guest in the first hour, one in each hour after, shared evenly by the drinks chosen.
            int servings = guests * (hours + 1), share = (servings + drinks.size() - 1) / drinks.size();
            for (JsonElement e : drinks) {
                int perUnit = e.getAsJsonObject().get("ServingsPerUnit").getAsInt();
                e.getAsJsonObject().addProperty("Quantity", (share + perUnit - 1) / perUnit);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("TotalServings", servings);
            reply.add("ItemList", drinks);
            return ok(reply);
        });
        server.on("Event/EventGetDetail", r -> {
            int store = StoreEndpoints.store(state, r).get("StoreId").getAsInt();
            // The next event from now: dates are "yyyy-MM-dd HH:mm", so they compare as text.
            String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
            JsonObject next = null;
            for (JsonElement e : state.array("Events")) {
                JsonObject event = e.getAsJsonObject();
                if (event.get("StoreId").getAsInt() == store && event.get("EventDate").getAsString().compareTo(now) >= 0
                        && (next == null || event.get("EventDate").getAsString().compareTo(next.get("EventDate").getAsString()) < 0)) {
                    next = event;
                }
            }
            if (next == null) throw new StoreServer.Failure(400, "No event at this store.");
            JsonObject reply = next.deepCopy();
            reply.add("AdsList", new JsonArray());
            return ok(reply);
        });
    }
}
