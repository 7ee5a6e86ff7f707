/*
 * Checks the rules behind the rewards and recipe calls: which referral codes count, when a
 * redemption is refused, that a challenge pays once, how the leaderboard orders and drops players,
 * how recipe filters and pages combine, that a like counts once per customer, and what unknown ids
 * or unmatched searches give. A refused call is awaited on ErrorObserver and yields null, after
 * which the tests check that the customer's record and shared state did not change. enterCode,
 * recipes and like wrap the repeated requests, and jane is the signed-in customer's live record,
 * fresh for each test.
 */
package com.galnevel.warehouse_package.APIManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galnevel.warehouse_package.Observers.ErrorObserver;
import com.galnevel.warehouse_package.Observers.ReceipeObserver;
import com.galnevel.warehouse_package.Observers.ReceipePredictiveSearchObserver;
import com.galnevel.warehouse_package.Observers.RecipeLikeObserver;
import com.galnevel.warehouse_package.Observers.RewardDashboardObserver;
import com.galnevel.warehouse_package.Observers.Rewards.EnterReferralCodeObServer;
import com.galnevel.warehouse_package.Observers.Rewards.InsertStoreRatingObserver;
import com.galnevel.warehouse_package.Observers.Rewards.RewardsLeaderBoardObserver;
import com.galnevel.warehouse_package.Pojo.Request.Receipe.ReceipeLikeRequest;
import com.galnevel.warehouse_package.Pojo.Request.Receipe.ReceipeRequest;
import com.galnevel.warehouse_package.Pojo.Request.Rewards.EnterReferralCodeRequest;
import com.galnevel.warehouse_package.Pojo.Request.Rewards.InsertRewardRedemeptionRequest;
import com.galnevel.warehouse_package.Pojo.Response.ElasticProductSearch.ProductSearchResponse;
import com.galnevel.warehouse_package.Pojo.Response.Receipe.ReceipeResponse;
import com.galnevel.warehouse_package.Pojo.Response.Receipe.RecipesLikeResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsChallenges.EnterReferralCodeResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsChallenges.InsertRateStoreResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsDashboardResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsLeaderBoard.RewardsLeaderBoardResponse;
import com.galnevel.warehouse_package.TestBackend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Observable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the rewards and recipe jobs rest on; refusals reach the app as ErrorObserver(null). */
@RunWith(RobolectricTestRunner.class)
public class RewardRecipeRulesTest extends BackendTest {

    private JsonObject jane;

    @Before
    public void setUp() {
        jane = TestBackend.signIn();
    }

    @Test
    public void aReferralCodeIsAnotherPlayersAndIsTakenOnce() {
        // An unknown code and the customer's own code are both refused.
        for (String code : new String[]{"NOPE1", "JANE101"}) assertNull(enterCode(ErrorObserver.getSharedInstance(), code));
        // Ana's code is accepted and pays 100, taking 250 to 350.
        assertEquals(350, ((EnterReferralCodeResponse) enterCode(EnterReferralCodeObServer.getSharedInstance(), "ANA202")).getPoints());
        // Once a code has been taken a second one is refused, even a valid code.
        assertNull(enterCode(ErrorObserver.getSharedInstance(), "SAM201"));
        // The refusal left the first referral and the points as they were.
        assertEquals("ANA202", jane.get("ReferredBy").getAsString());
        assertEquals(350, jane.get("Points").getAsInt());
    }

    @Test
    public void tooFewPointsAreRefusedAndNothingIsSpent() {
        InsertRewardRedemeptionRequest request = new InsertRewardRedemeptionRequest();
        request.setSessionId(TestBackend.prefs().getSessionId());
        // Product 3 costs 400, more than her 250.
        request.setRewardProductId(3);
        assertNull(TestBackend.await(ErrorObserver.getSharedInstance(), () -> api.makeRewardRedemtion(context, request)));
        // Nothing is deducted, and the three feed entries gain no spend line.
        assertEquals(250, jane.get("Points").getAsInt());
        assertEquals(3, server.state.array("RewardFeeds").size());
    }

    @Test
    public void aChallengePaysOnceAndThenCountsAsDone() {
        // A 7-star rating is refused outright.
        assertNull(TestBackend.await(ErrorObserver.getSharedInstance(), () -> api.makeInsertRatingRequest(context, RewardJobsTest.rating(7))));
        // Two valid ratings both succeed and both report 300: the first pays 50 and the second
        // pays nothing, so the balance stays put.
        for (int i = 0; i < 2; i++) {
            InsertRateStoreResponse rated = (InsertRateStoreResponse) TestBackend.await(InsertStoreRatingObserver.getSharedInstance(),
                    () -> api.makeInsertRatingRequest(context, RewardJobsTest.rating(4)));
            assertEquals(300, rated.getPoints());
        }
        // Both ratings are stored, yet the dashboard counts the rate-the-store challenge as
        // completed just once.
        assertEquals(2, jane.getAsJsonArray("StoreRatings").size());
        RewardsDashboardResponse board = (RewardsDashboardResponse) TestBackend.await(RewardDashboardObserver.getSharedInstance(),
                () -> api.makeRewardsDashboardRequest(context));
        assertEquals(1, board.getCompletedChallenges());
    }

