/*
 * Checks the recipe calls: the filter lists the app keeps, the recipe list by base liquor or by
 * the featured flag, one recipe's detail, liking and recipe type-ahead. Most tests run the call
 * through TestBackend.await and read what reaches the named observer; the filters call instead
 * stores its answer in APICallSingleton, so that test waits on the stored value. The featured and
 * search tests show recipe 1 is Old Fashioned, 2 Gin and Tonic, 3 Margarita and 4 Mojito. names
 * turns a list response into recipe names for order-sensitive checks, here and in the rules test.
 */
package com.galnevel.warehouse_package.APIManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galnevel.warehouse_package.Observers.FeatureRecipesObserver;
import com.galnevel.warehouse_package.Observers.ReceipeDetailObserver;
import com.galnevel.warehouse_package.Observers.ReceipeObserver;
import com.galnevel.warehouse_package.Observers.ReceipePredictiveSearchObserver;
import com.galnevel.warehouse_package.Observers.RecipeLikeObserver;
import com.galnevel.warehouse_package.Pojo.Request.Receipe.ReceipeLikeRequest;
import com.galnevel.warehouse_package.Pojo.Request.Receipe.ReceipeRequest;
import com.galnevel.warehouse_package.Pojo.Response.ElasticProductSearch.ProductSearchResponse;
import com.galnevel.warehouse_package.Pojo.Response.ElasticProductSearch.Sproduct;
import com.galnevel.warehouse_package.Pojo.Response.Receipe.ListRecipe;
import com.galnevel.warehouse_package.Pojo.Response.Receipe.ReceipeDetailResponse;
import com.galnevel.warehouse_package.Pojo.Response.Receipe.ReceipeResponse;
import com.galnevel.warehouse_package.Pojo.Response.Receipe.RecipesLikeResponse;
import com.galnevel.warehouse_package.Pojo.Response.Receipe.ReceipeFilter.BaseLiquor;
import com.galnevel.warehouse_package.TestBackend;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The recipe jobs (five seeded recipes; 1, 2 and 4 featured; 1 with a video). */
@RunWith(RobolectricTestRunner.class)
public class RecipeJobsTest extends BackendTest {

    @Test
    public void recipeFiltersAreKept() {
        // Clearing the stored response first means the wait below can only end once this request
        // has stored a fresh one.
        APICallSingleton.setRecipeFiltersResponse(null);
        APICallSingleton.makeReciepFiltersRequest(context);
        // No observer is awaited here, so the main looper is idled until the getter returns a
        // value or the 10_000 limit runs out.
        TestBackend.idleMainUntil(() -> APICallSingleton.getRecipeFiltersResponse() != null, 10_000);
        List<String> liquors = new ArrayList<>();
        for (BaseLiquor liquor : APICallSingleton.getRecipeFiltersResponse().getListBaseLiquor()) liquors.add(liquor.getName());
        // List.of keeps order, so the base liquors must arrive in exactly this order.
        assertEquals(List.of("Whiskey", "Gin", "Tequila", "Rum"), liquors);
        assertEquals(4, APICallSingleton.getRecipeFiltersResponse().getListBrand().size());
    }

    @Test
    public void recipeListIsFilteredByBaseLiquor() {
        ReceipeRequest request = new ReceipeRequest();
        request.setBaseLiquorId("1");
        // Room for ten on one page is more than the recipes there are, so every match comes back
        // at once.
        request.setPageSize(10);
        // The 1 passed to makeGetReceipeList is the page number, as the paging test in the rules
        // file shows.
        ReceipeResponse recipes = (ReceipeResponse) TestBackend.await(ReceipeObserver.getSharedInstance(),
                () -> api.makeGetReceipeList(context, 1, request));
        // Only these two recipes carry base liquor 1.
        assertEquals(List.of("Old Fashioned", "Whiskey Sour"), names(recipes));
    }

    @Test
    public void featuredRecipesGoToTheirOwnObserver() {
        ReceipeRequest request = new ReceipeRequest();
        request.setFeatureRecipe(true);
        request.setPageSize(10);
        // With the featured flag set the answer goes to FeatureRecipesObserver rather than
        // ReceipeObserver, so this await names that observer.
        ReceipeResponse recipes = (ReceipeResponse) TestBackend.await(FeatureRecipesObserver.getSharedInstance(),
                () -> api.makeGetReceipeList(context, 1, request));
        // Recipes 1, 2 and 4 are the featured ones, returned in that id order.
        assertEquals(List.of("Old Fashioned", "Gin and Tonic", "Mojito"), names(recipes));
    }

    @Test
    public void recipeDetailHasItsTextProductsAndVideo() {
        ReceipeDetailResponse recipe = (ReceipeDetailResponse) TestBackend.await(ReceipeDetailObserver.getSharedInstance(),
                () -> api.makeGetReceipeDetail(context, "1"));
        assertEquals("Old Fashioned", recipe.getRecipeName());
        assertEquals("Classic", recipe.getRecipeType());
        // The description keeps its HTML markup as stored instead of having it stripped.
        assertTrue(recipe.getRecipeDescription().contains("<b>stirred</b>"));
        assertTrue(recipe.getIngredients().startsWith("2 oz bourbon"));
        assertTrue(recipe.getInstructions().startsWith("Muddle"));
        assertEquals(12, recipe.getLikeCount());
        assertEquals("Kentucky Bourbon", recipe.getListProduct().get(0).getProductName());
        // Recipe 1 is the recipe with a video, so only its detail is expected to carry a URL.
        assertEquals("https://videos.example.com/old-fashioned.mp4", recipe.getVideoUrl());
    }

    @Test
    public void likingARecipeCountsTheCustomer() {
        // Signing in gives the like a customer, whose user id 101 is what gets recorded.
        TestBackend.signIn();
        ReceipeLikeRequest request = new ReceipeLikeRequest();
        request.setRecipeId("2");
        request.setIsLike(true);
        RecipesLikeResponse liked = (RecipesLikeResponse) TestBackend.await(RecipeLikeObserver.getSharedInstance(),
                () -> api.makeRecipeLike(context, request));
        // Recipe 2 reports 9 likes after this one, and the customer's id 101 is the first entry in
        // its LikedBy list.
        assertEquals(9, liked.getLikeCount());
        assertTrue(liked.isLiked());
        assertEquals(101, server.state.find("Recipes", "RecipeId", "2").getAsJsonArray("LikedBy").get(0).getAsInt());
    }

    @Test
    public void predictiveSearchFindsRecipesByName() {
        // Recipe type-ahead reuses the product search response shape; "marg" matches one recipe,
        // whose name and id sit in the Sproduct fields.
        ProductSearchResponse found = (ProductSearchResponse) TestBackend.await(ReceipePredictiveSearchObserver.getSharedInstance(),
                () -> api.makeRecipePredictiveSearch(context, "marg"));
        assertEquals(1, found.getHits().getHits().size());
        Sproduct row = found.getHits().getHits().get(0).getFields().getSproduct().get(0);
        assertEquals("Margarita", row.getSpname());
        assertEquals(3, row.getSpid());
    }

    static List<String> names(ReceipeResponse recipes) {
        // Collects recipe names in list order so callers can compare with List.of, which is
        // order-sensitive.
        List<String> names = new ArrayList<>();
        for (ListRecipe recipe : recipes.getListRecipe()) names.add(recipe.getRecipeName());
        return names;
    }
}
