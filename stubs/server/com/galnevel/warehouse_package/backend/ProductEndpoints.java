// Backend stand-in (see StoreServer): product search and lists, top picks, details, reviews, favourites.
package com.galnevel.warehouse_package.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

import static com.galnevel.warehouse_package.backend.StoreServer.ok;

final class ProductEndpoints {

    private ProductEndpoints() {
    }

    /** Request key → the ProductSearchModel field the list reply echoes it under. */
    private static final String[][] MODEL_TEXTS = {{"KeyWord", "keyWord"}, {"CategoryId", "categoryId"},
            {"RegionId", "regionId"}, {"TypeId", "typeId"}, {"VaritalId", "varitalId"}, {"CountryId", "countryId"},
            {"SizeId", "sizeId"}, {"ProductFeatureIds", "featureProductId"}, {"DealGroupId", "dealGroupId"},
            {"DealDiscountGroupId", "dealDiscountGroupId"}, {"PriceRangeId", "priceId"}, {"ListId", "listId"},
            {"SortBy", "sortById"}, {"Review", "reviewFilter"}};
    /** Filters whose request key and product field have the same name (comma lists of ids). */
    private static final String[] ID_FILTERS = {"CategoryId", "TypeId", "RegionId", "CountryId", "SizeId", "DealGroupId"};

