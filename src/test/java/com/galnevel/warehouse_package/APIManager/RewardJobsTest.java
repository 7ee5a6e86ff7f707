/*
 * Exercises each rewards call for the customer Jane, user 101, and checks both the response and
 * the changes to her record or the shared state. setUp signs in before every test and keeps the
 * returned record in jane; that record is live, so points or lists a call adds show up on it, and
 * points set on it before a call are what the call reads. Starting from her 250 points, entering a
 * referral code pays 100, an invite 25 and rating the store 50, while redeeming product 2 costs
 * 200. rating builds the store-rating request that the rules test also uses.
 */
package com.galnevel.warehouse_package.APIManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galnevel.warehouse_package.Observers.InviteFriendsObserver;
import com.galnevel.warehouse_package.Observers.InviteObserver;
import com.galnevel.warehouse_package.Observers.RewardDashboardObserver;
import com.galnevel.warehouse_package.Observers.Rewards.EnterReferralCodeObServer;
import com.galnevel.warehouse_package.Observers.Rewards.GetReferralCodeObserver;
import com.galnevel.warehouse_package.Observers.Rewards.InsertRewardRedemtionObserver;
import com.galnevel.warehouse_package.Observers.Rewards.InsertStoreRatingObserver;
import com.galnevel.warehouse_package.Observers.Rewards.RewardsChallengesObserver;
import com.galnevel.warehouse_package.Observers.Rewards.RewardsFeedsObserver;
import com.galnevel.warehouse_package.Observers.Rewards.RewardsHistoryObserver;
import com.galnevel.warehouse_package.Observers.Rewards.RewardsLeaderBoardObserver;
import com.galnevel.warehouse_package.Observers.Rewards.RewardsProductsListObserver;
import com.galnevel.warehouse_package.Observers.Rewards.UserRewardsObserver;
import com.galnevel.warehouse_package.Pojo.Request.Invite.UserInviteRequest;
import com.galnevel.warehouse_package.Pojo.Request.Rewards.EnterReferralCodeRequest;
import com.galnevel.warehouse_package.Pojo.Request.Rewards.InsertRewardRedemeptionRequest;
import com.galnevel.warehouse_package.Pojo.Request.Rewards.RateStoreRequest;
import com.galnevel.warehouse_package.Pojo.Request.Rewards.RewardsFeedsRequest;
import com.galnevel.warehouse_package.Pojo.Response.Invite.InviteResponse;
import com.galnevel.warehouse_package.Pojo.Response.Invite.UserInviteResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardProducts.InsertRewardRedemptionResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardProducts.RewardProduct;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardProducts.UserRewardsProductsResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsChallenges.EnterReferralCodeResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsChallenges.GetReferralResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsChallenges.InsertRateStoreResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsChallenges.RewardChallenge;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsChallenges.RewardsChallengesResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsDashboardResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsFeeds.RewardsFeedsResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsLeaderBoard.LeaderBoardModel;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsLeaderBoard.RewardsLeaderBoardResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.UserRewardsResponse;
import com.galnevel.warehouse_package.TestBackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rewards jobs, signed in as the seeded customer (250 points; Sam 480, Ana 120, Max 0). */
@RunWith(RobolectricTestRunner.class)
public class RewardJobsTest extends BackendTest {

    /**
     * The signed-in customer's record, taken afresh by setUp before each test.
     */
    private JsonObject jane;

    @Before
    public void setUp() {
        jane = TestBackend.signIn();
    }

    @Test
    public void dashboardGivesPointsRankAndChallenges() {
        RewardsDashboardResponse board = (RewardsDashboardResponse) TestBackend.await(RewardDashboardObserver.getSharedInstance(),
                () -> api.makeRewardsDashboardRequest(context));
        // 250 points puts Jane second, behind Sam's 480, and none of the three challenges is done
        // yet.
        assertEquals(250, board.getPoints());
        assertEquals(2, board.getRank());
        assertEquals(0, board.getCompletedChallenges());
        assertEquals(3, board.getTotalChallenges());
    }

