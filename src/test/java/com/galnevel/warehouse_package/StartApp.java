package com.galnevel.warehouse_package;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Home.HomeActivity;
import com.galnevel.warehouse_package.SplashScreen.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start command (README "Start"): runs the app under Robolectric against the backend
 * stand-in, from the launcher through the splash to Home, prints what Home shows and saves a
 * picture of it as target/home.png. Surefire's default includes (*Test...) leave it out:
 * mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /** Launches the app as the launcher does and follows the splash to Home. */
    public static HomeActivity launch() {
        return launch(null);
    }

    /** The start from the launcher (null) or from a tapped notification's intent. */
    public static HomeActivity launch(Intent intent) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        TestBackend.idleMainUntil(splash::isFinishing, 10_000);
        Intent next;
        do {
            next = shadowOf(splash).getNextStartedActivity();
        } while (!next.getComponent().getClassName().equals(HomeActivity.class.getName()));
        return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }

    @Test
    public void start() throws IOException {
        TestBackend.start();
        TestBackend.prefs().saveStoreId(0); // a first start: no store chosen yet
        HomeActivity home = launch();
        View screen = home.getWindow().getDecorView();
        System.out.println("Home shows:");
        printTexts(screen);
        home.findViewById(R.id.img_nav_back).performClick();
        ListView menu = ShadowAlertDialog.getLatestAlertDialog().getListView();
        for (int i = 0; i < menu.getCount(); i++) {
            System.out.println("  menu: " + menu.getItemAtPosition(i));
        }
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File png = new File("target/home.png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of Home: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
