// Backend stand-in (see StoreServer): the web pages the store home's app menu links to (GET, HTML).
package com.galnevel.warehouse_package.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

final class WebPages {

    private WebPages() {
    }

    static void register(StoreServer server) {
        for (JsonElement e : menu(server.state)) {
            String url = e.getAsJsonObject().get("Url").getAsString();
            if (!url.isEmpty() && !url.contains(":")) {
                server.http.createContext("/" + url, exchange -> page(server.state, url, exchange));
            }
        }
    }

    private static Iterable<JsonElement> menu(State state) {
        return state.data.getAsJsonObject("StoreHome").getAsJsonObject("AppMenu").getAsJsonArray("ListAppMenu");
    }

    /** The page of the menu entry with this URL: its name as the title; 404 once no entry has it. */
    private static void page(State state, String url, HttpExchange exchange) throws IOException {
        String name = null;
        synchronized (state) {
            for (JsonElement e : menu(state)) {
                JsonObject entry = e.getAsJsonObject();
                if (entry.get("Url").getAsString().equals(url)) name = entry.get("Name").getAsString();
            }
        }
        int code = !exchange.getRequestMethod().equals("GET") ? 405 : name == null ? 404 : 200;
        String html = code != 200 ? "<!DOCTYPE html><html><body>Not here.</body></html>"
                : "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>" + name
                + "</title></head><body><h1>" + name + "</h1><p>Point your camera at a bottle to see it in 3D.</p></body></html>";
        byte[] out = html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}
