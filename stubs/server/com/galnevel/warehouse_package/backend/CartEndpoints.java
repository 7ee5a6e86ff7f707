// Backend stand-in (see StoreServer): the customer's cart, store credit, coupons, address suggestions.
package com.galnevel.warehouse_package.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Locale;

import static com.galnevel.warehouse_package.backend.StoreServer.ok;

final class CartEndpoints {

    private CartEndpoints() {
    }

    static void register(StoreServer server) {
        State state = server.state;
        server.on("Cart/CartGetDetail", r -> ok(cart(state, r, r.customer(), r.string("IsCheckOutCalculate").equalsIgnoreCase("Yes"))));
        server.on("Cart/CartAddItem", r -> {
            JsonObject customer = r.customer(), p = ProductEndpoints.product(state, r.integer("PID"));
            JsonObject line = lineOrNew(customer, p.get("Pid").getAsInt());
            if (line.get("Quantity").getAsInt() >= p.get("Inventory").getAsInt()) {
                throw new StoreServer.Failure(400, "Only " + p.get("Inventory").getAsInt() + " in stock.");
            }
            line.addProperty("Quantity", line.get("Quantity").getAsInt() + 1);
            JsonObject reply = cart(state, r, customer, false);
            reply.add("PID", p.get("Pid"));
            return ok(reply);
        });
        server.on("Cart/CartRemoveItem", r -> {
            JsonObject customer = r.customer(), line = line(customer, r.integer("PID"));
            if (line == null) throw new StoreServer.Failure(400, "The product is not in the cart.");
            customer.getAsJsonArray("Cart").remove(line);
            JsonObject reply = cart(state, r, customer, false);
            reply.add("PID", line.get("Pid"));
            return ok(reply);
        });
        server.on("Cart/CartUpdate", r -> {
            JsonObject customer = ownCart(state, r);
            if (!r.flag("FromLastCheckOut")) { // a price check leaves the quantities as they are
                for (JsonElement e : r.body.getAsJsonArray("ListCartItem")) {
                    JsonObject item = e.getAsJsonObject(), p = ProductEndpoints.product(state, item.get("PID").getAsInt());
                    int quantity = Math.min(item.get("QuantityOrdered").getAsInt(), p.get("Inventory").getAsInt());
                    JsonObject line = line(customer, p.get("Pid").getAsInt());
                    if (line != null && quantity <= 0) customer.getAsJsonArray("Cart").remove(line);
                    if (line != null && quantity > 0) line.addProperty("Quantity", quantity);
                }
            }
            return ok(cart(state, r, customer, r.flag("FromLastCheckOut")));
        });
        server.on("cart/CartStoreCreditAccess", r -> {
            JsonObject customer = ownCart(state, r);
            customer.addProperty("UseStoreCredit", r.flag("StoreCreditUtilize"));
            JsonObject reply = new JsonObject();
            reply.add("StoreCreditUtilize", customer.get("UseStoreCredit"));
            reply.addProperty("CartId", cartId(state, customer));
            reply.add("AdsList", new JsonArray());
            return ok(reply);
        });
        server.on("Coupon/CouponGetList", r -> {
            JsonObject customer = r.customer(), store = StoreEndpoints.store(state, r);
            String today = LocalDate.now().toString();
            JsonArray coupons = new JsonArray();
            for (JsonElement e : state.array("Coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("StoreId").equals(store.get("StoreId")) && (c.get("UserId").getAsLong() == 0 || c.get("UserId").equals(customer.get("UserId")))
                        && c.get("CouponStartDt").getAsString().compareTo(today) <= 0 && c.get("CouponEndDt").getAsString().compareTo(today) >= 0) {
                    coupons.add(c);
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("ListCoupon", coupons);
            reply.add("AdsList", new JsonArray());
            return ok(reply);
        });
        server.on("Customer/GetSuggestedAddress", r -> {
            JsonObject customer = r.customer(), typed = new JsonObject();
            typed.addProperty("Address1", words(r.string("Address1")));
            typed.addProperty("Address2", words(r.string("Address2")));
            typed.addProperty("City", words(r.string("City")));
            typed.addProperty("State", r.string("State").trim().toUpperCase(Locale.US));
            typed.addProperty("Zip", r.string("Zip").trim());
            JsonArray list = new JsonArray();
            list.add(typed);
            for (JsonElement e : customer.getAsJsonArray("Addresses")) {
                JsonObject saved = e.getAsJsonObject();
                if (saved.get("Zip").getAsString().equals(r.string("Zip").trim())
                        || saved.get("City").getAsString().equalsIgnoreCase(r.string("City").trim())) list.add(saved);
            }
            JsonObject reply = new JsonObject();
            reply.add("ListAddress", list);
            return ok(reply);
        });
    }

    /** How many of the product the customer's cart holds. */
    static int quantity(JsonObject customer, int pid) {
        JsonObject line = line(customer, pid);
        return line == null ? 0 : line.get("Quantity").getAsInt();
    }

    /** The customer's current cart: one id per checkout (user id, then the number of orders placed + 1). */
    static int cartId(State state, JsonObject customer) {
        return customer.get("UserId").getAsInt() * 1000 + OrderEndpoints.orders(state, customer).size() + 1;
    }

    /** The customer of the request's session, whose current cart the request's CartId must name. */
    static JsonObject ownCart(State state, StoreServer.Request r) {
        JsonObject customer = r.customer();
        if (r.integer("CartId") != cartId(state, customer)) throw new StoreServer.Failure(400, "No such cart.");
        return customer;
    }

    /** Subtotal, tax, store credit used and total of the cart (tax and credit only at checkout). */
    static double[] totals(State state, JsonObject store, JsonObject customer, boolean checkout) {
        double subtotal = 0;
        for (JsonElement e : customer.getAsJsonArray("Cart")) {
            JsonObject line = e.getAsJsonObject();
            subtotal += line.get("Quantity").getAsInt() * ProductEndpoints.product(state, line.get("Pid").getAsInt()).get("OfferPrice").getAsDouble();
        }
        double tax = checkout ? cents(subtotal * store.get("SalesTaxPercent").getAsDouble() / 100) : 0;
        double credit = checkout && customer.get("UseStoreCredit").getAsBoolean() ? Math.min(customer.get("StoreCredit").getAsDouble(), subtotal + tax) : 0;
        return new double[]{cents(subtotal), tax, credit, cents(subtotal + tax - credit)};
    }

    static String money(double amount) {
        return String.format(Locale.US, "$%.2f", amount);
    }

    private static JsonObject cart(State state, StoreServer.Request r, JsonObject customer, boolean checkout) {
        JsonObject store = StoreEndpoints.store(state, r), reply = new JsonObject();
        JsonArray items = new JsonArray();
        for (JsonElement e : customer.getAsJsonArray("Cart")) {
            JsonObject line = e.getAsJsonObject(), p = ProductEndpoints.product(state, line.get("Pid").getAsInt()), item = new JsonObject();
            item.add("PID", p.get("Pid"));
            item.add("ProductName", p.get("ProductName"));
            item.add("ProductImage", p.get("ProductImg"));
            item.add("PriceDisplay", p.get("PriceDisplay"));
            item.add("Quantity", line.get("Quantity"));
            item.add("QuantityOrdered", line.get("Quantity"));
            items.add(item);
        }
        double total = totals(state, store, customer, checkout)[3];
        reply.addProperty("CartId", cartId(state, customer));
        reply.add("StoreId", store.get("StoreId"));
        reply.add("UserId", customer.get("UserId"));
        reply.add("SessionId", customer.get("SessionId"));
        reply.addProperty("CartItemCount", State.cartCount(customer));
        reply.add("ListCartItem", items);
        reply.addProperty("TotalValueDisplay", money(total));
        reply.addProperty("ToCallDSP", false);
        reply.addProperty("FromLastCheckOut", r.flag("FromLastCheckOut"));
        reply.add("AdsList", new JsonArray());
        return reply;
    }

    private static JsonObject line(JsonObject customer, int pid) {
        for (JsonElement e : customer.getAsJsonArray("Cart")) {
            if (e.getAsJsonObject().get("Pid").getAsInt() == pid) return e.getAsJsonObject();
        }
        return null;
    }

    /** The cart line of the product, added with quantity 0 when the cart has none. */
    static JsonObject lineOrNew(JsonObject customer, int pid) {
        JsonObject line = line(customer, pid);
        if (line == null) {
            line = new JsonObject();
            line.addProperty("Pid", pid);
            line.addProperty("Quantity", 0);
            customer.getAsJsonArray("Cart").add(line);
        }
        return line;
    }

    private static double cents(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    private static String words(String text) {
        StringBuilder out = new StringBuilder();
        for (String w : text.trim().toLowerCase(Locale.US).split("\\s+")) {
            if (!w.isEmpty()) out.append(out.length() == 0 ? "" : " ").append(Character.toUpperCase(w.charAt(0))).append(w.substring(1));
        }
        return out.toString();
    }
}
