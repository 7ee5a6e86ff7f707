/*
 * Tests the recipes list, its filters and predictive search, and a recipe's detail screen with
 * likes and video, through Robolectric against a StoreServer started for each test. The list is
 * reached from Home's menu only after the store home response has filled APICallSingleton's recipe
 * filters. setUp clears those filters, so each test waits for them afresh. next() and detail()
 * build activities and record their controllers, which tearDown destroys newest first. The helpers
 * wait on adapter changes or observer reports because lists, search results and likes all arrive
 * asynchronously.
 */
package com.galnevel.warehouse_package.Receipe;

import static com.galnevel.warehouse_package.TestBackend.rows;
import static com.galnevel.warehouse_package.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.APIManager.APICallSingleton;
import com.galnevel.warehouse_package.Home.HomeActivity;
import com.galnevel.warehouse_package.Observers.ReceipePredictiveSearchObserver;
import com.galnevel.warehouse_package.Observers.RecipeLikeObserver;
import com.galnevel.warehouse_package.StartApp;
import com.galnevel.warehouse_package.TestBackend;
import com.galnevel.warehouse_package.backend.StoreServer;
import com.google.android.exoplayer2.Player;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The recipes screen, reached from Home's menu, and a recipe's detail, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RecipeScreensTest {

    /**
     * Fresh backend per test; recipe like counts and LikedBy are read back from its state.
     */
    private StoreServer server;
    /**
     * Controllers of the activities built here, destroyed in reverse order in tearDown.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        server = TestBackend.start();
        APICallSingleton.setRecipeFiltersResponse(null); // a fresh start: they come with the store home
    }

    @After
    public void tearDown() {
        Collections.reverse(opened);
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
    }

    /** Opens the screen the activity started last, as the system would. */
    private <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Checks the recorded start request's target before building it into an activity.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Home's menu entry "Recipes", once the store home (and with it the filters) has come. */
    private ReceipeActivity recipes() {
        HomeActivity home = StartApp.launch();
        // Waits until the store home response has set the filters the recipes screen reads.
        TestBackend.idleMainUntil(() -> APICallSingleton.getRecipeFiltersResponse() != null, 10_000);
        home.findViewById(R.id.img_nav_back).performClick();
        // Guards the index: menu item 3 must be the Recipes entry before it is clicked.
        assertEquals("Recipes", ShadowAlertDialog.getLatestAlertDialog().getListView().getItemAtPosition(3));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        ReceipeActivity screen = next(home, ReceipeActivity.class);
        // The list adapter is set only once the recipes response arrives.
        TestBackend.idleMainUntil(() -> screen.rvRecipes.getAdapter() != null, 10_000);
        return screen;
    }

    private static List<String> names(ReceipeActivity screen) {
        List<String> names = new ArrayList<>();
        for (View row : rows(screen.rvRecipes)) names.add(text(row, R.id.tv_recipe_name));
        return names;
    }

    /** Taps a filter value and waits for the list it asks for. */
    private static List<String> choose(ReceipeActivity screen, RecyclerView filter, int row) {
        // Each filter change installs a new adapter, so a changed reference marks the new list's
        // arrival.
        RecyclerView.Adapter<?> before = screen.rvRecipes.getAdapter();
        rows(filter).get(row).performClick();
        TestBackend.idleMainUntil(() -> screen.rvRecipes.getAdapter() != before, 10_000);
        return names(screen);
    }

    /** A recipe's detail as its list row opens it, once it has come. */
    private ReceipeDetailActivity detail(String recipeId) {
        // Starts the detail directly with the ReceipeID extra a list row would send.
        ActivityController<ReceipeDetailActivity> controller = Robolectric.buildActivity(ReceipeDetailActivity.class,
                new Intent(TestBackend.context(), ReceipeDetailActivity.class).putExtra("ReceipeID", recipeId)).setup();
        opened.add(controller);
        ReceipeDetailActivity detail = controller.get();
        // The title stays empty until the recipe response has been applied.
        TestBackend.idleMainUntil(() -> detail.tvReceipeTitle.getText().length() > 0, 10_000);
        return detail;
    }

    @Test
    public void theRecipesScreenListsTheRecipesAndARowOpensItsDetail() {
        ReceipeActivity screen = recipes();
        assertEquals(List.of("Old Fashioned", "Gin and Tonic", "Margarita", "Mojito", "Whiskey Sour"), names(screen));
        assertEquals("Classic", text(rows(screen.rvRecipes).get(0), R.id.tv_recipe_type));
        rows(screen.rvRecipes).get(3).performClick();
        ReceipeDetailActivity detail = next(screen, ReceipeDetailActivity.class);
        TestBackend.idleMainUntil(() -> detail.tvReceipeTitle.getText().length() > 0, 10_000);
        assertEquals("Mojito", detail.tvReceipeTitle.getText().toString());
    }

    @Test
    public void theFiltersNarrowTheListTogether() {
        ReceipeActivity screen = recipes();
        assertEquals("Whiskey", text(rows(screen.rvBaseLiquor).get(0), R.id.tv_sub_category_name));
        // Picking the first base liquor, Whiskey, leaves two recipes.
        assertEquals(List.of("Old Fashioned", "Whiskey Sour"), choose(screen, screen.rvBaseLiquor, 0));
        assertEquals(View.VISIBLE, rows(screen.rvBaseLiquor).get(0).findViewById(R.id.img_selected).getVisibility());
        assertEquals("Crown & Juniper", text(rows(screen.rvBrands).get(1), R.id.tv_sub_category_name));
        // Brand row 1 combined with Whiskey matches nothing, so the no-recipes text shows.
        assertEquals(List.of(), choose(screen, screen.rvBrands, 1));
        assertEquals(View.VISIBLE, screen.tvNoRecipes.getVisibility());
        // Tapping Whiskey again deselects it, leaving only the brand, which matches one recipe.
        assertEquals(List.of("Gin and Tonic"), choose(screen, screen.rvBaseLiquor, 0)); // Whiskey taken back
    }

    @Test
    public void threeLettersShowMatchingRecipesAndARowOpensTheRecipe() {
        ReceipeActivity screen = recipes();
        // Two letters start no search: no report within 300 and no suggestion adapter.
        assertFalse(TestBackend.reports(ReceipePredictiveSearchObserver.getSharedInstance(), () -> screen.actvRecipeSearch.setText("ma"), 300));
        assertNull(screen.actvRecipeSearch.getAdapter());

        // The third letter starts a search, awaited through its observer.
        TestBackend.await(ReceipePredictiveSearchObserver.getSharedInstance(), () -> screen.actvRecipeSearch.setText("mar"));
        assertEquals(1, screen.actvRecipeSearch.getAdapter().getCount());
        // getView with a FrameLayout parent builds the suggestion row without the dropdown being
        // shown.
        View row = screen.actvRecipeSearch.getAdapter().getView(0, null, new FrameLayout(screen));
        assertEquals("Margarita", text(row, R.id.productName));
        row.performClick();
        ReceipeDetailActivity detail = next(screen, ReceipeDetailActivity.class);
        TestBackend.idleMainUntil(() -> detail.tvReceipeTitle.getText().length() > 0, 10_000);
        assertEquals("Margarita", detail.tvReceipeTitle.getText().toString());
    }

    @Test
    public void theDetailShowsTheRecipeAndALikeRaisesTheCount() {
        // Signed in, so the like is sent; the signed-out test below shows the other case.
        TestBackend.signIn();
        ReceipeDetailActivity detail = detail("1");
        assertEquals("Old Fashioned", detail.tvReceipeTitle.getText().toString());
        assertEquals("Classic", detail.tv_type.getText().toString());
        // The description is loaded into a WebView as HTML, so the loaded data is checked for its
        // markup.
        assertTrue(shadowOf(detail.tv_rec_desc).getLastLoadDataWithBaseURL().data.contains("<b>stirred</b>"));
        assertTrue(detail.tvReceipeIng.getText().toString().startsWith("2 oz bourbon"));
        assertTrue(detail.tvReceipeDesc.getText().toString().startsWith("Muddle sugar"));
        assertEquals("Kentucky Bourbon", text(rows(detail.rv_shopOnlist).get(0), R.id.txt_prod_name));
        assertEquals("12", detail.like_count.getText().toString());
        assertFalse(detail.img_like.isSelected());

        // One like raises the count from 12 to 13 both on screen and on the server, and puts 101
        // first in the recipe's LikedBy.
        TestBackend.await(RecipeLikeObserver.getSharedInstance(), () -> detail.ll_like.performClick());
        assertEquals("13", detail.like_count.getText().toString());
        assertTrue(detail.img_like.isSelected());
        JsonObject recipe = server.state.find("Recipes", "RecipeId", "1");
        assertEquals(13, recipe.get("LikeCount").getAsInt());
        assertEquals(101, recipe.getAsJsonArray("LikedBy").get(0).getAsInt());

        detail.imgNavBack.performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void thePlayButtonStartsTheRecipesVideo() {
        ReceipeDetailActivity detail = detail("1");
        assertEquals(View.VISIBLE, detail.play_img.getVisibility());
        // Tapping play swaps the image for the player view and starts the recipe's video.
        detail.play_img.performClick();
        Player player = detail.playerView.getPlayer();
        assertEquals(View.VISIBLE, detail.playerView.getVisibility());
        assertEquals(View.GONE, detail.play_img.getVisibility());
        assertTrue(player.getPlayWhenReady());
        assertEquals("https://videos.example.com/old-fashioned.mp4", player.getCurrentMediaItem().playbackProperties.uri.toString());
    }

    @Test
    public void aLikeNeedsASignInAndARecipeWithoutVideoHasNoPlayButton() {
        // Recipe 2 has no video, so its play button is hidden.
        ReceipeDetailActivity detail = detail("2");
        assertEquals(View.GONE, detail.play_img.getVisibility());
        // Signed out, no like is reported within 300, and the count stays 8 on screen and on the
        // server.
        assertFalse(TestBackend.reports(RecipeLikeObserver.getSharedInstance(), () -> detail.ll_like.performClick(), 300));
        assertEquals("8", detail.like_count.getText().toString());
        assertEquals(8, server.state.find("Recipes", "RecipeId", "2").get("LikeCount").getAsInt());
    }
}
