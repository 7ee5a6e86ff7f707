// Backend stand-in (see StoreServer): past orders, cancelling and reordering, curbside pick-up.
package com.galnevel.warehouse_package.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static com.galnevel.warehouse_package.backend.StoreServer.ok;

final class OrderEndpoints {

    private OrderEndpoints() {
    }

    static void register(StoreServer server) {
        State state = server.state;
        server.on("Order/OrderGetList", r -> {
            List<JsonObject> mine = orders(state, r.customer());
            int size = r.integer("PageSize") > 0 ? r.integer("PageSize") : 10, page = Math.max(1, r.integer("PageNumber"));
            JsonObject reply = new JsonObject();
            reply.add("ListOrder", ProductEndpoints.page(mine, page, size, order -> order));
            reply.addProperty("OrderCount", mine.size());
            reply.addProperty("PageNumber", page);
            reply.add("AdsList", new JsonArray());
            return ok(reply);
        });
        server.on("Order/OrderCancel", r -> {
            JsonObject order = order(state, r), reply = new JsonObject();
            boolean cancellable = order.get("IsCancellable").getAsBoolean();
            if (cancellable) {
                setStatus(order, 4, "Cancelled");
                order.addProperty("IsCancellable", false);
            }
            String no = order.get("OrderNo").getAsString();
            reply.addProperty("SuccessMessage", cancellable ? "Order " + no + " was cancelled." : "");
            reply.addProperty("ErrorMessage", cancellable ? "" : "Order " + no + " can no longer be cancelled.");
            reply.add("AdsList", new JsonArray());
            return ok(reply);
        });
        server.on("Cart/ReOrderCart", r -> {
            JsonObject customer = r.customer();
            for (JsonElement e : order(state, r).getAsJsonArray("ListOrderItem")) {
                JsonObject item = e.getAsJsonObject(), entry = CartEndpoints.lineOrNew(customer, item.get("PID").getAsInt());
                entry.addProperty("Quantity", entry.get("Quantity").getAsInt() + item.get("Quantity").getAsInt());
            }
            JsonObject reply = new JsonObject();
            reply.add("AdsList", new JsonArray());
            return ok(reply);
        });
        server.on("Order/CurbsideOrderList", r -> {
            JsonArray ready = new JsonArray();
            for (JsonElement e : orders(state, r.customer())) {
                JsonObject order = e.getAsJsonObject(), cs = new JsonObject();
                if (!order.get("CSIamHereOrder").getAsBoolean()) continue;
                for (String key : new String[]{"OrderId", "OrderNo", "OrderStatus"}) cs.add(key, order.get(key));
                cs.add("OrderDate", order.get("OrderedDate"));
                cs.add("OrderTotalDisplay", order.get("TotalValueDisplay"));
                ready.add(cs);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("PopUpWindowTitle", ready.size() == 0 ? ""
                    : ready.size() == 1 ? "Your order is ready for pick-up" : ready.size() + " orders are ready for pick-up");
            reply.add("CSOrderList", ready);
            return ok(reply);
        });
        server.on("Order/CustomerIamHereRequest", r -> {
            JsonObject order = order(state, r);
            if (!order.get("CSIamHereOrder").getAsBoolean()) {
                throw new StoreServer.Failure(400, "This order is not waiting for pick-up.");
            }
            order.addProperty("CSIamHereOrder", false);
            order.addProperty("StoreNote", "Customer arrived at " + now() + ".");
            return ok(r.body);
        });
    }

    /** The customer's orders, newest (last added) first. */
    static List<JsonObject> orders(State state, JsonObject customer) {
        List<JsonObject> mine = new ArrayList<>();
        JsonArray all = state.array("Orders");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject order = all.get(i).getAsJsonObject();
            if (order.get("UserId").getAsLong() == customer.get("UserId").getAsLong()) mine.add(order);
        }
        return mine;
    }

    /** The signed-in customer's order that the request names; 400 for any other. */
    private static JsonObject order(State state, StoreServer.Request r) {
        for (JsonElement e : orders(state, r.customer())) {
            if (e.getAsJsonObject().get("OrderId").getAsString().equals(r.string("OrderId"))) return e.getAsJsonObject();
        }
        throw new StoreServer.Failure(400, "No such order.");
    }

    private static void setStatus(JsonObject order, int id, String name) {
        order.addProperty("OrderStatusId", id);
        order.addProperty("OrderStatus", name);
        JsonObject status = new JsonObject();
        status.addProperty("OrderStatusId", id);
        status.addProperty("OrderStatus", name);
        status.addProperty("StatusDate", now());
        order.getAsJsonArray("ListOrderDeliveryStatus").add(status);
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }
}
