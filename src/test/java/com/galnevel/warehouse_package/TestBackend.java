/*
 * Shared test support that each test calls first through start. It creates the StoreServer only
 * when none exists yet and points the app's APIClient at it. On every call it resets the server's
 * data, the preferences singleton, the shared observers and two AppConstants flags, then saves
 * store id 1. await and reports attach a temporary observer to one of the app's Observable
 * singletons, run an action and idle the main looper until a report arrives or time runs out;
 * idleMainUntil does the same for any condition. rows and text read the resulting screens.
 */
package com.galnevel.warehouse_package;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.warehouse_package.APIManager.RetrofitConfig.APIClient;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.SharedPrefencesSingleton;
import com.galnevel.warehouse_package.backend.StoreServer;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.robolectric.RuntimeEnvironment;

/** Test support: the backend stand-in, started once, waiting for the app's observers and reading its screens. */
public final class TestBackend {

    private static StoreServer server;

    private TestBackend() {
    }

    /** Starts the stand-in once, points the app at it and brings both back to their first state. */
    public static StoreServer start() {
        if (server == null) {
            try {
                server = new StoreServer(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // Set only once, together with the server, because the same server and address serve
            // every later test.
            APIClient.BASE_URL = server.baseUrl();
        }
        // Runs on every call, so each test sees the seeded data whatever earlier tests changed.
        server.state.reset();
        try { // a new application each test: the saved settings start empty too
            // Nulling the private static instance field makes the next getInstance build a new
            // object for this test's application.
            java.lang.reflect.Field prefs = SharedPrefencesSingleton.class.getDeclaredField("instance");
            prefs.setAccessible(true);
            prefs.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        forgetObservers();
        AppConstants.SERVICE = false;
        AppConstants.storeGetHome = false;
        SharedPrefencesSingleton prefs = prefs();
        prefs.clearUserData();
        // Store 1 is saved so the app starts with a store already chosen; StartApp.start saves 0
        // afterwards to get a first start.
        prefs.saveStoreId(1);
        return server;
    }

    /** Screens of earlier tests stay registered on the shared observers: each test starts without them. */
    private static void forgetObservers() {
        try {
            // Paths.get on this URI needs the compiled classes to be files in a folder, as in the
            // build output directory.
            URL folder = TestBackend.class.getClassLoader().getResource("com/galnevel/warehouse_package/Observers");
            try (Stream<Path> files = Files.walk(Paths.get(folder.toURI()))) {
                // Only class files whose names end in "observer", in any case, are taken; each
                // must have a static getSharedInstance that returns an Observable.
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().toLowerCase().endsWith("observer.class"))::iterator) {
                    // The relative path keeps any subfolder, and the slash and suffix replacements
                    // below turn it into a fully qualified class name.
                    String name = "com/galnevel/warehouse_package/Observers/" + Paths.get(folder.toURI()).relativize(file);
                    Class<?> observer = Class.forName(name.replace('/', '.').replace(".class", ""));
                    ((Observable) observer.getMethod("getSharedInstance").invoke(null)).deleteObservers();
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    public static SharedPrefencesSingleton prefs() {
        return SharedPrefencesSingleton.getInstance(context());
    }

    /** Signs the seeded customer in on the stand-in and saves the session, as the sign-in screen does. */
    public static JsonObject signIn() {
        // The session id is written both onto the server's customer record and into the
        // preferences, so both sides hold the same value.
        JsonObject customer = server.state.find("Customers", "EmailId", "jane@example.com");
        customer.addProperty("SessionId", "test-session");
        prefs().saveSessionId("test-session");
        prefs().saveUserId(customer.get("UserId").getAsLong());
        prefs().saveEmailId("jane@example.com");
        prefs().savePassword("secret1");
        prefs().saveLoginType("B");
        prefs().saveUserLoggedIn(true);
        return customer;
    }

    /** Runs the action and returns what the observable then reports (idling the main looper). */
    public static Object await(Observable observable, Runnable action) {
        // A ten-second wait; a missing report fails as an AssertionError that names the
        // observable's class.
        Object[] got = watch(observable, action, 10_000);
        if (got == null) throw new AssertionError("no report from " + observable.getClass().getSimpleName());
        // The report is held in a one-element array so that a null data argument still counts as a
        // report.
        return got[0];
    }

    /** True when the observable reports something within the time. */
    public static boolean reports(Observable observable, Runnable action, long millis) {
        return watch(observable, action, millis) != null;
    }

    private static Object[] watch(Observable observable, Runnable action, long millis) {
        AtomicReference<Object[]> got = new AtomicReference<>();
        // compareAndSet keeps only the first report, and any later ones during the wait are
        // ignored.
        Observer observer = (o, data) -> got.compareAndSet(null, new Object[]{data});
        // The observer is added before the action runs, so a report raised synchronously inside
        // the action is still caught.
        observable.addObserver(observer);
        try {
            action.run();
            long deadline = System.currentTimeMillis() + millis;
            while (got.get() == null && System.currentTimeMillis() < deadline) idleOnce();
        } finally {
            // Removed in finally, so an action that throws leaves no extra observer on the shared
            // instance.
            observable.deleteObserver(observer);
        }
        return got.get();
    }

    public static void idleMainUntil(BooleanSupplier done, long timeoutMillis) {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        while (!done.getAsBoolean()) {
            // The condition is checked before each idle, so one that is already true returns at
            // once; otherwise the loop fails with an AssertionError once the deadline has passed.
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out after " + timeoutMillis + " ms");
            idleOnce();
        }
    }

    private static void idleOnce() {
        // idle runs everything queued on the main looper, and the 10 ms sleep gives other threads
        // time to post work before the next pass.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Lays the list out on a large screen and returns its rows. */
    public static List<View> rows(RecyclerView list) {
        // A RecyclerView creates children only for what fits, so laying it out 5000 pixels tall
        // gives long lists their rows, and rows beyond that height are left out of the result.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    public static String text(View row, int id) {
        // The view found under the id must be a TextView, or the cast fails.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
