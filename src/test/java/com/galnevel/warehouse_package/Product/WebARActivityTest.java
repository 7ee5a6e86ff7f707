/*
 * Follows Home's menu to the web AR page and checks both ends of it. The menu's fifth item starts
 * WebARActivity; Robolectric captures that intent, and it is built into an activity whose webview
 * must have loaded the server's base URL plus "ar.html". A real HTTP request to that same address
 * then confirms the backend serves an HTML page there.
 */
package com.galnevel.warehouse_package.Product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Home.HomeActivity;
import com.galnevel.warehouse_package.StartApp;
import com.galnevel.warehouse_package.TestBackend;
import com.galnevel.warehouse_package.backend.StoreServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WebARActivityTest {

    @Test
    public void theWebArMenuEntryOpensThePage() throws Exception {
        StoreServer server = TestBackend.start();
        HomeActivity home = StartApp.launch();
        home.findViewById(R.id.img_nav_back).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4); // "Try it in AR", URL "ar.html"
        Intent next = shadowOf(home).getNextStartedActivity();
        WebARActivity page = Robolectric.buildActivity(WebARActivity.class, next).setup().get();
        String url = server.baseUrl() + "ar.html";
        assertEquals(url, shadowOf(page.webview).getLastLoadedUrl());

        // A real connection to the in-process server shows the address the WebView was given
        // answers with status 200 and an HTML content type.
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, http.getResponseCode());
        assertTrue(http.getContentType().startsWith("text/html"));
        // try-with-resources closes the stream after the whole body is read and decoded as UTF-8.
        try (InputStream in = http.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Try it in AR</h1>"));
        }
    }
}