    @Test
    public void userRewardsAddUpTheCustomersFeed() {
        // Adds a spend of 100 to her feed and lowers her balance to match, the way a redemption
        // leaves both.
        JsonObject spent = new JsonObject();
        spent.addProperty("UserId", 101);
        spent.addProperty("Code", "REDEEM");
        spent.addProperty("Points", -100);
        server.state.array("RewardFeeds").add(spent);
        jane.addProperty("Points", 150);
        UserRewardsResponse rewards = (UserRewardsResponse) TestBackend.await(UserRewardsObserver.getSharedInstance(),
                () -> api.makeUserRewardsRequest(context));
        // Points is the 150 balance; earned sums her positive feed entries, the 250 for an order,
        // and spent is the 100 of the negative entry given as a positive figure.
        assertEquals(150, rewards.getPoints());
        assertEquals(250, rewards.getEarnedPoints());
        assertEquals(100, rewards.getSpentPoints());
    }

    @Test
    public void rewardProductsSayWhatThePointsCanBuy() {
        UserRewardsProductsResponse products = (UserRewardsProductsResponse) TestBackend.await(RewardsProductsListObserver.getSharedInstance(),
                () -> api.makeUserRewardProductsListRequest(context));
        // Three products are listed; with 250 points the second can be redeemed, and the third, at
        // 400, cannot.
        assertEquals(3, products.getListRewardProduct().size());
        assertTrue(products.getListRewardProduct().get(1).isCanRedeem());
        RewardProduct tasting = products.getListRewardProduct().get(2);
        assertEquals(3, tasting.getRewardProductId());
        assertEquals("Tasting for two", tasting.getName());
        assertEquals(400, tasting.getPoints());
        assertFalse(tasting.isCanRedeem());
    }

    @Test
    public void feedsListEveryonesEntriesNewestFirst() {
        RewardsFeedsResponse feeds = (RewardsFeedsResponse) TestBackend.await(RewardsFeedsObserver.getSharedInstance(),
                () -> api.makeRewardsFeedsRequest(context, new RewardsFeedsRequest()));
        // The feed lists every player's entries, not just Jane's, and Ana's entry is the newest.
        assertEquals(3, feeds.getListFeed().size());
        assertEquals("Ana Ruiz", feeds.getListFeed().get(0).getName());
    }

    @Test
    public void historyListsTheCustomersOwnEntries() {
        RewardsFeedsRequest request = new RewardsFeedsRequest();
        // The feed user id is passed as a string; 101 is Jane, and her history holds one entry.
        request.setFeedUserId("101");
        RewardsFeedsResponse history = (RewardsFeedsResponse) TestBackend.await(RewardsHistoryObserver.getSharedInstance(),
                () -> api.makeRewardsHistoryRequest(context, request));
        assertEquals(1, history.getListFeed().size());
        assertEquals("Points for an order", history.getListFeed().get(0).getDescription());
        assertEquals(250, history.getListFeed().get(0).getPoints());
    }

    @Test
    public void leaderboardRanksThePlayersByPoints() {
        RewardsLeaderBoardResponse board = (RewardsLeaderBoardResponse) TestBackend.await(RewardsLeaderBoardObserver.getSharedInstance(),
                () -> api.makeRewardsLeaderBoardRequest(context));
        // Max has 0 points, so only three players are ranked: Sam 480, Jane 250, Ana 120.
        assertEquals(3, board.getListLeaderBoard().size());
        LeaderBoardModel second = board.getListLeaderBoard().get(1);
        assertEquals("Jane Doe", second.getName());
        // The points for display come back as a string.
        assertEquals("250", second.getPointsForDisplay());
        assertEquals(2, second.getRank());
    }

    @Test
    public void challengesListWhatEachPays() {
        RewardsChallengesResponse challenges = (RewardsChallengesResponse) TestBackend.await(RewardsChallengesObserver.getSharedInstance(),
                () -> api.makeRewardsChallengesRequest(context));
        // The first challenge pays 50, the same amount that rating the store adds in
        // ratingTheStoreIsRecordedAndPaid.
        RewardChallenge rate = challenges.getListChallenge().get(0);
        assertEquals("Rate the store", rate.getTitle());
        assertEquals(50, rate.getPoints());
        assertFalse(rate.isCompleted());
    }

    @Test
    public void referralInfoGivesTheCustomersCode() {
        GetReferralResponse referral = (GetReferralResponse) TestBackend.await(GetReferralCodeObserver.getSharedInstance(),
                () -> api.getRefferaalCodeDetails(context));
        assertEquals("JANE101", referral.getReferralCode());
        // Nobody referred Jane, so ReferredBy comes back as an empty string rather than null.
        assertEquals("", referral.getReferredBy());
    }