    static void register(StoreServer server) {
        State state = server.state;
        server.on("values/SerchTextValue", r -> {
            int storeId = StoreEndpoints.store(state, r).get("StoreId").getAsInt();
            String word = r.string("SearchWord").trim().toLowerCase();
            JsonArray hits = new JsonArray(), options = new JsonArray();
            for (JsonElement e : state.array("Products")) {
                JsonObject p = e.getAsJsonObject(), fields = new JsonObject(), entry = new JsonObject();
                String name = p.get("ProductName").getAsString();
                fields.add("Sproduct", single(sproduct(p, storeId)));
                entry.add("Fields", fields);
                if (!word.isEmpty() && name.toLowerCase().contains(word)) {
                    JsonObject source = new JsonObject();
                    source.addProperty("Pname", name);
                    entry.add("Source", source);
                    hits.add(entry);
                } else if (word.length() >= 3 && near(word, name)) {
                    options.add(entry);
                }
            }
            JsonObject reply = new JsonObject(), hitsObject = new JsonObject(), suggest = new JsonObject(), fuzzy = new JsonObject();
            hitsObject.add("Hits", hits);
            fuzzy.add("Options", options);
            suggest.add("Productsuggestfuzzy", single(fuzzy));
            reply.add("Hits", hitsObject);
            reply.add("Suggest", suggest);
            return ok(reply);
        });
        server.on("Product/ProductGetList", r -> {
            StoreEndpoints.store(state, r);
            // A guest (no session) has no favourites; a wrong session is refused.
            JsonObject customer = r.flag("Favorite") && !r.string("SessionId").isEmpty() ? r.customer() : state.customerOfSession(r.string("SessionId"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : state.array("Products")) {
                if (matches(state, e.getAsJsonObject(), r, customer)) found.add(e.getAsJsonObject());
            }
            found.sort(order(state, r.string("SortBy")));
            JsonObject reply = new JsonObject(), model = new JsonObject();
            reply.add("ListProduct", page(found, r.integer("PageNumber"), r.integer("PageSize"), p -> view(state, p, customer)));
            reply.addProperty("TotalCount", found.size());
            reply.addProperty("IsFeatureProduct", r.integer("ProductType") == 1);
            for (String key : new String[]{"ProductType", "PageSize", "PageNumber"}) model.addProperty(lower(key), r.integer(key));
            for (String key : new String[]{"IsClub", "TopShelfParty", "IsStock", "Favorite"}) model.addProperty(lower(key), r.flag(key));
            for (String[] key : MODEL_TEXTS) model.addProperty(key[1], r.string(key[0]));
            reply.add("ProductSearchModel", model);
            reply.add("AdsList", new JsonArray());
            return ok(reply);
        });
        server.on("TopPicks/TopPicksList", r -> {
            StoreEndpoints.store(state, r);
            JsonObject customer = state.customerOfSession(r.string("SessionId")), reply = new JsonObject();
            String[][] groups = {{"Wine", "Wine"}, {"Beer", "Beer"}, {"Spirits", "Liquor"}};
            for (String[] group : groups) {
                List<JsonObject> top = new ArrayList<>();
                for (JsonElement e : state.array("Products")) {
                    if (e.getAsJsonObject().get("Category").getAsString().equals(group[0])) top.add(e.getAsJsonObject());
                }
                top.sort(Comparator.comparingInt((JsonObject p) -> -p.get("Popularity").getAsInt()));
                reply.addProperty(group[1] + "Title", "Top " + group[0]);
                reply.add("Top" + group[1] + "ListProduct", page(top, 1, 3, p -> view(state, p, customer)));
            }
            return ok(reply);
        });
        server.on("Product/ProductGetDetail", r -> {
            JsonObject reply = new JsonObject();
            reply.add("Product", view(state, product(state, r.integer("PId")), state.customerOfSession(r.string("SessionId"))));
            reply.add("AdsList", new JsonArray());
            return ok(reply);
        });
        server.on("Review/ReviewGetList", r -> {
            List<JsonObject> reviews = reviews(state, product(state, r.integer("PId")));
            JsonObject reply = new JsonObject();
            reply.add("ListReview", page(reviews, r.integer("PageNumber"), r.integer("PageSize"), JsonObject::deepCopy));
            reply.addProperty("TotalCount", reviews.size());
            reply.add("AdsList", new JsonArray());
            return ok(reply);
        });
        server.on("Review/ReviewRatingInsert", r -> {
            JsonObject customer = r.customer(), p = product(state, r.integer("PId"));
            for (JsonObject review : reviews(state, p)) {
                if (review.get("UserId").equals(customer.get("UserId"))) throw new StoreServer.Failure(400, "You have reviewed this product already.");
            }
            JsonObject review = new JsonObject();
            review.addProperty("ReviewId", state.array("Reviews").size() + 1);
            review.add("PId", p.get("Pid"));
            review.add("UserId", customer.get("UserId"));
            review.addProperty("UserName", customer.get("FirstName").getAsString() + " " + customer.get("LastName").getAsString().charAt(0) + ".");
            review.addProperty("ReviewDate", LocalDate.now().toString());
            review.addProperty("AbuseCount", 0);
            state.array("Reviews").add(review);
            return ok(rate(state, p, review, r));
        });
        server.on("Review/ReviewRatingUpdate", r -> {
            JsonObject customer = r.customer(), review = state.find("Reviews", "ReviewId", r.string("ReviewId"));
            if (review == null || !review.get("UserId").equals(customer.get("UserId"))) throw new StoreServer.Failure(400, "No such review of yours.");
            return ok(rate(state, product(state, review.get("PId").getAsInt()), review, r));
        });
        server.on("Product/ProductAbuseReport", r -> {
            JsonObject customer = r.customer(), review = state.find("Reviews", "ReviewId", r.string("ReviewId"));
            if (review == null) throw new StoreServer.Failure(400, "No such review.");
            review.addProperty("AbuseCount", review.get("AbuseCount").getAsInt() + 1);
            JsonObject report = new JsonObject();
            report.add("ReviewId", review.get("ReviewId"));
            report.add("UserId", customer.get("UserId"));
            report.addProperty("UserName", r.string("UserName"));
            state.array("AbuseReports").add(report);
            return ok(report);
        });
        server.on("Product/FavoriteProductUpdate", r -> {
            JsonArray favorites = r.customer().getAsJsonArray("Favorites");
            JsonElement pid = product(state, r.integer("PId")).get("Pid");
            favorites.remove(pid);
            if (r.flag("FavoriteStatus")) favorites.add(pid);
            JsonObject reply = new JsonObject();
            reply.add("PId", pid);
            reply.addProperty("FavoriteStatus", favorites.contains(pid));
            reply.add("AdsList", new JsonArray());
            return ok(reply);
        });
    }

    /** The catalogue product with this Pid; 400 for an unknown one. */
    static JsonObject product(State state, int pid) {
        JsonObject p = state.find("Products", "Pid", String.valueOf(pid));
        if (p == null) throw new StoreServer.Failure(400, "No such product.");
        return p;
    }

    /** The product as the signed-in customer (or a guest, null) sees it. */
    static JsonObject view(State state, JsonObject p, JsonObject customer) {
        JsonObject v = p.deepCopy();
        v.add("Upc", p.get("UPC"));
        v.addProperty("IsFavorite", customer != null && customer.getAsJsonArray("Favorites").contains(p.get("Pid")));
        v.addProperty("InCart", customer == null ? 0 : CartEndpoints.quantity(customer, p.get("Pid").getAsInt()));
        return v;
    }

    /** Page (1-based) of the items; size 0 means all of them; past the last page, none. */
    static <T> JsonArray page(List<T> items, int number, int size, Function<T, JsonElement> map) {
        int from = size <= 0 ? 0 : Math.min(items.size(), (Math.max(number, 1) - 1) * size);
        int to = size <= 0 ? items.size() : Math.min(items.size(), from + size);
        JsonArray out = new JsonArray();
        items.subList(from, to).forEach(item -> out.add(map.apply(item)));
        return out;
    }

    private static boolean matches(State state, JsonObject p, StoreServer.Request r, JsonObject customer) {
        String word = r.string("KeyWord").trim().toLowerCase();
        if (!word.isEmpty() && Arrays.stream(new String[]{"ProductName", "Brand", "Category", "SKU", "UPC"})
                .noneMatch(key -> p.get(key).getAsString().toLowerCase().contains(word))) return false;
        if (r.integer("ProductType") != 0 && p.get("ProductType").getAsInt() != r.integer("ProductType")) return false;
        if (r.flag("IsClub") && !p.get("IsClub").getAsBoolean()) return false;
        if (r.flag("IsStock") && p.get("Inventory").getAsInt() <= 0) return false;
        if (r.flag("Favorite") && (customer == null || !customer.getAsJsonArray("Favorites").contains(p.get("Pid")))) return false;
        if (r.string("DealGroupId").equals("0") && p.get("DealGroupId").getAsInt() == 0) return false; // "0": all deals
        if (!r.string("ListId").isEmpty()) { // a product list (a push notification names one)
            JsonObject list = state.find("Lists", "ListId", r.string("ListId"));
            if (list == null || !list.getAsJsonArray("Pids").contains(p.get("Pid"))) return false;
        }
        for (String key : ID_FILTERS) {
            List<String> wanted = ids(key.equals("DealGroupId") && r.string(key).equals("0") ? "" : r.string(key));
            if (!wanted.isEmpty() && !wanted.contains(p.get(key).getAsString())) return false;
        }
        List<String> features = ids(r.string("ProductFeatureIds")), prices = ids(r.string("PriceRangeId"));
        boolean featured = features.isEmpty(), priced = prices.isEmpty();
        for (JsonElement f : p.getAsJsonArray("FeatureProductIds")) featured |= features.contains(f.getAsString());
        double price = p.get("OfferPrice").getAsDouble();
        for (JsonElement e : state.data.getAsJsonObject("StoreHome").getAsJsonArray("ListPrice")) {
            JsonObject range = e.getAsJsonObject();
            priced |= prices.contains(range.get("PriceId").getAsString())
                    && range.get("Min").getAsDouble() <= price && price < range.get("Max").getAsDouble();
        }
        if (!featured || !priced) return false;
        List<String> ratings = ids(r.string("Review"));
        return ratings.isEmpty() || p.get("Rating").getAsDouble() >= ratings.stream().mapToDouble(Double::parseDouble).min().getAsDouble();
    }

    /** The order a StoreSortProducts id names (by its text); the shelf order otherwise. */
    private static Comparator<JsonObject> order(State state, String sortId) {
        String name = "";
        for (JsonElement e : state.data.getAsJsonObject("StoreHome").getAsJsonArray("StoreSortProducts")) {
            if (e.getAsJsonObject().get("SortId").getAsString().equals(sortId)) name = e.getAsJsonObject().get("SortBy").getAsString();
        }
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(p -> p.get("OfferPrice").getAsDouble());
        if (name.contains("Low to High")) return byPrice;
        if (name.contains("High to Low")) return byPrice.reversed();
        if (name.contains("Name")) return Comparator.comparing(p -> p.get("ProductName").getAsString());
        return Comparator.comparingInt(p -> p.get("SortNumber").getAsInt());
    }

    private static List<JsonObject> reviews(State state, JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.array("Reviews")) {
            if (e.getAsJsonObject().get("PId").getAsInt() == p.get("Pid").getAsInt()) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** Writes the request's rating into the review; the product's average and count follow. */
    private static JsonObject rate(State state, JsonObject p, JsonObject review, StoreServer.Request r) {
        double rating = r.body.has("ReviewRating") ? r.body.get("ReviewRating").getAsDouble() : 0;
        if (rating < 1 || rating > 5) throw new StoreServer.Failure(400, "A rating is 1 to 5.");
        review.addProperty("ReviewRating", rating);
        review.addProperty("ReviewDescription", r.string("ReviewDescription"));
        List<JsonObject> all = reviews(state, p);
        double average = Math.round(all.stream().mapToDouble(x -> x.get("ReviewRating").getAsDouble()).average().orElse(0) * 100) / 100.0;
        p.addProperty("Rating", average);
        p.addProperty("ReviewCount", all.size());
        JsonObject reply = new JsonObject();
        reply.add("PId", p.get("Pid"));
        reply.addProperty("ReviewTotalCount", all.size());
        reply.addProperty("RatingAverage", average);
        reply.add("AdsList", new JsonArray());
        return reply;
    }

    private static JsonObject sproduct(JsonObject p, int storeId) {
        JsonObject s = new JsonObject();
        s.add("Productid", p.get("ProductId"));
        s.add("Spid", p.get("Pid"));
        s.add("Spname", p.get("ProductName"));
        s.add("Spdesc", p.get("Description"));
        s.add("Spimage", p.get("ProductImg"));
        s.add("Spprice", p.get("OfferPrice"));
        s.addProperty("Storeid", storeId);
        s.addProperty("StorePriceMatched", false);
        return s;
    }

    /** True when a word of the name begins with the typed word, give or take an edit or two (one for short words). */
    private static boolean near(String word, String name) {
        int allowed = word.length() <= 4 ? 1 : 2;
        for (String w : name.toLowerCase().split("\\W+")) {
            for (int n = word.length() - 1; n <= word.length() + 1; n++) {
                if (n > 0 && n <= w.length() && edits(word, w.substring(0, n)) <= allowed) return true;
            }
        }
        return false;
    }

    private static int edits(String a, String b) {
        int[] row = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) row[j] = j;
        for (int i = 1; i <= a.length(); i++) {
            int diagonal = row[0];
            row[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int up = row[j];
                row[j] = Math.min(Math.min(row[j] + 1, row[j - 1] + 1), diagonal + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1));
                diagonal = up;
            }
        }
        return row[b.length()];
    }

    /** The ids of a comma list, blanks left out. */
    static List<String> ids(String list) {
        List<String> out = new ArrayList<>();
        for (String id : list.split(",")) if (!id.trim().isEmpty()) out.add(id.trim());
        return out;
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static String lower(String key) {
        return Character.toLowerCase(key.charAt(0)) + key.substring(1);
    }
}