    @Test
    public void theLeaderboardFollowsPointsAndLeavesOutPlayersWithNone() {
        // Max rises to 1500 and Jane drops to 0, so the order becomes Max, Sam, Ana, and Jane is
        // left out.
        server.state.find("RewardPlayers", "UserId", "203").addProperty("Points", 1500);
        jane.addProperty("Points", 0);
        RewardsLeaderBoardResponse board = (RewardsLeaderBoardResponse) TestBackend.await(RewardsLeaderBoardObserver.getSharedInstance(),
                () -> api.makeRewardsLeaderBoardRequest(context));
        assertEquals(3, board.getListLeaderBoard().size());
        assertEquals("Max Roe", board.getListLeaderBoard().get(0).getName());
        // 1500 points are displayed as "1,500".
        assertEquals("1,500", board.getListLeaderBoard().get(0).getPointsForDisplay());
        assertEquals("Ana Ruiz", board.getListLeaderBoard().get(2).getName());
    }

    @Test
    public void recipeFiltersCombineAndPagesRunOut() {
        ReceipeRequest request = new ReceipeRequest();
        // Several base liquors go in as one comma-separated string; together with brand 2 only Gin
        // and Tonic matches.
        request.setBaseLiquorId("1,2");
        request.setBrandId("2");
        assertEquals(List.of("Gin and Tonic"), RecipeJobsTest.names(recipes(request, 1)));
        ReceipeRequest all = new ReceipeRequest();
        // Without filters and two to a page, recipes come in id order: page 2 holds recipes 3 and
        // 4, page 3 only recipe 5, and page 4 is empty rather than an error.
        all.setPageSize(2);
        assertEquals(List.of("Margarita", "Mojito"), RecipeJobsTest.names(recipes(all, 2)));
        assertEquals(List.of("Whiskey Sour"), RecipeJobsTest.names(recipes(all, 3)));
        assertTrue(recipes(all, 4).getListRecipe().isEmpty());
    }

    @Test
    public void aLikeCountsOnceAndCanBeTakenBack() {
        // Recipe 1 starts at 12 likes; liking it twice counts once, so both calls give 13.
        assertEquals(13, like(true).getLikeCount());
        assertEquals(13, like(true).getLikeCount());
        // Taking the like back drops the count to 12 and reports the recipe as not liked.
        RecipesLikeResponse unliked = like(false);
        assertEquals(12, unliked.getLikeCount());
        assertFalse(unliked.isLiked());
    }

    @Test
    public void unknownRecipesAreRefusedAndUnmatchedSearchesFindNothing() {
        // Recipe 99 does not exist, so the detail call is refused.
        assertNull(TestBackend.await(ErrorObserver.getSharedInstance(), () -> api.makeGetReceipeDetail(context, "99")));
        ProductSearchResponse found = (ProductSearchResponse) TestBackend.await(ReceipePredictiveSearchObserver.getSharedInstance(),
                () -> api.makeRecipePredictiveSearch(context, "vodka"));
        // No recipe name matches "vodka", so the hits come back as an empty list rather than null.
        assertTrue(found.getHits().getHits().isEmpty());
    }

    /**
     * Waits on whichever observer the caller names, so one helper serves accepted and refused
     * codes; on ErrorObserver the result is null.
     */
    private Object enterCode(Observable observer, String code) {
        EnterReferralCodeRequest request = new EnterReferralCodeRequest();
        request.setReferralCode(code);
        return TestBackend.await(observer, () -> api.makeEnterReferralCodeRequest(context, request));
    }

    private ReceipeResponse recipes(ReceipeRequest request, int page) {
        // Only ReceipeObserver is awaited, so the requests passed in here must not set the
        // featured flag, whose answer goes elsewhere.
        return (ReceipeResponse) TestBackend.await(ReceipeObserver.getSharedInstance(), () -> api.makeGetReceipeList(context, page, request));
    }

    /**
     * Always acts on recipe 1, as the customer signed in by setUp.
     */
    private RecipesLikeResponse like(boolean like) {
        ReceipeLikeRequest request = new ReceipeLikeRequest();
        request.setRecipeId("1");
        request.setIsLike(like);
        return (RecipesLikeResponse) TestBackend.await(RecipeLikeObserver.getSharedInstance(), () -> api.makeRecipeLike(context, request));
    }
}
