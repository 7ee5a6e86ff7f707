// Backend stand-in (see StoreServer): recipes and their filters.
package com.galnevel.warehouse_package.backend;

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
    }
}
