// Backend stand-in (see StoreServer): payment methods, the card gateway, and checkout into an order.
package com.galnevel.warehouse_package.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

import static com.galnevel.warehouse_package.backend.CartEndpoints.money;
import static com.galnevel.warehouse_package.backend.StoreServer.ok;

final class CheckoutEndpoints {

    private CheckoutEndpoints() {
    }

    static void register(StoreServer server) {
        State state = server.state;
        server.on("Customer/CustomerPaymentMethodGetList", r -> {
            r.customer();
            JsonObject reply = new JsonObject();
            reply.add("ListPaymentItem", StoreEndpoints.store(state, r).get("PaymentMethods"));
            reply.add("AdsList", new JsonArray());
            return ok(reply);
        });
        // The gateway's own card form can't be had: a set-up stands for a card entered there,
        // and inserting the payment saves the cards so set up.
        server.on("BCGateway/BCGateway_GenerateAccountSetup", r -> {
            JsonObject customer = r.customer(), setup = new JsonObject();
            if (r.string("AuthAccessKey").isEmpty()) throw new StoreServer.Failure(400, "No access key.");
            setup.addProperty("SetupId", "SU-" + UUID.randomUUID().toString().substring(0, 8));
            setup.addProperty("SetupUrl", "BCGateway/AccountSetup?id=" + setup.get("SetupId").getAsString());
            customer.getAsJsonArray("CardSetups").add(setup);
            return ok(setup);
        });
        server.on("Customer/CustomerPaymentInsert", r -> {
            JsonObject customer = r.customer();
            JsonArray setups = customer.getAsJsonArray("CardSetups"), cards = customer.getAsJsonArray("Cards");
            if (setups.size() == 0) throw new StoreServer.Failure(400, "No card was set up.");
            for (JsonElement setup : setups) {
                JsonObject card = new JsonObject();
                card.add("ProfileReferenceId", setup.getAsJsonObject().get("SetupId"));
                card.addProperty("CardCode", "VISA");
                card.addProperty("CardNumber", String.format("XXXX-XXXX-XXXX-%04d", cards.size() + 1));
                cards.add(card);
            }
            customer.add("CardSetups", new JsonArray());
            JsonObject reply = new JsonObject();
            reply.addProperty("CardCount", cards.size());
            reply.add("AdsList", new JsonArray());
            return ok(reply);
        });
        server.on("BCGateway/BCGateway_GetCardsList", r -> {
            JsonObject reply = new JsonObject();
            reply.add("ListCard", r.customer().get("Cards"));
            return ok(reply);
        });
        server.on("BCGateway/BCGateWay_PaymentAccountDelete", r -> {
            JsonObject customer = r.customer();
            customer.getAsJsonArray("Cards").remove(card(customer, r.string("ProfileReferenceId")));
            JsonObject reply = new JsonObject();
            reply.addProperty("ProfileReferenceId", r.string("ProfileReferenceId"));
            return ok(reply);
        });
        server.on("BCGateway/BCGateWay_CheckOutCart", r -> {
            if (r.customer().getAsJsonArray("Cart").size() == 0) throw new StoreServer.Failure(400, "The cart is empty.");
            JsonObject customer = CartEndpoints.ownCart(state, r), store = StoreEndpoints.store(state, r);
            JsonObject card = card(customer, r.string("ProfileReferenceId"));
            JsonObject order = order(state, store, customer, r);
            order.getAsJsonObject("PaymentInfo").addProperty("TransactionId", "TX-" + order.get("OrderId").getAsString() + "-" + card.get("CardNumber").getAsString().substring(15));
            state.array("Orders").add(order);
            customer.addProperty("StoreCredit", customer.get("StoreCredit").getAsDouble() - order.get("StoreCredit").getAsDouble());
            customer.addProperty("UseStoreCredit", false);
            customer.add("Cart", new JsonArray());
            JsonObject reply = new JsonObject();
            for (String key : new String[]{"OrderId", "OrderNo", "TotalValueDisplay"}) reply.add(key, order.get(key));
            return ok(reply);
        });
    }

    private static JsonObject card(JsonObject customer, String reference) {
        for (JsonElement e : customer.getAsJsonArray("Cards")) {
            if (e.getAsJsonObject().get("ProfileReferenceId").getAsString().equals(reference)) return e.getAsJsonObject();
        }
        throw new StoreServer.Failure(400, "No such card.");
    }

