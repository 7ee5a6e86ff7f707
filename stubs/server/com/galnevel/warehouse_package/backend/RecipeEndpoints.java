// Backend stand-in (see StoreServer): recipes and their filters.
package com.galnevel.warehouse_package.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.galnevel.warehouse_package.backend.StoreServer.ok;

final class RecipeEndpoints {

    private RecipeEndpoints() {
    }

    static void register(StoreServer server) {
        State state = server.state;
        server.on("Recipe/RecipeFilters", r -> {
            StoreEndpoints.store(state, r);
            return ok(state.data.get("RecipeFilters"));
        });
        // Filtered by base liquor and brand ids (comma lists, empty = all) and the featured flag, then paged.
        server.on("Recipe/RecipeGetList", r -> {
            StoreEndpoints.store(state, r);
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : state.array("Recipes")) {
                JsonObject recipe = e.getAsJsonObject();
                if ((!r.flag("FeatureRecipe") || recipe.get("FeatureRecipe").getAsBoolean())
                        && matches(r.string("BaseLiquorId"), recipe.get("BaseLiquorId"))
                        && matches(r.string("BrandId"), recipe.get("BrandId"))) {
                    found.add(recipe);
                }
            }
            int size = r.integer("PageSize") > 0 ? r.integer("PageSize") : found.size();
            JsonArray list = ProductEndpoints.page(found, r.integer("PageNumber"), size, recipe -> {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"RecipeId", "RecipeName", "RecipeImage", "RecipeType"}) row.add(key, recipe.get(key));
                return row;
            });
            JsonObject reply = new JsonObject();
            reply.add("ListRecipe", list);
            return ok(reply);
        });
        server.on("Recipe/RecipeGetDetail", r -> {
            StoreEndpoints.store(state, r);
            JsonObject recipe = recipe(state, r);
            JsonObject customer = state.customerOfSession(r.string("SessionId"));
            JsonObject reply = recipe.deepCopy();
            reply.remove("LikedBy");
            reply.remove("Pids");
            reply.addProperty("IsLiked", customer != null && recipe.getAsJsonArray("LikedBy").contains(customer.get("UserId")));
            JsonArray products = new JsonArray();
            for (JsonElement pid : recipe.getAsJsonArray("Pids")) {
                JsonObject product = state.find("Products", "Pid", pid.getAsString()).deepCopy();
                product.addProperty("IsFavorite", customer != null && customer.has("Favorites") && customer.getAsJsonArray("Favorites").contains(pid));
                products.add(product);
            }
            reply.add("ListProduct", products);
            return ok(reply);
        });
        // IsLike true likes the recipe (once per customer), false takes the like back.
        server.on("Recipe/RecipeLikeUpdate", r -> {
            JsonObject customer = r.customer();
            JsonObject recipe = recipe(state, r);
            JsonArray likedBy = recipe.getAsJsonArray("LikedBy");
            JsonElement userId = customer.get("UserId");
            if (r.flag("IsLike") != likedBy.contains(userId)) {
                if (r.flag("IsLike")) likedBy.add(userId); else likedBy.remove(userId);
                recipe.addProperty("LikeCount", recipe.get("LikeCount").getAsInt() + (r.flag("IsLike") ? 1 : -1));
            }
            JsonObject reply = new JsonObject();
            reply.add("LikeCount", recipe.get("LikeCount"));
            reply.addProperty("IsLiked", likedBy.contains(userId));
            return ok(reply);
        });
        // Recipes whose name holds the word, as search hits: Sproduct rows carry the recipe's id and name.
        server.on("Recipe/SearchRecipe", r -> {
            StoreEndpoints.store(state, r);
            String word = r.string("SearchWord").trim().toLowerCase();
            JsonArray hits = new JsonArray();
            for (JsonElement e : state.array("Recipes")) {
                JsonObject recipe = e.getAsJsonObject();
                if (word.isEmpty() || !recipe.get("RecipeName").getAsString().toLowerCase().contains(word)) continue;
                JsonObject row = new JsonObject();
                row.add("Spid", recipe.get("RecipeId"));
                row.add("Spname", recipe.get("RecipeName"));
                row.add("Spimage", recipe.get("RecipeImage"));
                row.addProperty("Storeid", r.integer("StoreId"));
                JsonObject fields = new JsonObject();
                fields.add("Sproduct", new JsonArray());
                fields.getAsJsonArray("Sproduct").add(row);
                JsonObject source = new JsonObject();
                source.add("Pname", recipe.get("RecipeName"));
                JsonObject hit = new JsonObject();
                hit.add("Source", source);
                hit.add("Fields", fields);
                hits.add(hit);
            }
            JsonObject inner = new JsonObject();
            inner.add("Hits", hits);
            JsonObject reply = new JsonObject();
            reply.add("Hits", inner);
            return ok(reply);
        });
    }

    /** True when the comma list of ids is empty or holds the value. */
    private static boolean matches(String ids, JsonElement value) {
        List<String> wanted = ProductEndpoints.ids(ids);
        return wanted.isEmpty() || wanted.contains(value.getAsString());
    }

    /** The recipe the request names; 400 for an unknown one. */
    private static JsonObject recipe(State state, StoreServer.Request r) {
        JsonObject recipe = state.find("Recipes", "RecipeId", r.string("RecipeId"));
        if (recipe == null) throw new StoreServer.Failure(400, "Unknown recipe.");
        return recipe;
    }
}