    @Test
    public void enteringAFriendsCodeEarnsItsPoints() {
        EnterReferralCodeRequest request = new EnterReferralCodeRequest();
        // The code is typed in lower case and is still accepted, then stored upper-cased as
        // SAM201.
        request.setReferralCode("sam201");
        EnterReferralCodeResponse entered = (EnterReferralCodeResponse) TestBackend.await(EnterReferralCodeObServer.getSharedInstance(),
                () -> api.makeEnterReferralCodeRequest(context, request));
        // 250 plus 100 for a friend's code gives 350, both in the response and on her record.
        assertEquals(350, entered.getPoints());
        assertEquals("SAM201", jane.get("ReferredBy").getAsString());
        assertEquals(350, jane.get("Points").getAsInt());
    }

    @Test
    public void inviteDetailGivesTheMessageToShare() {
        InviteResponse invite = (InviteResponse) TestBackend.await(InviteFriendsObserver.getSharedInstance(),
                () -> api.makeGetInviteDetail(context));
        assertEquals("JANE101", invite.getReferralCode());
        // The invite message embeds the customer's own referral code.
        assertTrue(invite.getInviteMessage().contains("JANE101"));
    }

    @Test
    public void invitingAFriendIsRecordedAndPaid() {
        UserInviteRequest request = new UserInviteRequest();
        request.setMedia("SMS");
        request.setToWhom("5550199");
        // The contact count and phone number are both strings on this request.
        request.setNumberOfContacts("1");
        UserInviteResponse sent = (UserInviteResponse) TestBackend.await(InviteObserver.getSharedInstance(),
                () -> api.makeUserInvite(context, request));
        // An invite adds 25, so 250 becomes 275, and the recipient is kept in her Invites list.
        assertEquals(275, sent.getPoints());
        assertEquals("5550199", jane.getAsJsonArray("Invites").get(0).getAsJsonObject().get("ToWhom").getAsString());
    }

    @Test
    public void ratingTheStoreIsRecordedAndPaid() {
        InsertRateStoreResponse rated = (InsertRateStoreResponse) TestBackend.await(InsertStoreRatingObserver.getSharedInstance(),
                () -> api.makeInsertRatingRequest(context, rating(5)));
        // A rating pays the challenge's 50 points, so 250 becomes 300, and the rating with its
        // feedback is appended to StoreRatings.
        assertEquals(300, rated.getPoints());
        JsonObject rating = jane.getAsJsonArray("StoreRatings").get(0).getAsJsonObject();
        assertEquals(5, rating.get("Rating").getAsInt());
        assertEquals("Great picks", rating.get("Feedback").getAsString());
    }

    @Test
    public void redeemingSpendsThePoints() {
        InsertRewardRedemeptionRequest request = new InsertRewardRedemeptionRequest();
        // The session id is read from the app's preferences, as the screen would send it.
        request.setSessionId(TestBackend.prefs().getSessionId());
        request.setRewardProductId(2);
        InsertRewardRedemptionResponse redeemed = (InsertRewardRedemptionResponse) TestBackend.await(
                InsertRewardRedemtionObserver.getSharedInstance(), () -> api.makeRewardRedemtion(context, request));
        // Product 2 costs 200: 250 becomes 50 in the response and on her record, and the spend is
        // logged as the last feed entry with -200.
        assertEquals(50, redeemed.getPoints());
        assertEquals(50, jane.get("Points").getAsInt());
        JsonArray feeds = server.state.array("RewardFeeds");
        assertEquals(-200, feeds.get(feeds.size() - 1).getAsJsonObject().get("Points").getAsInt());
    }

    /** A rating as its screen would send it (the app sends this request as it is). */
    static RateStoreRequest rating(int stars) {
        RateStoreRequest request = new RateStoreRequest();
        // Store and session come from the preferences; stars is passed through unchecked, so
        // callers can build a rating such as 7, which the rules test expects to be refused.
        request.setStoreId(TestBackend.prefs().getStoreId());
        request.setSessionId(TestBackend.prefs().getSessionId());
        request.setRating(stars);
        request.setFeedback("Great picks");
        return request;
    }
}