    /** The cart as an order, in the keys of the app's ListOrder (and its items'), plus UserId and StoreId. */
    private static JsonObject order(State state, JsonObject store, JsonObject customer, StoreServer.Request r) {
        int id = 1000, sort = 1; // ids count up; the newest order sorts first
        for (JsonElement e : state.array("Orders")) {
            id = Math.max(id, Integer.parseInt(e.getAsJsonObject().get("OrderId").getAsString()));
            sort = Math.min(sort, e.getAsJsonObject().get("SortNumber").getAsInt() - 1);
        }
        String orderId = String.valueOf(id + 1), now = OrderEndpoints.now();
        double[] totals = CartEndpoints.totals(state, store, customer, true);
        JsonArray items = new JsonArray();
        for (JsonElement e : customer.getAsJsonArray("Cart")) {
            JsonObject p = ProductEndpoints.product(state, e.getAsJsonObject().get("Pid").getAsInt()), item = new JsonObject();
            String[][] keys = {{"PID", "Pid"}, {"ProductId", "ProductId"}, {"SKU", "SKU"}, {"ProductName", "ProductName"},
                    {"ProductImage", "ProductImg"}, {"PriceDisplay", "PriceDisplay"}, {"CategoryId", "CategoryId"},
                    {"Category", "Category"}, {"Price", "Price"}, {"BrandedBy", "Brand"}, {"UPC", "UPC"},
                    {"ManufacturedBy", "Manufacturer"}, {"Popularity", "Popularity"}, {"UnitSize", "Size"},
                    {"OfferPrice", "OfferPrice"}, {"Inventory", "Inventory"}, {"RatingCount", "ReviewCount"}, {"RatingAverage", "Rating"}};
            for (String[] key : keys) item.add(key[0], p.get(key[1]));
            item.add("Quantity", e.getAsJsonObject().get("Quantity"));
            item.addProperty("DealId", 0);
            item.addProperty("IsBottleLimitAtRetail", false);
            item.addProperty("DealInventory", 0);
            items.add(item);
        }
        JsonObject order = new JsonObject(), status = new JsonObject(), tax = new JsonObject(), payment = new JsonObject();
        order.addProperty("OrderId", orderId);
        order.addProperty("OrderNo", "ORD-" + orderId);
        order.add("UserId", customer.get("UserId"));
        order.add("StoreId", store.get("StoreId"));
        order.addProperty("SortNumber", sort);
        order.addProperty("CSIamHereOrder", false);
        order.add("ListOrderItem", items);
        order.addProperty("TotalValue", totals[3]);
        order.addProperty("SubTotalDisplay", money(totals[0]));
        order.addProperty("TotalValueDisplay", money(totals[3]));
        order.addProperty("TotalChargesDisplay", money(totals[1]));
        order.addProperty("TotalSavingsDisplay", money(0));
        order.addProperty("IsCancellable", true);
        order.addProperty("DoPDate", "");
        order.addProperty("DoPTimeSlot", "");
        order.addProperty("OrderTypeId", 1);
        order.addProperty("StoreCredit", totals[2]);
        order.addProperty("StoreCreditDisplay", money(totals[2]));
        order.addProperty("OrderStatusId", 1);
        status.addProperty("OrderStatusId", 1);
        status.addProperty("OrderStatus", "Placed");
        status.addProperty("StatusDate", now);
        JsonArray statuses = new JsonArray();
        statuses.add(status);
        order.add("ListOrderDeliveryStatus", statuses);
        order.addProperty("OrderStatusImage", "");
        order.addProperty("OrderStatus", "Placed");
        order.addProperty("OrderedDate", now);
        order.addProperty("UserNote", r.string("UserRemarks"));
        order.addProperty("StoreNote", "");
        order.add("PaymentInfo", payment);
        order.add("ListDiscount", new JsonArray());
        order.addProperty("CustomerGiftNotes", r.flag("IsGift") ? r.string("UserRemarks") : "");
        tax.addProperty("OrderId", id + 1);
        tax.addProperty("ChargeId", 1);
        tax.addProperty("ChargeType", "Tax");
        tax.addProperty("ChargeTitle", "Sales tax");
        tax.addProperty("ChargeAmount", totals[1]);
        tax.addProperty("ChargeAmountDisplay", money(totals[1]));
        tax.add("StoreId", store.get("StoreId"));
        JsonArray charges = new JsonArray();
        charges.add(tax);
        order.add("ListCharge", charges);
        order.addProperty("DeliverySolutionTrackingUrl", "");
        return order;
    }
}
