/*
 * Builds the app's backend requests, sends them through Retrofit, and turns each answer into a
 * notification on a shared observer, so screens get results by listening instead of from return
 * values. Almost every request method starts from getLoginRequest, which supplies session, store,
 * user, app and device fields. It returns silently when Utility.isNetworkAvailable is false, and
 * otherwise enqueues the call. On HTTP 200 it raises the matching observer and, when the body
 * carries an ads list, opens its first ad through showAds. A 401 whose error body says "Invalid
 * Session." starts session recovery when AppConstants.SERVICE is set, and otherwise only sets that
 * flag; other codes, transport failures and exceptions raise ErrorObserver. Static fields cache
 * the store home data, the staff and top picks, a product list and the recipe filters. The static
 * methods depend on apiInterface, which only the constructor run by getInstance assigns.
 */
package com.galnevel.warehouse_package.APIManager;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.forter.mobile.fortersdk.ForterSDK;
import com.forter.mobile.fortersdk.models.TrackType;
import com.galnevel.impressions.APIManager.LibraryAPICallSingleton;
import com.galnevel.warehouse_package.APIManager.RetrofitConfig.APIClient;
import com.galnevel.warehouse_package.APIManager.RetrofitConfig.APIInterface;
import com.galnevel.warehouse_package.AdsPromotions.PromtionAdrackResponse;
import com.galnevel.warehouse_package.Application.DBottlecapp;
import com.galnevel.warehouse_package.Home.InAppAd;
import com.galnevel.warehouse_package.Models.LoginModel;
import com.galnevel.warehouse_package.Models.ProductSearchModel;
import com.galnevel.warehouse_package.Observers.AbcDealsListObserver;
import com.galnevel.warehouse_package.Observers.AbcLoyalityCreateObserver;
import com.galnevel.warehouse_package.Observers.AbcLoyalityDetailsObserver;
import com.galnevel.warehouse_package.Observers.AbcLoyalityFindObserver;
import com.galnevel.warehouse_package.Observers.AbcLoyalitySkipObserver;
import com.galnevel.warehouse_package.Observers.AddOnProductsObserver;
import com.galnevel.warehouse_package.Observers.AddStatusChangeObserver;
import com.galnevel.warehouse_package.Observers.AddStatusObserver;
import com.galnevel.warehouse_package.Observers.AddressListObserver;
import com.galnevel.warehouse_package.Observers.AddressObserver;
import com.galnevel.warehouse_package.Observers.AppReviewObserver;
import com.galnevel.warehouse_package.Observers.CardTransactionSetupObserver;
import com.galnevel.warehouse_package.Observers.CartAddObserver;
import com.galnevel.warehouse_package.Observers.CartDetailObserver;
import com.galnevel.warehouse_package.Observers.CartPriceCheckObserver;
import com.galnevel.warehouse_package.Observers.CartRemoveObserver;
import com.galnevel.warehouse_package.Observers.CartUpdateObserver;
import com.galnevel.warehouse_package.Observers.CateogoryPopUpObserver;
import com.galnevel.warehouse_package.Observers.CouponObserver;
import com.galnevel.warehouse_package.Observers.CurbsideReadyOrdersObserver;
import com.galnevel.warehouse_package.Observers.CustomerProfileUpdateObserver;
import com.galnevel.warehouse_package.Observers.DeletePaymentCardObserver;
import com.galnevel.warehouse_package.Observers.DownloadImageObserver;
import com.galnevel.warehouse_package.Observers.ErrorObserver;
import com.galnevel.warehouse_package.Observers.EventObserver;
import com.galnevel.warehouse_package.Observers.FacebookObserver;
import com.galnevel.warehouse_package.Observers.FavoriteProductUpdateObserver;
import com.galnevel.warehouse_package.Observers.FeatureProductObserver;
import com.galnevel.warehouse_package.Observers.FeatureRecipesObserver;
import com.galnevel.warehouse_package.Observers.ForgotPasswordObserver;
import com.galnevel.warehouse_package.Observers.GcpkeyObserver;
import com.galnevel.warehouse_package.Observers.HomeAddObserver;
import com.galnevel.warehouse_package.Observers.ImHereResponseObserver;
import com.galnevel.warehouse_package.Observers.InsertOrderObserver;
import com.galnevel.warehouse_package.Observers.InviteFriendsObserver;
import com.galnevel.warehouse_package.Observers.InviteObserver;
import com.galnevel.warehouse_package.Observers.LoginObserver;
import com.galnevel.warehouse_package.Observers.LogoutObserver;
import com.galnevel.warehouse_package.Observers.LoyalityObserver;
import com.galnevel.warehouse_package.Observers.LoyalityUpdateObserver;
import com.galnevel.warehouse_package.Observers.NotificationsChangeStatusObserver;
import com.galnevel.warehouse_package.Observers.NotificationsListObserver;
import com.galnevel.warehouse_package.Observers.OrderCancleObserver;
import com.galnevel.warehouse_package.Observers.OrderReorderObserver;
import com.galnevel.warehouse_package.Observers.OrdersListObserver;
import com.galnevel.warehouse_package.Observers.PartyPannerTypesObserver;
import com.galnevel.warehouse_package.Observers.PartyPlannerObserver;
import com.galnevel.warehouse_package.Observers.PaymentInsertObserver;
import com.galnevel.warehouse_package.Observers.PaymentMethodsObserver;
import com.galnevel.warehouse_package.Observers.ProductDetailObserver;
import com.galnevel.warehouse_package.Observers.ProductPredictiveSearchObserver;
import com.galnevel.warehouse_package.Observers.ProductReviewsListObserver;
import com.galnevel.warehouse_package.Observers.ProductSearchObserver;
import com.galnevel.warehouse_package.Observers.ProfileGetDetailObserver;
import com.galnevel.warehouse_package.Observers.RatingGivenObserver;
import com.galnevel.warehouse_package.Observers.ReceipeDetailObserver;
import com.galnevel.warehouse_package.Observers.ReceipeObserver;
import com.galnevel.warehouse_package.Observers.ReceipePredictiveSearchObserver;
import com.galnevel.warehouse_package.Observers.RecipeLikeObserver;
import com.galnevel.warehouse_package.Observers.RemoveUserObserver;
import com.galnevel.warehouse_package.Observers.ReportAbuseObserver;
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
import com.galnevel.warehouse_package.Observers.SessionExpiryObserver;
import com.galnevel.warehouse_package.Observers.StaffPicksObserver;
import com.galnevel.warehouse_package.Observers.StoreCreditObserver;
import com.galnevel.warehouse_package.Observers.StoreGetHomeObserver;
import com.galnevel.warehouse_package.Observers.StoreInfoObserver;
import com.galnevel.warehouse_package.Observers.StoresListObserver;
import com.galnevel.warehouse_package.Observers.SuggestedAddressListObserver;
import com.galnevel.warehouse_package.Observers.TopPicksObserver;
import com.galnevel.warehouse_package.Observers.UploadPicObserver;
import com.galnevel.warehouse_package.Pojo.Ads.AdsStatusResponse;
import com.galnevel.warehouse_package.Pojo.Request.AbcDeals.AbcDealsRequest;
import com.galnevel.warehouse_package.Pojo.Request.Ads.AddsRequest;
import com.galnevel.warehouse_package.Pojo.Request.Ads.PromotionAdTrackRequest;
import com.galnevel.warehouse_package.Pojo.Request.AppReview.AppReviewRequest;
import com.galnevel.warehouse_package.Pojo.Request.Cart.AddressSugessionRequest;
import com.galnevel.warehouse_package.Pojo.Request.Cart.CartDetailRequest;
import com.galnevel.warehouse_package.Pojo.Request.Customer.CustomerProfileUpdateRequest;
import com.galnevel.warehouse_package.Pojo.Request.Event.EventRequest;
import com.galnevel.warehouse_package.Pojo.Request.ForgotPassword.ForgotPasswordRequest;
import com.galnevel.warehouse_package.Pojo.Request.Imhere.CurbsideReadyRequest;
import com.galnevel.warehouse_package.Pojo.Request.Imhere.ImhereRequest;
import com.galnevel.warehouse_package.Pojo.Request.Invite.InviteRequest;
import com.galnevel.warehouse_package.Pojo.Request.Invite.UserInviteRequest;
import com.galnevel.warehouse_package.Pojo.Request.Login.LoginRequest;
import com.galnevel.warehouse_package.Pojo.Request.Loyality.AbcLoyalityCreateRequest;
import com.galnevel.warehouse_package.Pojo.Request.Loyality.AbcLoyalityDetailRequest;
import com.galnevel.warehouse_package.Pojo.Request.Loyality.AbcLoyalityFindRequest;
import com.galnevel.warehouse_package.Pojo.Request.Loyality.LoyalityRequest;
import com.galnevel.warehouse_package.Pojo.Request.Notification.NotificationTrackRequest;
import com.galnevel.warehouse_package.Pojo.Request.Orders.OrdersCancleRequest;
import com.galnevel.warehouse_package.Pojo.Request.Orders.OrdersReorderRequest;
import com.galnevel.warehouse_package.Pojo.Request.Orders.OrdersRequest;
import com.galnevel.warehouse_package.Pojo.Request.PartyPlanner.PartyPannerReq;
import com.galnevel.warehouse_package.Pojo.Request.PartyPlanner.PartyPlannerTypesRequest;
import com.galnevel.warehouse_package.Pojo.Request.Payment.PaymentCardDeleteRequest;
import com.galnevel.warehouse_package.Pojo.Request.Payment.PaymentCheckOutRequest;
import com.galnevel.warehouse_package.Pojo.Request.Payment.PaymentGatewatGetCardListRequest;
import com.galnevel.warehouse_package.Pojo.Request.Payment.PaymentInsertRequest;
import com.galnevel.warehouse_package.Pojo.Request.Product.ProductRateRequestModel;
import com.galnevel.warehouse_package.Pojo.Request.Product.ProductReviewAbuseRequest;
import com.galnevel.warehouse_package.Pojo.Request.Product.ProductReviewsListRequest;
import com.galnevel.warehouse_package.Pojo.Request.ProductSearch.ProductSearchRequest;
import com.galnevel.warehouse_package.Pojo.Request.ProductSearch.TopPicksRequest;
import com.galnevel.warehouse_package.Pojo.Request.ProfileAddress.AddressRequest;
import com.galnevel.warehouse_package.Pojo.Request.Receipe.ReceipeFiltersReques;
import com.galnevel.warehouse_package.Pojo.Request.Receipe.ReceipeLikeRequest;
import com.galnevel.warehouse_package.Pojo.Request.Receipe.ReceipeRequest;
import com.galnevel.warehouse_package.Pojo.Request.RemoveUser.RemoveUserRequest;
import com.galnevel.warehouse_package.Pojo.Request.Rewards.EnterReferralCodeRequest;
import com.galnevel.warehouse_package.Pojo.Request.Rewards.InsertRewardRedemeptionRequest;
import com.galnevel.warehouse_package.Pojo.Request.Rewards.RateStoreRequest;
import com.galnevel.warehouse_package.Pojo.Request.Rewards.RewardsFeedsRequest;
import com.galnevel.warehouse_package.Pojo.Request.Specs.TrackSpecsRequest;
import com.galnevel.warehouse_package.Pojo.Response.AbcDeals.ABcTypeDealsResponse;
import com.galnevel.warehouse_package.Pojo.Response.Ads.AdsResponse;
import com.galnevel.warehouse_package.Pojo.Response.Cart.CartResponse;
import com.galnevel.warehouse_package.Pojo.Response.Cart.SuggestesAddressResponse;
import com.galnevel.warehouse_package.Pojo.Response.Coupons.CouponResponse;
import com.galnevel.warehouse_package.Pojo.Response.Customer.CustomerProfileUpdateResponse;
import com.galnevel.warehouse_package.Pojo.Response.ElasticProductSearch.ProductSearchResponse;
import com.galnevel.warehouse_package.Pojo.Response.Error.ErrorResponse;
import com.galnevel.warehouse_package.Pojo.Response.Event.EventResponse;
import com.galnevel.warehouse_package.Pojo.Response.Favorite.FavoriteProductUpdateResponse;
import com.galnevel.warehouse_package.Pojo.Response.ForgotPassword.ForgotPasswordResponse;
import com.galnevel.warehouse_package.Pojo.Response.GCPResponse.GCPResponse;
import com.galnevel.warehouse_package.Pojo.Response.Invite.InviteResponse;
import com.galnevel.warehouse_package.Pojo.Response.Invite.UserInviteResponse;
import com.galnevel.warehouse_package.Pojo.Response.Login.LoginResponse;
import com.galnevel.warehouse_package.Pojo.Response.Login.LogoutResponse;
import com.galnevel.warehouse_package.Pojo.Response.Loyality.AbcLoyalityDetailsResponse;
import com.galnevel.warehouse_package.Pojo.Response.Loyality.AbcLoyalityFindResponse;
import com.galnevel.warehouse_package.Pojo.Response.Loyality.LoyalityResponse;
import com.galnevel.warehouse_package.Pojo.Response.NotificationChangeResponse.NotificationChangeStatusResponse;
import com.galnevel.warehouse_package.Pojo.Response.Notifications.NotificationsListResponse;
import com.galnevel.warehouse_package.Pojo.Response.Orders.CurbsideReadyOrdersResponse;
import com.galnevel.warehouse_package.Pojo.Response.Orders.OrderCancleResponse;
import com.galnevel.warehouse_package.Pojo.Response.Orders.OrderReorderResponse;
import com.galnevel.warehouse_package.Pojo.Response.Orders.OrdersResponse;
import com.galnevel.warehouse_package.Pojo.Response.PartyPlanner.PartyPlannerItemList;
import com.galnevel.warehouse_package.Pojo.Response.PartyPlanner.PartyPlannerResponse;
import com.galnevel.warehouse_package.Pojo.Response.PartyPlanner.PartyPlannerTypesList;
import com.galnevel.warehouse_package.Pojo.Response.Payments.OrderInsertWIthPaymentResponse;
import com.galnevel.warehouse_package.Pojo.Response.Payments.PaymentCardDeleteResponse;
import com.galnevel.warehouse_package.Pojo.Response.Payments.PaymentCartGetListResponse;
import com.galnevel.warehouse_package.Pojo.Response.Payments.PaymentInsertResponse;
import com.galnevel.warehouse_package.Pojo.Response.Payments.PaymentItemListResponse;
import com.galnevel.warehouse_package.Pojo.Response.Payments.PaymentSetupCardResponse;
import com.galnevel.warehouse_package.Pojo.Response.Product.ProductRatingResponse;
import com.galnevel.warehouse_package.Pojo.Response.Product.ProductReportAbuseResponse;
import com.galnevel.warehouse_package.Pojo.Response.Product.ProductResponseModel;
import com.galnevel.warehouse_package.Pojo.Response.Product.ProductReviewsResposeModel;
import com.galnevel.warehouse_package.Pojo.Response.ProductSearch.Product;
import com.galnevel.warehouse_package.Pojo.Response.ProductSearch.ProductGetListResponse;
import com.galnevel.warehouse_package.Pojo.Response.ProductSearch.SavedStaffTopPicksList;
import com.galnevel.warehouse_package.Pojo.Response.ProductSearch.TopPicksListResponse;
import com.galnevel.warehouse_package.Pojo.Response.Profile.AddressListResponse;
import com.galnevel.warehouse_package.Pojo.Response.Profile.AddressResponse;
import com.galnevel.warehouse_package.Pojo.Response.Profile.ListAddress;
import com.galnevel.warehouse_package.Pojo.Response.Profile.ProfileGetDetailResponse;
import com.galnevel.warehouse_package.Pojo.Response.Profile.UploadPicResponse;
import com.galnevel.warehouse_package.Pojo.Response.Receipe.ReceipeDetailResponse;
import com.galnevel.warehouse_package.Pojo.Response.Receipe.ReceipeFilter.ReciepeFiltersResponse;
import com.galnevel.warehouse_package.Pojo.Response.Receipe.ReceipeResponse;
import com.galnevel.warehouse_package.Pojo.Response.Receipe.RecipesLikeResponse;
import com.galnevel.warehouse_package.Pojo.Response.RemoveUserResponse.RemoveUserResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardProducts.InsertRewardRedemptionResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardProducts.UserRewardsProductsResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsChallenges.EnterReferralCodeResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsChallenges.GetReferralResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsChallenges.InsertRateStoreResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsChallenges.RewardsChallengesResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsDashboardResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsFeeds.RewardsFeedsResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsLeaderBoard.RewardsLeaderBoardResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.UserRewardsResponse;
import com.galnevel.warehouse_package.Pojo.Response.Specs.SpecApiKeyResponse;
import com.galnevel.warehouse_package.Pojo.Response.Specs.TrackSpecsResponse;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.ListAppMenu;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.SectionsProductsList;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.StoreGetHomeResponse;
import com.galnevel.warehouse_package.Pojo.Response.StoreInfo.StoreInfoResponse;
import com.galnevel.warehouse_package.Pojo.Response.StoreList.StoreListResponse;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.GetApi;
import com.galnevel.warehouse_package.Utility.LoginService;
import com.galnevel.warehouse_package.Utility.SharedPrefencesSingleton;
import com.galnevel.warehouse_package.Utility.Utility;
import com.galnevel.warehouse_package.realmDb.RealmUitlity;
import com.google.gson.Gson;

import io.realm.RealmList;
import okhttp3.MultipartBody;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * getInstance builds one lazily created instance, and its constructor fills the static
 * apiInterface and DeviceId. After that, the instance methods and the static methods share the
 * same static fields, so the object holds no state of its own. Each request method has the same
 * shape: build a request, check the network, enqueue, and turn the answer into an observer
 * notification inside the Retrofit callback.
 */
public class APICallSingleton {

    /**
     * Set by the first getInstance call and reused afterwards; nothing in this class ever clears
     * it.
     */
    private static APICallSingleton ourInstance;

    /**
     * ANDROID_ID, read once by the Context constructor. getLoginRequest puts it in the request's
     * device-token field, so a request built before getInstance has run carries null there.
     */
    private static String DeviceId;

    /**
     * Cache of the featured list, the staff list and the top beer, wine and liquor lists with
     * their titles. setSavedStaffTopList fills it and emptySavedStaffTopList resets it. It stays
     * null until one of those two has run.
     */
    private static SavedStaffTopPicksList savedStaffTopPicksList;

    /**
     * Returns the cache as it is, with no lazy creation, so before either setter has run the
     * caller gets null and must check for it.
     */
    public static SavedStaffTopPicksList getSavedStaffTopList() {
        return savedStaffTopPicksList;
    }

    /**
     * Merges into the cache instead of replacing it: a null argument leaves the matching lists as
     * they were. For example, passing a featured list with staff and topPicksListResponse both
     * null replaces only the featured list. The previous staff list, the three top lists and the
     * three titles all stay.
     */
    public static void setSavedStaffTopList(RealmList<Product> featured,
                                            RealmList<Product> staff,
                                            TopPicksListResponse topPicksListResponse) {
        // Creates the holder on first use, so callers never have to create it.
        if (savedStaffTopPicksList == null) {
            savedStaffTopPicksList = new SavedStaffTopPicksList();
        }
        // A null staff list keeps the previous staff list, so a caller that refreshes only the
        // featured list can pass null here.
        if (staff != null) {
            savedStaffTopPicksList.setStaffList(staff);
        }
        if (featured != null) {
            savedStaffTopPicksList.setFeaturedList(featured);
        }
        // The three titles and the three top lists are all copied from the one response object, so
        // they always belong together. A null response keeps the previous six values together as
        // well.
        if (topPicksListResponse != null) {
            savedStaffTopPicksList.setLiquorTitle(topPicksListResponse.getLiquorTitle());
            savedStaffTopPicksList.setWineTitle(topPicksListResponse.getWineTitle());
            savedStaffTopPicksList.setBeerTitle(topPicksListResponse.getBeerTitle());
            savedStaffTopPicksList.setTopBeerList(topPicksListResponse.getTopBeerListProduct());
            savedStaffTopPicksList.setTopLiquorList(topPicksListResponse.getTopLiquorListProduct());
            savedStaffTopPicksList.setTopWineList(topPicksListResponse.getTopWineListProduct());
        }

    }

    /**
     * Resets every product list in the cache to a new, empty RealmList, so later size checks see
     * zero items instead of meeting null. The three titles are not touched.
     * makeCutomerLoginRequest calls this on every successful login, so the lists loaded before
     * that login are dropped.
     */
    public static void emptySavedStaffTopList() {
        if (savedStaffTopPicksList == null) {
            savedStaffTopPicksList = new SavedStaffTopPicksList();
        }
        savedStaffTopPicksList.setStaffList(new RealmList<Product>());
        savedStaffTopPicksList.setFeaturedList(new RealmList<Product>());
        savedStaffTopPicksList.setTopBeerList(new RealmList<Product>());
        savedStaffTopPicksList.setTopLiquorList(new RealmList<Product>());
        savedStaffTopPicksList.setTopWineList(new RealmList<Product>());
        // The sections stored through RealmUitlity are overwritten with an empty
        // SectionsProductsList in the same reset, so the in-memory lists and the stored sections
        // are emptied together.
        SectionsProductsList sectionsProductsList = new SectionsProductsList();
        RealmUitlity.saveSections(sectionsProductsList);
    }

    /**
     * The last home response accepted by setStoreGetHomeResponse. The getter treats a null value,
     * a null app menu or an empty menu list as a lost session.
     */
    private static StoreGetHomeResponse storeGetHomeResponse;

    /**
     * Never returns null. If the cache is missing or has no menu entries, it sets
     * AppConstants.SERVICE, starts session recovery through raiseSessionExporyOberser, and returns
     * a new empty StoreGetHomeResponse. Only a cached response whose menu list has at least one
     * entry is returned unchanged, and only that path copies the analytics flag into
     * LibraryAPICallSingleton. Callers must not assume the fields of the returned object are
     * filled.
     */
    public static StoreGetHomeResponse getStoreGetHomeResponse() {
        if (storeGetHomeResponse == null) {
            // SERVICE is set before recovery starts. Any "Invalid Session." 401 that arrives after
            // this point goes straight to recovery instead of only setting the flag.
            AppConstants.SERVICE = true;
            raiseSessionExporyOberser();
            storeGetHomeResponse = new StoreGetHomeResponse();
            return storeGetHomeResponse;
        }

        // A menu with at least one entry is the only case treated as a live session. For example,
        // a cached response whose menu list has 5 entries is returned unchanged. One whose list
        // has 0 entries is replaced by an empty response and recovery begins.
        if (storeGetHomeResponse.getAppMenu() != null) {
            if (storeGetHomeResponse.getAppMenu().getListAppMenu().size() == 0) {
                AppConstants.SERVICE = true;
                raiseSessionExporyOberser();
                storeGetHomeResponse = new StoreGetHomeResponse();
            } else {
                // The analytics switch is copied only when the response is usable, so
                // LibraryAPICallSingleton follows the last valid home data.
                LibraryAPICallSingleton.isAnalyticsEnabled = storeGetHomeResponse.isEnableBCAnalytics();
            }
            // Both menu cases return from here. In the empty-menu case the new empty object that
            // replaced the cache is what gets returned.
            return storeGetHomeResponse;

        }
        // Reached when a cached response exists but getAppMenu returns null; this is handled the
        // same way as having no cache at all.
        AppConstants.SERVICE = true;
        raiseSessionExporyOberser();
        storeGetHomeResponse = new StoreGetHomeResponse();
        return storeGetHomeResponse;
    }

    /**
     * Expects a non-null response, because the analytics flag is read from it right after it is
     * stored. makeStoreGetHomeRequest calls this only after checking the body for null.
     */
    public static void setStoreGetHomeResponse(StoreGetHomeResponse storeGetHomeResponse) {
        APICallSingleton.storeGetHomeResponse = storeGetHomeResponse;
        // Keeps LibraryAPICallSingleton.isAnalyticsEnabled in step with the response just stored.
        // The getter copies the flag again on each read of a usable response.
        LibraryAPICallSingleton.isAnalyticsEnabled = storeGetHomeResponse.isEnableBCAnalytics();
    }

    /**
     * Retrofit service created in the constructor from APIClient.getClient(). Every request method
     * in this class, static or not, sends through it, so it is null until getInstance has run.
     */
    private static APIInterface apiInterface;
    private static APIInterface apiProductSearchInterface;
    private static ListAppMenu listAppMenu;

    /**
     * Product list holder, written and read only through the setter and getter below; no request
     * method in this class stores into it.
     */
    private static ProductGetListResponse productGetListResponse;

    public static ProductGetListResponse getProductGetListResponse() {
        return productGetListResponse;
    }

    /**
     * Overwrites the holder with whatever is passed, including null.
     */
    public static void setProductGetListResponse(ProductGetListResponse productGetListResponses) {
        productGetListResponse=productGetListResponses;
    }

    /**
     * Creates the singleton on the first call only. The Context of that first call is the one used
     * to read ANDROID_ID, and Contexts passed later are ignored.
     */
    public static APICallSingleton getInstance(Context context) {

        if (ourInstance == null) {
            ourInstance = new APICallSingleton(context);
        }
        return ourInstance;
    }


    /**
     * Builds the Retrofit service and reads ANDROID_ID into static fields. Running this
     * constructor is what makes the static request methods usable.
     */
    private APICallSingleton(Context context) {
        apiInterface = APIClient.getClient().create(APIInterface.class);

        // Uses the caller's ContentResolver. The ANDROID_ID read here is kept for the whole
        // process, because the constructor runs only once.
        DeviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private APICallSingleton() {
        apiInterface = APIClient.getClient().create(APIInterface.class);
    }

    /**
     * Recipe filter cache. The 200 branch of makeReciepFiltersRequest fills it, and
     * makeStoreGetHomeRequest starts that request after each good home response. It stays null
     * until an answer arrives or the setter is used.
     */
    private static ReciepeFiltersResponse reciepeFiltersResponse;

    /**
     * Lets callers seed or clear the cache; the next 200 from makeReciepFiltersRequest overwrites
     * whatever was set here.
     */
    public static void setRecipeFiltersResponse(ReciepeFiltersResponse reciepeFiltersResponse) {
        APICallSingleton.reciepeFiltersResponse = reciepeFiltersResponse;
    }

    /**
     * Returns null until a filters answer has arrived or a value has been set.
     */
    public static ReciepeFiltersResponse getRecipeFiltersResponse() {
        return reciepeFiltersResponse;
    }

    /**
     * Sends the store-list request for a location. The latitude, the longitude and a zip derived
     * from them go onto the base request. The Call object is built before the network check but
     * enqueued only when a network is available. Offline, the method returns and no observer is
     * told anything, so a waiting screen gets neither a result nor an error.
     */
    public static void makeGetStoresListRequest(final Context context, String lat, String lng) {
        // Starts from the base request, so the session, store and user ids saved in preferences go
        // out with the location.
        LoginRequest loginRequest = APICallSingleton.getLoginRequest(context);
        loginRequest.setLatitude(lat);
        loginRequest.setLongitude(lng);
        // The zip is computed from the same two strings by Utility.getZipFromLatLong before the
        // call is built, so the server gets coordinates and zip together.
        loginRequest.setZip(Utility.getZipFromLatLong(lat, lng));
        Call<StoreListResponse> call = apiInterface.getStoresList(loginRequest);
        // Checked after the Call is built. An unused Call costs nothing because it is never
        // enqueued.
        if (!Utility.isNetworkAvailable(context))
            return;

        call.enqueue(new Callback<StoreListResponse>() {
            @Override
            public void onResponse(Call<StoreListResponse> call, Response<StoreListResponse> response) {
                try {
                    // Switches on the raw status code, so any 2xx code other than 200 falls to the
                    // default branch and is reported as an error.
                    switch (response.code()) {
                        case 200:
                            StoreListResponse storeListResponse = response.body();
                            // Only the first ad in the list is shown. The store list itself goes
                            // to StoresListObserver whether or not ads were present, and even when
                            // the body is null.
                            if (storeListResponse != null && storeListResponse.getAdsList() != null && storeListResponse.getAdsList().size() > 0) {
                                APICallSingleton.showAds(context, storeListResponse.getAdsList().get(0));
                            }
                            // The ad screen is started before the store list is announced.
                            // Listeners therefore run after InAppAd has been requested.
                            StoresListObserver.getSharedInstance().raiseNotification(storeListResponse);
                            break;
                        case 401:
                            ErrorResponse errorResponse;
                            // The error body is read once into a string; errorBody() can be read
                            // only once, so any later use must go through errorString.
                            String errorString = response.errorBody().string();
                            // An empty error body breaks out of the 401 case with no notification
                            // of any kind.
                            if (!TextUtils.isEmpty(errorString)) {
                                Gson gson = new Gson();
                                errorResponse = gson.fromJson(errorString, ErrorResponse.class);
                                // The body is parsed as ErrorResponse, and only the detail
                                // "Invalid Session." (ignoring case) counts as an expired session.
                                // A body that is not that JSON, or a detail that is null, throws
                                // into the catch below and is reported as a generic error.
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    // AppConstants.SERVICE works as an arming switch. When it is
                                    // true, session recovery runs. When it is false, this 401 only
                                    // sets it to true, so the next expired-session 401 will
                                    // recover. For example, with SERVICE false and two calls both
                                    // answered "Invalid Session.", the first sets SERVICE and the
                                    // second calls raiseSessionExporyOberser.
                                    if (AppConstants.SERVICE) {
                                        APICallSingleton.raiseSessionExporyOberser();
                                    } else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    // A 401 with any other detail is reported with a null message,
                                    // so the observer falls back to its own default text.
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        default:
                            // Any status other than 200 or 401 reaches here, including 2xx codes
                            // such as 204, and is reported as a generic error with a null message.
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }


            }

            @Override
            public void onFailure(Call<StoreListResponse> call, Throwable t) {
                // Transport failures, such as no route to the server or a timeout, raise the same
                // null-message error as an unexpected status code.
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }


    /**
     * Reports an ad event and does not wait for or use the result: both the response and a failure
     * are ignored. The request carries the session fields, the promotion id, and the type and
     * action strings given by the caller. showAds calls it with type "A" and action "V" every time
     * an ad screen opens.
     */
    public void promotionAdTrackRequest(final Context context, int marketProId, String type, String actionType) {
        // The network check comes before the request is built here, so nothing is read from
        // preferences when offline.
        if (!Utility.isNetworkAvailable(context))
            return;

        LoginRequest loginRequest = APICallSingleton.getLoginRequest(context);
        PromotionAdTrackRequest promotionAdTrackRequest = new PromotionAdTrackRequest();
        promotionAdTrackRequest.setAppId(loginRequest.getAppId());
        promotionAdTrackRequest.setDeviceType(loginRequest.getDeviceType());
        promotionAdTrackRequest.setDeviceId(loginRequest.getDeviceId());
        promotionAdTrackRequest.setSessionId(loginRequest.getSessionId());
        promotionAdTrackRequest.setStoreId(loginRequest.getStoreId());
        // marketProId is whatever the caller passes; showAds passes the ad's getAdId value.
        promotionAdTrackRequest.setMarketPromotionId(marketProId);
        promotionAdTrackRequest.setUserId(loginRequest.getUserId());
        promotionAdTrackRequest.setType(type);
        promotionAdTrackRequest.setActionType(actionType);
        // Both callbacks are empty, so neither ErrorObserver nor any other observer ever hears
        // about this call.
        apiInterface.setPromotionAdCount(promotionAdTrackRequest).enqueue(new Callback<PromtionAdrackResponse>() {
            @Override
            public void onResponse(Call<PromtionAdrackResponse> call, Response<PromtionAdrackResponse> response) {
            }

            @Override
            public void onFailure(Call<PromtionAdrackResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Sends a login or signup to the path in GetApi.LOGIN_METHOD, choosing credentials by login
     * type. Type "F" sends the stored Facebook token with an empty password, and "F" and "LT" both
     * send the stored source id. On any 2xx answer it resets the cached picks, saves the loyalty
     * number and customer id, and raises LoginObserver. A 500 raises ErrorObserver with "Server
     * internal exception", and other failing codes tell no observer.
     */
    public static void makeCutomerLoginRequest(final Context context, LoginModel loginModel) {

        // The login type is saved before anything else, so it is stored even when the method later
        // returns because there is no network.
        SharedPrefencesSingleton.getInstance(context).saveLoginType(loginModel.getLoginType());
        // The base request already holds the session, store and user ids from before this login.
        // The type "B" branch below clears preferences only after these values were read.
        LoginRequest request = getLoginRequest(context);
        // The user IP, app version, manufacturer, model, OS name and OS version are all added on
        // top of the base request. Only this method sends them.
        request.setUserIp(loginModel.getIPAddress());
        request.setAppVersion(AppConstants.versionName);
        request.setDeviceId(SharedPrefencesSingleton.getInstance(context).getDeviceToken());
        request.setDeviceManufacturer(android.os.Build.MANUFACTURER);
        request.setDeviceModel(android.os.Build.MODEL);
        request.setDeviceOS("Android");
        request.setDeviceOSVersion(android.os.Build.VERSION.RELEASE);
        request.setEmailId(loginModel.getEmailId());
        request.setLoginType(loginModel.getLoginType());
        // getLoginType is called on the request here, so loginModel must carry a non-null login
        // type. For example, "LT" gets the stored source id and keeps the given password, while
        // "F" gets the source id, the token and an empty password.
        if (request.getLoginType().equalsIgnoreCase("F") || request.getLoginType().equalsIgnoreCase("LT")) {
            request.setSourceId(SharedPrefencesSingleton.getInstance(context).getSourceId());
        }
        request.setPassword(loginModel.getPassword());
        // For Facebook logins the password copied just above is replaced by an empty string, and
        // the stored FB token travels as the access token.
        if (request.getLoginType().equalsIgnoreCase("F")) {
            request.setAccessToken(SharedPrefencesSingleton.getInstance(context).getFBToken());
            request.setPassword("");

        }
        request.setTimeZone(AppConstants.USER_TIMEZONE);
        Log.e("tester", "devicetokem:" + request.getDeviceId());
        // Spec data is copied only when the model has some; otherwise the request keeps its own
        // default.
        if (loginModel.getSpecdata() != null) {
            request.setSpecdata(loginModel.getSpecdata());
        }
        // Returns after the login type was already saved, and nothing is reported, so the caller
        // learns of an offline state only through its own check.
        if (!Utility.isNetworkAvailable(context))
            return;
        // The login path is passed as the first argument to customerLogInORSignup, so the same
        // method reaches whatever GetApi.LOGIN_METHOD names.
        String url = GetApi.LOGIN_METHOD;
        // Clears the stored user data just before a "B" login is sent. The request object already
        // holds the old ids, because getLoginRequest read them first.
        if (request.getLoginType().equalsIgnoreCase("B"))
            SharedPrefencesSingleton.getInstance(context).clearUserData();
        apiInterface.customerLogInORSignup(url, request).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // isSuccessful accepts any 2xx code, not only 200 as the switch-based methods in
                // this class do.
                if (response.isSuccessful()) {
                    APICallSingleton.emptySavedStaffTopList();
                    // The loyalty number and customer id are saved before LoginObserver fires, so
                    // listeners can already read them from preferences.
                    SharedPrefencesSingleton.getInstance(context).saveABCLoyalityNo(response.body().getAbcLoyalityNo());
                    SharedPrefencesSingleton.getInstance(context).saveABCCustId(response.body().getAbcCustomerId());
                    // The return skips the 500 check below; a successful login raises only
                    // LoginObserver.
                    LoginObserver.getSharedInstance().raiseNotification(response.body());
                    return;
                }
                // Only 500 is reported. Other failing codes, such as 400 or 401, finish the
                // callback with no notification.
                if (response.code() == 500) {

                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }


            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Registers a callback on the given CallbackManager with the Facebook LoginManager; it does
     * not start a login. After a successful login it asks the Graph API for the user's id, names
     * and email. It stores the token as the FB token and the id as the source id, then raises
     * FacebookObserver with a LoginModel of type "F". makeCutomerLoginRequest's "F" branch later
     * reads those two stored values.
     */
    public void setFacebookLoginRequest(Context context, CallbackManager callbackManager) {
        // Registration is skipped when offline, so a Facebook login finished after such a call has
        // no callback from this method.
        if (!Utility.isNetworkAvailable(context))
            return;
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(final LoginResult loginResult) {


                        Profile.getCurrentProfile();

                        // A second asynchronous step: the Graph "me" request runs with the access
                        // token from the login result, and everything below happens in its
                        // callback.
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {

                                    @Override
                                    public void onCompleted(
                                            JSONObject object,
                                            GraphResponse response) {

                                        // A null GraphResponse ends the flow with no notification
                                        // to any observer.
                                        if (response == null)
                                            return;
                                        try {
                                            final JSONObject jsonObject = response.getJSONObject();
                                            // The model carries login type "F" and an empty
                                            // password, matching what makeCutomerLoginRequest
                                            // sends for that type.
                                            final LoginModel loginModel = new LoginModel();
                                            loginModel.setPassword("");
                                            loginModel.setAccessToken(loginResult.getAccessToken().getToken());
                                            loginModel.setLoginType("F");
                                            // The token is saved before the id is parsed. If the
                                            // id key is missing, the token is stored but the
                                            // source id is not, and the catch just prints the
                                            // trace.
                                            try {
                                                SharedPrefencesSingleton.getInstance(context).saveFBToken(loginResult.getAccessToken().getToken());
                                                // Long.parseLong throws NumberFormatException on a
                                                // non-numeric id. That is not a JSONException, so it
                                                // skips these inner catches and the outer catch ends
                                                // the flow without any notification.
                                                SharedPrefencesSingleton.getInstance(context).saveSourceId(Long.parseLong(jsonObject.getString("id")));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            // Each field is read in its own try, so a missing id
                                            // leaves the user id unset while the email lookup
                                            // still runs.
                                            try {
                                                loginModel.setUserId(Long.parseLong(jsonObject.getString("id")));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            // A missing email key falls back to an empty string,
                                            // so the model always has a non-null email once this
                                            // point is reached.
                                            try {
                                                loginModel.setEmailId(jsonObject.getString("email"));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                loginModel.setEmailId("");
                                            }

                                            // Raised on the Graph callback's thread, after the
                                            // token and source id have been stored.
                                            FacebookObserver.getSharedInstance().raiseNotification(loginModel);

                                        } catch (Exception ex) {
                                        }

                                    }
                                });
                        // Limits the Graph answer to these four fields; only id and email are read
                        // from it above.
                        Bundle parameters = new Bundle();
                        parameters.putString("fields", "id, first_name, last_name, email");
                        request.setParameters(parameters);
                        // executeAsync returns at once; the onCompleted callback runs when the
                        // Graph answer arrives.
                        request.executeAsync();
                    }

                    // A cancelled login is ignored, so no observer learns that the user backed
                    // out.
                    @Override
                    public void onCancel() {

                    }

                    // Facebook errors are swallowed as well; ErrorObserver is not raised for them.
                    @Override
                    public void onError(FacebookException e) {

                    }
                });
    }

    /**
     * Loads the store home data with a single-flight guard. AppConstants.storeGetHome is true
     * while a request is pending and is cleared on every exit, so a second call made before the
     * answer returns at once without sending. On 200 it caches the response and sets the
     * in-store-only flag. It then saves the user's name and the response to Realm, and starts
     * makeReciepFiltersRequest before raising StoreGetHomeObserver.
     */
    public void makeStoreGetHomeRequest(final Context context) {
        // The guard is tested and set with no locking. Calls are expected on one thread, and a
        // call made while another request is pending gets no notification at all.
        if (AppConstants.storeGetHome)
            return;
        else
            AppConstants.storeGetHome = true;
        LoginRequest loginRequest = APICallSingleton.getLoginRequest(context);
        // Sets featureProduct and product type 1 on the home request; these are the only fields
        // added to the base request.
        loginRequest.setFeatureProduct(true);
        loginRequest.setProductType(1);

        // Offline is reported through ErrorObserver here, while most methods in this class return
        // silently. The guard is released first so that a retry can send.
        if (!Utility.isNetworkAvailable(context)) {
            AppConstants.storeGetHome = false;
            ErrorObserver.getSharedInstance().raiseNotification(null);
            return;
        }


        apiInterface.getStoreHome(loginRequest).enqueue(new Callback<StoreGetHomeResponse>() {
            @Override
            public void onResponse(Call<StoreGetHomeResponse> call, Response<StoreGetHomeResponse> response) {
                // Cleared before the status is examined, so every outcome, including an exception
                // in the try below, lets the next request through.
                AppConstants.storeGetHome = false;
                try {
                    switch (response.code()) {
                        case 200:
                            StoreGetHomeResponse storeGetHomeResponse = response.body();
                            // A null 200 body skips caching, the flags, the name, Realm and the
                            // filter request, but StoreGetHomeObserver is still raised below with
                            // that null.
                            if (storeGetHomeResponse != null) {
                                // Caching first means getStoreGetHomeResponse already returns this
                                // response when the listeners run.
                                APICallSingleton.setStoreGetHomeResponse(storeGetHomeResponse);

                                // InStoreOnly is true only when shipping, pick-up, curbside
                                // pick-up and delivery are all off. For example, pick-up on and
                                // the other three off gives InStoreOnly false.
                                if (!storeGetHomeResponse.isShipping()
                                        && !storeGetHomeResponse.isPickUp()
                                        && !storeGetHomeResponse.isCurbSidePickUp()
                                        && !storeGetHomeResponse.isDelivery()
                                        ) {
                                    AppConstants.InStoreOnly = true;
                                } else {
                                    AppConstants.InStoreOnly = false;
                                }
                                // Saves the first and last name joined by one space as the user
                                // name. makeReportAbuseRequest later trims it and sends it with a
                                // report.
                                SharedPrefencesSingleton.getInstance(context).saveUserName(storeGetHomeResponse.getCustomerInfo().getFirstName() + " " + storeGetHomeResponse.getCustomerInfo().getLastName());
                                // The response is also written through RealmUitlity, so it can be
                                // read back after the process restarts. The static cache is only
                                // in memory.
                                RealmUitlity.saveStoreGetHomeResponse(storeGetHomeResponse);
                                // Starting the recipe filter request here means the filter cache
                                // is refreshed every time the home data is.
                                APICallSingleton.makeReciepFiltersRequest(context);

                            }
                            // Raised even when the body is null, so StoreGetHomeObserver must
                            // accept a null payload.
                            StoreGetHomeObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case 401:
                            ErrorResponse errorResponse;
                            String errorString = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorString)) {
                                Gson gson = new Gson();
                                errorResponse = gson.fromJson(errorString, ErrorResponse.class);
                                // The same expired-session rule as the store list request applies
                                // here: recovery runs only when AppConstants.SERVICE is already
                                // set.
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        APICallSingleton.raiseSessionExporyOberser();
                                    } else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                } catch (Exception e) {

                    // Exceptions here are reported with the text "Server internal exception",
                    // whereas makeGetStoresListRequest reports null.
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }


            }

            @Override
            public void onFailure(Call<StoreGetHomeResponse> call, Throwable t) {
                // The guard is cleared on transport failure too, so the home data can be requested
                // again at once.
                AppConstants.storeGetHome = false;
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }


    /**
     * Sets or clears a favorite for one product. Adding a favorite records a ForterSDK TAP before
     * the network check, so it is tracked even offline; removing one is not tracked. The progress
     * dialog is hidden after every response and on failure, and the result goes to
     * FavoriteProductUpdateObserver.
     */
    public void makeFavoriteUpdateRequest(Context context, int productId, boolean isFavorite) {
        LoginRequest loginRequest = APICallSingleton.getLoginRequest(context);
        // The product id and the favorite state are the only fields added to the base request.
        loginRequest.setpId(productId);
        loginRequest.setFavoriteStatus(isFavorite);
        // Only true values are tracked, with the fixed label "ADD_TO_FAVORITES".
        if (isFavorite) {
            ForterSDK.getInstance().trackAction(
                    TrackType.TAP,
                    "ADD_TO_FAVORITES"
            );
        }
        // The return skips the dialog hide below, so when offline any dialog the caller opened
        // stays visible.
        if (!Utility.isNetworkAvailable(context))
            return;
        apiInterface.favoriteProductUpdate(loginRequest).enqueue(new Callback<FavoriteProductUpdateResponse>() {
            @Override
            public void onResponse(Call<FavoriteProductUpdateResponse> call, Response<FavoriteProductUpdateResponse> response) {
                try {
                    switch (response.code()) {
                        case 200:
                            // The observer is raised before the ad check, so listeners run before
                            // any ad screen is requested.
                            FavoriteProductUpdateObserver.getSharedInstance().raiseNotification(response.body());
                            FavoriteProductUpdateResponse favoriteProductUpdateResponse = response.body();
                            // The same first-ad rule as elsewhere: a non-empty list opens only its
                            // first entry.
                            if (favoriteProductUpdateResponse != null && favoriteProductUpdateResponse.getAdsList() != null && favoriteProductUpdateResponse.getAdsList().size() > 0) {
                                APICallSingleton.showAds(context, favoriteProductUpdateResponse.getAdsList().get(0));
                            }
                            break;
                        case 401:
                            ErrorResponse errorResponse;
                            String errorString = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorString)) {
                                Gson gson = new Gson();
                                errorResponse = gson.fromJson(errorString, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        APICallSingleton.raiseSessionExporyOberser();
                                    } else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;

                    }

                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
                // Placed after the try, so the dialog is hidden whatever status came back and even
                // after a caught exception.
                Utility.showORHideDialog(false, "");
            }

            @Override
            public void onFailure(Call<FavoriteProductUpdateResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
                // The failure path also hides the dialog, after reporting the error.
                Utility.showORHideDialog(false, "");
            }
        });
    }

    /**
     * Builds the base request that almost every method here starts from. It sets app id 10707 and
     * device type "A", plus the session, store and user ids read from preferences at call time. A
     * request therefore carries the session that is current when the method is called, not when
     * its callback runs. ANDROID_ID goes into the device-token field and the stored device token
     * into the device-id field.
     */
    private static LoginRequest getLoginRequest(final Context context) {
        LoginRequest request = new LoginRequest();
        // The same app id, 10707, is also set by hand in makeNotificationTrackRequest and
        // makeTrackSpecsRequestResponse, which do not use this method.
        request.setAppId(10707);
        request.setSessionId(SharedPrefencesSingleton.getInstance(context).getSessionId());
        request.setStoreId(SharedPrefencesSingleton.getInstance(context).getStoreId());
        request.setUserId(SharedPrefencesSingleton.getInstance(context).getUserId());
        request.setDeviceType("A");
        // DeviceId is null until the Context constructor has run, so this field depends on
        // getInstance having been called first.
        request.setDeviceToken(DeviceId);
        // Many request types copy only this device id from the base request, not the device token
        // set just above.
        request.setDeviceId(SharedPrefencesSingleton.getInstance(context).getDeviceToken());
        return request;
    }

    /**
     * Copies the base session fields into an AbcDealsRequest and raises AbcDealsListObserver with
     * the deals on 200; this response opens no ad.
     */
    public static void makeGetAbcDealsList(final Context context) {
        LoginRequest loginRequest = APICallSingleton.getLoginRequest(context);
        // The deals request gets app, device id, device type, session, store and user ids, but not
        // the device token.
        AbcDealsRequest abcDealsRequest = new AbcDealsRequest();
        abcDealsRequest.setAppId(loginRequest.getAppId());
        abcDealsRequest.setDeviceId(loginRequest.getDeviceId());
        abcDealsRequest.setDeviceType(loginRequest.getDeviceType());
        abcDealsRequest.setSessionId(loginRequest.getSessionId());
        abcDealsRequest.setStoreId(loginRequest.getStoreId());
        abcDealsRequest.setUserId(loginRequest.getUserId());
        // The else branch is the enqueue itself; when offline, nothing is sent or reported.
        if (!Utility.isNetworkAvailable(context))
            return;
        else
            apiInterface.getAbcDeals(abcDealsRequest).enqueue(new Callback<ABcTypeDealsResponse>() {
                @Override
                public void onResponse(Call<ABcTypeDealsResponse> call, Response<ABcTypeDealsResponse> response) {
                    try {
                        switch (response.code()) {
                            case 200:
                                // The body is passed through as is, so a null 200 body reaches the
                                // observer as null.
                                AbcDealsListObserver.getSharedInstance().raiseNotification(response.body());
                                break;
                            case 401:
                                ErrorResponse errorResponse;
                                String errorString = response.errorBody().string();
                                if (!TextUtils.isEmpty(errorString)) {
                                    Gson gson = new Gson();
                                    errorResponse = gson.fromJson(errorString, ErrorResponse.class);
                                    if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                        if (AppConstants.SERVICE) {
                                            APICallSingleton.raiseSessionExporyOberser();
                                        } else {
                                            AppConstants.SERVICE = true;
                                        }
                                    } else {
                                        ErrorObserver.getSharedInstance().raiseNotification(null);
                                    }
                                }
                                break;
                            default:
                                ErrorObserver.getSharedInstance().raiseNotification(null);
                                break;

                        }

                    } catch (Exception e) {

                        ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                    }
                }

                @Override
                public void onFailure(Call<ABcTypeDealsResponse> call, Throwable t) {
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }
            });
    }



    /**
     * Sends the base request unchanged and passes the coupons to CouponObserver, then opens the
     * first returned ad if there is one.
     */
    public static void makeGetCouponsRequest(final Context context) {
        LoginRequest deviceSignRequest = getLoginRequest(context);

        // The base request was already built, so preferences are read even when this check then
        // returns.
        if (!Utility.isNetworkAvailable(context)) return;

        apiInterface.getCoupons(deviceSignRequest)
                .enqueue(new Callback<CouponResponse>() {
                    @Override
                    public void onResponse(Call<CouponResponse> call, Response<CouponResponse> response) {
                        try {
                            switch (response.code()) {
                                case 200:
                                    // The coupon body goes to the observer before the ads list is
                                    // examined.
                                    CouponObserver.getSharedInstance().raiseNotification(response.body());
                                    CouponResponse couponResponse=response.body();
                                    if (couponResponse != null && couponResponse.getAdsList() != null && couponResponse.getAdsList().size()>0) {
                                        showAds(context, couponResponse.getAdsList().get(0));
                                    }
                                    break;
                                case 401:
                                    // Here the error body is read into message, and the same
                                    // "Invalid Session." rule is applied to it.
                                    String message = response.errorBody().string();
                                    if (!TextUtils.isEmpty(message)) {
                                        ErrorResponse errorResponse = new Gson().fromJson(message, ErrorResponse.class);
                                        if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                            if (AppConstants.SERVICE) {
                                                raiseSessionExporyOberser();
                                            } else {
                                                AppConstants.SERVICE = true;
                                            }

                                        } else {
                                            ErrorObserver.getSharedInstance().
                                                    raiseNotification(null);
                                        }
                                    }
                                    break;

                                default:
                                    ErrorObserver.getSharedInstance().
                                            raiseNotification(null);
                            }
                        } catch (Exception e) {
                            ErrorObserver.getSharedInstance().
                                    raiseNotification("Server internal exception");
                        }

                    }

                    @Override
                    public void onFailure(Call<CouponResponse> call, Throwable t) {
                        ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                });
    }


    /**
     * Reads the user's ad display setting. The 200 body goes to AddStatusObserver with no ad
     * opened; makeChageAddStatus is the matching write.
     */
    public static void makeGetAdsStatusRequest(final Context context) {
        LoginRequest deviceSignRequest = getLoginRequest(context);

        if (!Utility.isNetworkAvailable(context)) return;
        apiInterface.getAdsStatus(deviceSignRequest)
                .enqueue(new Callback<AdsStatusResponse>() {
                    @Override
                    public void onResponse(Call<AdsStatusResponse> call, Response<AdsStatusResponse> response) {
                        try {
                            switch (response.code()) {
                                case 200:
                                    // No ads list is checked for this response, so the status
                                    // answer never opens an ad screen.
                                    AddStatusObserver.getSharedInstance().raiseNotification(response.body());
                                    break;
                                case 401:
                                    String message = response.errorBody().string();
                                    if (!TextUtils.isEmpty(message)) {
                                        ErrorResponse errorResponse = new Gson().fromJson(message, ErrorResponse.class);
                                        if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                            if (AppConstants.SERVICE) {
                                                raiseSessionExporyOberser();
                                            } else {
                                                AppConstants.SERVICE = true;
                                            }

                                        } else {
                                            ErrorObserver.getSharedInstance().
                                                    raiseNotification(null);
                                        }
                                    }
                                    break;

                                default:
                                    ErrorObserver.getSharedInstance().
                                            raiseNotification(null);
                            }
                        } catch (Exception e) {
                            ErrorObserver.getSharedInstance().
                                    raiseNotification("Server internal exception");
                        }

                    }

                    @Override
                    public void onFailure(Call<AdsStatusResponse> call, Throwable t) {
                        ErrorObserver.getSharedInstance().
                                raiseNotification(null);
                    }
                });
    }

    /**
     * Reports a push notification id with the app, store and user ids. It builds its request
     * straight from preferences instead of through getLoginRequest, so no session or device fields
     * are sent. Both the response and a failure are ignored.
     */
    public static void makeNotificationTrackRequest(final Context context, int notificationTrackId) {
        NotificationTrackRequest notificationTrackRequest = new NotificationTrackRequest();
        notificationTrackRequest.setNotificationId(notificationTrackId);
        // The app id is set by hand to the same 10707 that getLoginRequest uses.
        notificationTrackRequest.setAppId(10707);
        notificationTrackRequest.setStoreId(SharedPrefencesSingleton.getInstance(context).getStoreId());
        notificationTrackRequest.setUserId(SharedPrefencesSingleton.getInstance(context).getUserId());

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        // The call is typed to answer with the same NotificationTrackRequest class it sends.
        // Nothing is read from that answer.
        apiInterface.trackPushNOtification(notificationTrackRequest)
                .enqueue(new Callback<NotificationTrackRequest>() {
                    @Override
                    public void onResponse(Call<NotificationTrackRequest> call, Response<NotificationTrackRequest> response) {

                    }

                    @Override
                    public void onFailure(Call<NotificationTrackRequest> call, Throwable t) {
                    }
                });


    }


    /**
     * Always fetches the first page of notifications, 20 items; this method has no parameter for
     * later pages.
     */
    public static void makeGetNotificationRequest(final Context context) {
        LoginRequest deviceSignRequest = getLoginRequest(context);

        // Page 1 with size 20 means at most the 20 items the server puts first.
        deviceSignRequest.setPageNumber(1);
        deviceSignRequest.setPageSize(20);
        if (!Utility.isNetworkAvailable(context)) return;
        apiInterface.getNotificationsList(deviceSignRequest)
                .enqueue(new Callback<NotificationsListResponse>() {
                    @Override
                    public void onResponse(Call<NotificationsListResponse> call, Response<NotificationsListResponse> response) {
                        try {
                            switch (response.code()) {
                                case 200:
                                    // The list goes to NotificationsListObserver, and then the
                                    // first ad from the same body is opened.
                                    NotificationsListObserver.getSharedInstance().raiseNotification(response.body());
                                    NotificationsListResponse notificationResponse=response.body();
                                    if (notificationResponse != null && notificationResponse.getAdsList() != null && notificationResponse.getAdsList().size()>0) {
                                        showAds(context, notificationResponse.getAdsList().get(0));
                                    }

                                    break;
                                case 401:
                                    String message = response.errorBody().string();
                                    if (!TextUtils.isEmpty(message)) {
                                        ErrorResponse errorResponse = new Gson().fromJson(message, ErrorResponse.class);
                                        if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                            if (AppConstants.SERVICE) {
                                                raiseSessionExporyOberser();
                                            } else {
                                                AppConstants.SERVICE = true;
                                            }

                                        } else {
                                            ErrorObserver.getSharedInstance().
                                                    raiseNotification(null);
                                        }
                                    }
                                    break;

                                default:
                                    ErrorObserver.getSharedInstance().
                                            raiseNotification(null);
                            }
                        } catch (Exception e) {
                            ErrorObserver.getSharedInstance().
                                    raiseNotification("Server internal exception");
                        }

                    }

                    @Override
                    public void onFailure(Call<NotificationsListResponse> call, Throwable t) {
                        ErrorObserver.getSharedInstance().
                                raiseNotification(null);
                    }
                });
    }




    /**
     * Writes the ad display switch. The answer goes to AddStatusChangeObserver and opens no ad,
     * even though its response type is the same one the notification switch uses.
     */
    public static void makeChageAddStatus(final Context context, boolean adStatus) {
        LoginRequest deviceSignRequest = getLoginRequest(context);
        // The only field added to the base request is the new switch value.
        deviceSignRequest.setShowAdStatus(adStatus);
        if (!Utility.isNetworkAvailable(context)) return;

        apiInterface.changeAddStatus(deviceSignRequest)
                .enqueue(new Callback<NotificationChangeStatusResponse>() {
                    @Override
                    public void onResponse(Call<NotificationChangeStatusResponse> call, Response<NotificationChangeStatusResponse> response) {
                        try {
                            switch (response.code()) {
                                case 200:
                                    // Typed as NotificationChangeStatusResponse, but delivered to
                                    // the ad status observer; listeners get that type.
                                    AddStatusChangeObserver.getSharedInstance().raiseNotification(response.body());
                                    break;
                                case 401:
                                    String message = response.errorBody().string();
                                    if (!TextUtils.isEmpty(message)) {
                                        ErrorResponse errorResponse = new Gson().fromJson(message, ErrorResponse.class);
                                        if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                            if (AppConstants.SERVICE) {
                                                raiseSessionExporyOberser();
                                            } else {
                                                AppConstants.SERVICE = true;
                                            }

                                        } else {
                                            ErrorObserver.getSharedInstance().
                                                    raiseNotification(null);
                                        }
                                    }
                                    break;

                                default:
                                    ErrorObserver.getSharedInstance().
                                            raiseNotification(null);
                            }
                        } catch (Exception e) {
                            ErrorObserver.getSharedInstance().
                                    raiseNotification("Server internal exception");
                        }

                    }

                    @Override
                    public void onFailure(Call<NotificationChangeStatusResponse> call, Throwable t) {
                        ErrorObserver.getSharedInstance().
                                raiseNotification(null);
                    }
                });
    }

    /**
     * Writes the notification switch. The answer goes to NotificationsChangeStatusObserver, and
     * the first returned ad is opened if there is one.
     */
    public static void makeGetNotificationChangeRequest(final Context context, boolean notificationChageStatus) {
        LoginRequest deviceSignRequest = getLoginRequest(context);
        // The new switch value is the only field added to the base request.
        deviceSignRequest.setNotificationStatus(notificationChageStatus);
        if (!Utility.isNetworkAvailable(context)) return;

        apiInterface.changeNotificationsStatus(deviceSignRequest)
                .enqueue(new Callback<NotificationChangeStatusResponse>() {
                    @Override
                    public void onResponse(Call<NotificationChangeStatusResponse> call, Response<NotificationChangeStatusResponse> response) {
                        try {
                            switch (response.code()) {
                                case 200:
                                    // Unlike makeChageAddStatus, this path checks the ads list of
                                    // the same response type and may open an ad.
                                    NotificationsChangeStatusObserver.getSharedInstance().raiseNotification(response.body());
                                    NotificationChangeStatusResponse notificationChangeStatusResponse = response.body();
                                    if (notificationChangeStatusResponse != null && notificationChangeStatusResponse.getAdsList() != null && notificationChangeStatusResponse.getAdsList().size()>0) {
                                        showAds(context, notificationChangeStatusResponse.getAdsList().get(0));
                                    }
                                    break;
                                case 401:
                                    String message = response.errorBody().string();

                                    if (!TextUtils.isEmpty(message)) {
                                        ErrorResponse errorResponse = new Gson().fromJson(message, ErrorResponse.class);
                                        if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                            if (AppConstants.SERVICE) {
                                                raiseSessionExporyOberser();
                                            } else {
                                                AppConstants.SERVICE = true;
                                            }

                                        } else {
                                            ErrorObserver.getSharedInstance().
                                                    raiseNotification(null);
                                        }
                                    }
                                    break;

                                default:
                                    ErrorObserver.getSharedInstance().
                                            raiseNotification(null);
                            }
                        } catch (Exception e) {
                            ErrorObserver.getSharedInstance().
                                    raiseNotification("Server internal exception");
                        }

                    }

                    @Override
                    public void onFailure(Call<NotificationChangeStatusResponse> call, Throwable t) {
                        ErrorObserver.getSharedInstance().
                                raiseNotification(null);
                    }
                });
    }

    /**
     * Fetches ads for an ad type, a category and a product type, and passes on only the first ad.
     * A category id above zero sends it to CateogoryPopUpObserver, and zero or less to
     * HomeAddObserver. This method does not open the ad itself. An empty or missing list tells no
     * observer.
     */
    public void makeAdsGetRequest(final Context context,int adsTypeId,int categoryId,int productType) {
        LoginRequest loginRequest = getLoginRequest(context);
        AddsRequest addsRequest = new AddsRequest();
        addsRequest.setAppId(loginRequest.getAppId());
        addsRequest.setAdTypeId(adsTypeId);
        addsRequest.setCategoryId(categoryId);
        // This request copies both the device token and the device id from the base request, which
        // many other request types do not.
        addsRequest.setDeviceToken(loginRequest.getDeviceToken());
        addsRequest.setDeviceType(loginRequest.getDeviceType());
        addsRequest.setDeviceId(loginRequest.getDeviceId());
        addsRequest.setSessionId(loginRequest.getSessionId());
        addsRequest.setStoreId(loginRequest.getStoreId());
        addsRequest.setUserId(loginRequest.getUserId());
        // The product type travels in the request's type id field.
        addsRequest.setTypeId(productType);
        // All ad request fields are set before this check, so an offline call still reads
        // preferences.
        if (!Utility.isNetworkAvailable(context)) return;
        apiInterface.getAds(addsRequest)
                .enqueue(new Callback<AdsResponse>() {
                    @Override
                    public void onResponse(Call<AdsResponse> call, Response<AdsResponse> response) {
                        try {
                            switch (response.code()) {
                                case 200:
                                    // A null body or an empty list ends the 200 case silently;
                                    // neither ad observer is raised.
                                    if (response.body() != null && response.body().getAdsList() != null && response.body().getAdsList().size() > 0) {
                                        // The choice uses the category id sent with the request,
                                        // not anything in the response. For example, categoryId 12
                                        // goes to the category pop-up and categoryId 0 goes to the
                                        // home ad.
                                        if (addsRequest.getCategoryId() > 0) {
                                            CateogoryPopUpObserver.getSharedInstance().raiseNotification
                                                    (response.body().getAdsList().get(0));
                                        } else {
                                            HomeAddObserver.getSharedInstance().raiseNotification
                                                    (response.body().getAdsList().get(0));
                                        }
                                    }

                                    break;
                                case 401:
                                    String message = response.errorBody().string();
                                    if (!TextUtils.isEmpty(message)) {
                                        ErrorResponse errorResponse = new Gson().fromJson(message, ErrorResponse.class);
                                        if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                            if (AppConstants.SERVICE) {
                                                // Session expiry here raises SessionExpiryObserver
                                                // directly instead of calling
                                                // raiseSessionExporyOberser.
                                                // APIClient.dispatchAllCalls is not run, and
                                                // LoginService is not started by this path.
                                                SessionExpiryObserver.getSharedInstance()
                                                        .raiseNotification("ReLogin");
                                            } else {
                                                AppConstants.SERVICE = true;
                                            }
                                        } else {
                                            ErrorObserver.getSharedInstance().
                                                    raiseNotification(null);
                                        }

                                    }
                                    break;
                                default:
                                    ErrorObserver.getSharedInstance().
                                            raiseNotification(null);
                            }
                        } catch (Exception e) {
                            // A failed body read, an error body that is not JSON or one without
                            // an error detail all end here as an error.
                            ErrorObserver.getSharedInstance().
                                    raiseNotification(null);
                        }

                    }

                    @Override
                    public void onFailure(Call<AdsResponse> call, Throwable t) {
                        ErrorObserver.getSharedInstance().
                                raiseNotification(null);
                    }
                });
    }


    /**
     * Predictive product search. Only the store id and the keyword are sent, with no session
     * fields, and the suggestions go to ProductPredictiveSearchObserver.
     */
    public void makeProductSearch(final Context context, final String searchKeyWord) {

        // A ProductSearchRequest is used here in place of the base request; only the store id is
        // taken from getLoginRequest.
        ProductSearchRequest productSearchRequest = new ProductSearchRequest();
        LoginRequest loginRequest = getLoginRequest(context);
        productSearchRequest.setStoreId(loginRequest.getStoreId());
        // The keyword is sent as given, with no trimming or length check in this method.
        productSearchRequest.setSearchWord(searchKeyWord);

        if (!Utility.isNetworkAvailable(context)) return;
        apiInterface.makeProductSearch(productSearchRequest)
                .enqueue(new Callback<ProductSearchResponse>() {
                    @Override
                    public void onResponse(Call<ProductSearchResponse> call, Response<ProductSearchResponse> response) {

                        try {
                            switch (response.code()) {
                                case 200:
                                    // Suggestions are passed through as they are; no ads list is
                                    // examined for search answers.
                                    ProductPredictiveSearchObserver.getSharedInstance().raiseNotification(response.body());
                                    break;
                                case 401:
                                    String message = response.errorBody().string();
                                    if (!TextUtils.isEmpty(message)) {
                                        ErrorResponse errorResponse = new Gson().fromJson(message, ErrorResponse.class);
                                        if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                            if (AppConstants.SERVICE) {
                                                // The same direct ReLogin notification as in
                                                // makeAdsGetRequest, without the dispatch or service
                                                // start done by raiseSessionExporyOberser.
                                                SessionExpiryObserver.getSharedInstance()
                                                        .raiseNotification("ReLogin");
                                            } else {
                                                AppConstants.SERVICE = true;
                                            }
                                        } else {
                                            ErrorObserver.getSharedInstance().
                                                    raiseNotification(null);
                                        }
                                    }
                                    break;
                                default:
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                            }
                        } catch (Exception e) {
                            // As in makeAdsGetRequest, any failure reading the 401 body ends here.
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                        }

                    }

                    @Override
                    public void onFailure(Call<ProductSearchResponse> call, Throwable t) {
                        ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                });
    }

    /**
     * Product listing used by several screens. The filters in ProductSearchModel are copied field
     * by field onto the base request, and the 200 answer is routed by product type and page size.
     * With page size 0, types 1, 2 and 4 go to FeatureProductObserver, StaffPicksObserver and
     * AddOnProductsObserver. Every other combination goes to ProductSearchObserver, and that path
     * passes its first ad to DownloadImageObserver instead of opening it.
     */
    public static void makeGetSearchRequest(final Context context, ProductSearchModel productSearchModel) {
        Log.e("devtag", "productType:"+productSearchModel.getProductType());
        LoginRequest deviceSignRequest = getLoginRequest(context);
        // Page size 0 has a routing meaning below, so a caller wanting one of the special lists
        // must leave it at 0.
        deviceSignRequest.setPageSize(productSearchModel.getPageSize());
        deviceSignRequest.setPageNumber(productSearchModel.getPageNumber());
        deviceSignRequest.setIsClub(productSearchModel.getIsClub());
        deviceSignRequest.setProductType(productSearchModel.getProductType());
        deviceSignRequest.setTopShelfParty(productSearchModel.getTopShelfParty());
        deviceSignRequest.setIsStock(productSearchModel.getIsStock());
        deviceSignRequest.setFavorite(productSearchModel.isFavorite());
        deviceSignRequest.setKeyWord(productSearchModel.getKeyWord());
        deviceSignRequest.setCategoryId(productSearchModel.getCategoryId());
        deviceSignRequest.setRegionId(productSearchModel.getRegionId());
        deviceSignRequest.setTypeId(productSearchModel.getTypeId());
        deviceSignRequest.setVaritalId(productSearchModel.getVaritalId());
        deviceSignRequest.setCountryId(productSearchModel.getCountryId());
        deviceSignRequest.setSizeId(productSearchModel.getSizeId());
        // The feature product ids are read from the model's getFeatureProductId and sent in the
        // request's product feature ids field.
        deviceSignRequest.setProductFeatureIds(productSearchModel.getFeatureProductId());
        deviceSignRequest.setDealGroupId(productSearchModel.getDealGroupId());
        deviceSignRequest.setDealDiscountGroupId(productSearchModel.getDealDiscountGroupId());
        // A null deal discount group id is replaced by an empty string before sending; the other
        // filters are sent as they are, null included.
        if (deviceSignRequest.getDealDiscountGroupId() == null) {
            deviceSignRequest.setDealDiscountGroupId("");
        }
        deviceSignRequest.setPriceRangeId(productSearchModel.getPriceId());
        deviceSignRequest.setListId(productSearchModel.getListId());
        deviceSignRequest.setSortBy(productSearchModel.getSortById());
        deviceSignRequest.setReview(productSearchModel.getReviewFilter());
        // Every filter is copied before this check, so an offline call still builds the whole
        // request.
        if (!Utility.isNetworkAvailable(context)) return;
        apiInterface.getProductList(deviceSignRequest)
                .enqueue(new Callback<ProductGetListResponse>() {
                    @Override
                    public void onResponse(Call<ProductGetListResponse> call, Response<ProductGetListResponse> response) {
                        try {
                            switch (response.code()) {
                                case 200:
                                    // Product type is read back from the request and page size
                                    // from the model. For example, type 2 with page size 0 raises
                                    // StaffPicksObserver, while type 2 with page size 20 raises
                                    // ProductSearchObserver.
                                    if(deviceSignRequest.getProductType()==1&&productSearchModel.getPageSize()==0){
                                        FeatureProductObserver.getSharedInstance().raiseNotification(response.body());
                                    }else if(deviceSignRequest.getProductType()==2&&productSearchModel.getPageSize()==0){
                                        StaffPicksObserver.getSharedInstance().raiseNotification(response.body());
                                    } else if(deviceSignRequest.getProductType()==4&&productSearchModel.getPageSize()==0){
                                        AddOnProductsObserver.getSharedInstance().raiseNotification(response.body());
                                    }else {
                                        // General search results go out first; the ad check below
                                        // runs only on this branch.
                                        ProductSearchObserver.getSharedInstance().raiseNotification(response.body());
                                        ProductGetListResponse productGetListResponse=response.body();
                                        if (productGetListResponse != null && productGetListResponse.getAdsList() != null && productGetListResponse.getAdsList().size()>0) {
                                            // The ad is handed to DownloadImageObserver instead of
                                            // showAds, so a search result never starts the InAppAd
                                            // screen directly.
                                            DownloadImageObserver.getSharedInstance().raiseNotification(productGetListResponse.getAdsList().get(0));
                                        }
                                    }
                                    break;
                                case 401:
                                    String message = response.errorBody().string();
                                    if (!TextUtils.isEmpty(message)) {
                                        ErrorResponse errorResponse = new Gson().fromJson(message, ErrorResponse.class);
                                        // An "Invalid Session." 401 starts recovery at once here,
                                        // without checking or setting AppConstants.SERVICE.
                                        if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                            raiseSessionExporyOberser();
                                        } else {
                                            ErrorObserver.getSharedInstance().
                                                    raiseNotification(null);
                                        }
                                    }
                                    break;

                                default:
                                    ErrorObserver.getSharedInstance().
                                            raiseNotification(null);
                            }
                        } catch (Exception e) {
                            // Any exception, including one thrown by an observer during routing,
                            // is reported with a null message.
                            ErrorObserver.getSharedInstance().
                                    raiseNotification(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<ProductGetListResponse> call, Throwable t) {
                        ErrorObserver.getSharedInstance().
                                raiseNotification(null);
                    }
                });
    }

    /**
     * Fills the caller's TopPicksRequest in place with app, session, store and user ids, and
     * passes the answer to TopPicksObserver. The answer has the type that setSavedStaffTopList
     * takes as its third argument.
     */
    public static void makeTopPicksList(final Context context, TopPicksRequest topPicksRequest) {
        LoginRequest loginRequest = getLoginRequest(context);
        Log.e("devtag", "toppicks:");
        // The caller's object is changed before the network check, so these ids are set on it even
        // when nothing is sent.
        topPicksRequest.setAppId(loginRequest.getAppId());
        topPicksRequest.setSessionId(loginRequest.getSessionId());
        topPicksRequest.setStoreId(loginRequest.getStoreId());
        topPicksRequest.setUserId(loginRequest.getUserId());
        if (!Utility.isNetworkAvailable(context)) return;

        apiInterface.makeTopPicksList(topPicksRequest)
                .enqueue(new Callback<TopPicksListResponse>() {
                    @Override
                    public void onResponse(Call<TopPicksListResponse> call, Response<TopPicksListResponse> response) {
                        try {
                            switch (response.code()) {
                                case 200:
                                    // No ads list is checked for top picks, so this answer never
                                    // opens an ad screen.
                                    TopPicksObserver.getSharedInstance().raiseNotification(response.body());
                                    break;
                                case 401:
                                    String message = response.errorBody().string();
                                    if (!TextUtils.isEmpty(message)) {
                                        ErrorResponse errorResponse = new Gson().fromJson(message, ErrorResponse.class);
                                        if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                            // As in makeGetSearchRequest, an expired session
                                            // starts recovery without looking at
                                            // AppConstants.SERVICE.
                                            raiseSessionExporyOberser();
                                        } else {
                                            ErrorObserver.getSharedInstance().
                                                    raiseNotification(null);
                                        }
                                    }
                                    break;

                                default:
                                    ErrorObserver.getSharedInstance().
                                            raiseNotification(null);
                            }
                        } catch (Exception e) {
                            ErrorObserver.getSharedInstance().
                                    raiseNotification(null);
                        }

                    }

                    @Override
                    public void onFailure(Call<TopPicksListResponse> call, Throwable t) {
                        ErrorObserver.getSharedInstance().
                                raiseNotification(null);
                    }
                });
    }



    //// Profile

    public void makeProfileGetDetailRequest(final Context context) {

        // Fetches the profile details with the base request. It is written as an if chain instead
        // of a switch, but each status leads to the same result as in the switch-based methods.
        LoginRequest loginRequest = getLoginRequest(context);

        if (!Utility.isNetworkAvailable(context))
            return;

        // The Call is built only after the network check, so an offline call creates nothing
        // beyond the base request.
        Call<ProfileGetDetailResponse> call = apiInterface.getProfileDetail(loginRequest);
        call.enqueue(new Callback<ProfileGetDetailResponse>() {
            @Override
            public void onResponse(Call<ProfileGetDetailResponse> call, Response<ProfileGetDetailResponse> response) {
                try {
                    if (response.code() == 200) {
                        // The profile body goes to its observer first; a null body is passed on,
                        // and the ad check below then skips it.
                        ProfileGetDetailObserver.getSharedInstance().raiseNotification(response.body());
                        ProfileGetDetailResponse responseModel = response.body();
                        if (responseModel != null && responseModel.getAdsList() != null && responseModel.getAdsList().size() > 0) {
                            InAppAdsList inAppAdsList = responseModel.getAdsList().get(0);
                            showAds(context,inAppAdsList);
                        }
                    } else if (response.code() == 401) {
                        String errorData = response.errorBody().string();

                        if (!TextUtils.isEmpty(errorData)) {
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(errorData, ErrorResponse.class);
                            if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                if (AppConstants.SERVICE) {
                                    raiseSessionExporyOberser();
                                } else {
                                    AppConstants.SERVICE = true;
                                }
                            } else
                                ErrorObserver.getSharedInstance().raiseNotification(null);
                        }
                    } else {
                        // Covers every status other than 200 and 401, including other 2xx codes.
                        ErrorObserver.getSharedInstance().raiseNotification(null);
                    }

                } catch (Exception e) {
                    // An exception, including one from showAds or an observer, is reported as
                    // "Server internal exception".
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<ProfileGetDetailResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    //// Product Details

    public void makeProductDetailRequest(final Context context, int pId) {

        // Loads one product by id. A 400 passes the server's error detail text to ErrorObserver,
        // so the user sees that message instead of a generic one; an empty 400 body tells no
        // observer. Other statuses follow the usual pattern.
        LoginRequest loginRequest = getLoginRequest(context);
        // The product id is the only field added to the base request.
        loginRequest.setpId(pId);

        if (!Utility.isNetworkAvailable(context))
            return;

        Call<ProductResponseModel> call = apiInterface.getProductDetails(loginRequest);
        call.enqueue(new Callback<ProductResponseModel>() {
            @Override
            public void onResponse(Call<ProductResponseModel> call, Response<ProductResponseModel> response) {
                // The progress dialog is hidden on every received response before the status is
                // examined, and on a transport failure in onFailure.
                Utility.showORHideDialog(false, "");

                try {
                    if (response.code() == 200) {
                        ProductDetailObserver.getSharedInstance().raiseNotification(response.body());
                        ProductResponseModel responseModel = response.body();
                        if (responseModel != null && responseModel.getAdsList() != null && responseModel.getAdsList().size() > 0) {
                            InAppAdsList inAppAdsList = responseModel.getAdsList().get(0);
                            showAds(context,inAppAdsList);
                        }
                    } else if (response.code() == 400) {
                        // The 400 body is read once and then both logged and parsed from the same
                        // string.
                        String errorData = response.errorBody().string();
                        if (!TextUtils.isEmpty(errorData)) {
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(errorData, ErrorResponse.class);
                            Log.d("ApiSingleton", "onError 400 Response: " + errorData);
                            // The detail is passed as the message, and it may be null if the JSON
                            // lacks it. ErrorObserver receives whatever getErrorDetail returns.
                            ErrorObserver.getSharedInstance().raiseNotification(errorResponse.getErrorDetail());
                        }
                    }
                    else if(response.code() == 401){
                        String errorData = response.errorBody().string();

                        if(!TextUtils.isEmpty(errorData)){
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(errorData, ErrorResponse.class);
                            if(errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")){

                                if(AppConstants.SERVICE){
                                    raiseSessionExporyOberser();
                                }else{
                                    AppConstants.SERVICE = true;
                                }

                            }else
                                ErrorObserver.getSharedInstance().raiseNotification(null);
                        }
                    }else {
                        ErrorObserver.getSharedInstance().raiseNotification(null);
                    }

                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<ProductResponseModel> call, Throwable t) {
                // The dialog is hidden on transport failure as well, before the error is reported.
                Utility.showORHideDialog(false, "");
                ErrorObserver.getSharedInstance().raiseNotification(null);

            }
        });
    }

    //// Product Rating

    public void insertReviewByUser(final Context context,  ProductRateRequestModel reviewRequest) {

        // Posts a new product review. The product id, rating and text are copied from
        // ProductRateRequestModel onto the base request. Success goes to RatingGivenObserver,
        // which updateReviewByUser also uses, so a listener cannot tell an insert from an update
        // by the observer alone.
        LoginRequest loginRequest = getLoginRequest(context);
        // The base request carries the review fields; the ProductRateRequestModel object itself is
        // never sent.
        loginRequest.setpId(reviewRequest.getPID());
        loginRequest.setReviewRating(reviewRequest.getReviewRating());
        loginRequest.setReviewDescription(reviewRequest.getReviewDescription());


        if (!Utility.isNetworkAvailable(context))
            return;

        Call<ProductRatingResponse> call = apiInterface.productInsertReview(loginRequest);
        call.enqueue(new Callback<ProductRatingResponse>() {
            @Override
            public void onResponse(retrofit2.Call<ProductRatingResponse> call, Response<ProductRatingResponse> response) {
                try {
                    if (response.code() == 200) {
                        // Raised before the ad check, so the listener runs before any InAppAd
                        // screen is requested.
                        RatingGivenObserver.getSharedInstance().raiseNotification(response.body());
                        ProductRatingResponse responseModel = response.body();
                        if (responseModel != null && responseModel.getAdsList() != null && responseModel.getAdsList().size() > 0) {
                            InAppAdsList inAppAdsList = responseModel.getAdsList().get(0);
                            showAds(context,inAppAdsList);
                        }
                    }  else if (response.code() == 401) {
                        String errorData = response.errorBody().string();

                        if (!TextUtils.isEmpty(errorData)) {
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(errorData, ErrorResponse.class);
                            if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                if (AppConstants.SERVICE) {
                                    raiseSessionExporyOberser();
                                } else {
                                    AppConstants.SERVICE = true;
                                }
                            }else
                                ErrorObserver.getSharedInstance().raiseNotification(null);
                        }
                    }  else {
                        ErrorObserver.getSharedInstance().raiseNotification(null);
                    }

                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ProductRatingResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);

            }
        });
    }

    /**
     * Works like insertReviewByUser but also sends the review id and calls productUpdateReview.
     * The answer reaches the same RatingGivenObserver.
     */
    public void updateReviewByUser(final Context context,  ProductRateRequestModel reviewRequest) {

        LoginRequest loginRequest = getLoginRequest(context);
        loginRequest.setpId(reviewRequest.getPID());
        loginRequest.setReviewRating(reviewRequest.getReviewRating());
        // The review id is the only field that differs from the insert path; it is copied from the
        // model's getReviewID.
        loginRequest.setReviewId(reviewRequest.getReviewID());
        loginRequest.setReviewDescription(reviewRequest.getReviewDescription());


        if (!Utility.isNetworkAvailable(context))
            return;

        Call<ProductRatingResponse> call = apiInterface.productUpdateReview(loginRequest);
        call.enqueue(new Callback<ProductRatingResponse>() {
            @Override
            public void onResponse(retrofit2.Call<ProductRatingResponse> call, Response<ProductRatingResponse> response) {
                try {
                    if (response.code() == 200) {
                        RatingGivenObserver.getSharedInstance().raiseNotification(response.body());
                        ProductRatingResponse responseModel = response.body();
                        if (responseModel != null && responseModel.getAdsList() != null && responseModel.getAdsList().size() > 0) {
                            InAppAdsList inAppAdsList = responseModel.getAdsList().get(0);
                            showAds(context,inAppAdsList);
                        }
                    } else if (response.code() == 401) {
                        String errorData = response.errorBody().string();

                        if (!TextUtils.isEmpty(errorData)) {
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(errorData, ErrorResponse.class);
                            if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                if (AppConstants.SERVICE) {
                                    raiseSessionExporyOberser();
                                } else {
                                    AppConstants.SERVICE = true;
                                }
                            } else
                                ErrorObserver.getSharedInstance().raiseNotification(null);
                        }
                    } else {
                        ErrorObserver.getSharedInstance().raiseNotification(null);
                    }

                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ProductRatingResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }

        });
    }

   //// Cart

    public void makeAddProductToCart(final Context context,  CartDetailRequest cartRequest, String name) {

        // Fills the caller's CartDetailRequest with session and device fields, records an
        // ADD_TO_CART action in ForterSDK with the product name, and sends the request. The
        // progress dialog is hidden on every path, and the cart answer goes to CartAddObserver.
        LoginRequest loginRequest = getLoginRequest(context);
        // The caller's request object is changed in place, even if the network check below then
        // returns.
        cartRequest.setStoreId(loginRequest.getStoreId());
        cartRequest.setUserId(loginRequest.getUserId());
        cartRequest.setSessionId(loginRequest.getSessionId());
        cartRequest.setAppId(loginRequest.getAppId());
        cartRequest.setDeviceType(loginRequest.getDeviceType());
        cartRequest.setDeviceId(loginRequest.getDeviceId());

        // When offline the method returns before the Forter tracking and leaves the dialog as the
        // caller set it.
        if (!Utility.isNetworkAvailable(context))
            return;

        /// forter
        TrackType trackDataType = TrackType.ADD_TO_CART;
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // throwing.
        String trackDataValue = ""+name;
        // Tracking runs only after the network check passes here, whereas makeRemoveProductToCart
        // tracks before its check.
        ForterSDK.getInstance().trackAction(trackDataType,trackDataValue);

        Call<CartResponse> call = apiInterface.addItemCart(cartRequest);
        call.enqueue(new Callback<CartResponse>() {
            @Override
            public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
                try {
                    if (response.code() == 200) {
                        // The dialog is hidden before the observer runs, so listeners see it
                        // already closed.
                        Utility.showORHideDialog(false,"");
                        CartAddObserver.getSharedInstance().raiseNotification(response.body());
                        CartResponse responseModel = response.body();
                        if (responseModel != null && responseModel.getAdsList() != null && responseModel.getAdsList().size() > 0) {
                            InAppAdsList inAppAdsList = responseModel.getAdsList().get(0);
                            showAds(context,inAppAdsList);
                        }
                    } else if(response.code() == 401){
                        String errorData = response.errorBody().string();

                        if(!TextUtils.isEmpty(errorData)){
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(errorData, ErrorResponse.class);

                            if(errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")){
                                if(AppConstants.SERVICE){
                                    raiseSessionExporyOberser();
                                }else{
                                    AppConstants.SERVICE = true;
                                }
                            }else
                                ErrorObserver.getSharedInstance().raiseNotification(null);
                        }
                        // Each non-200 branch hides the dialog itself, and so does the catch, so
                        // no path leaves it open.
                        Utility.showORHideDialog(false,"");
                    } else {
                        Utility.showORHideDialog(false,"");
                        ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                } catch (Exception e) {
                    Utility.showORHideDialog(false,"");
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }
            }

            @Override
            public void onFailure(Call<CartResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
                Utility.showORHideDialog(false,"");
            }
        });

    }

    /**
     * Removal counterpart of makeAddProductToCart. Device id and device type are not copied onto
     * the request, and the REMOVE_FROM_CART action is tracked even when offline. The answer goes
     * to CartRemoveObserver, with the dialog hidden on every response path.
     */
    public void makeRemoveProductToCart(final Context context,  CartDetailRequest cartRequest, String name) {

        LoginRequest loginRequest = getLoginRequest(context);
        // Only store, user, session and app ids are set on the caller's request, unlike the add
        // path, which also sets device fields.
        cartRequest.setStoreId(loginRequest.getStoreId());
        cartRequest.setUserId(loginRequest.getUserId());
        cartRequest.setSessionId(loginRequest.getSessionId());
        cartRequest.setAppId(loginRequest.getAppId());

        /// forter
        TrackType trackDataType = TrackType.REMOVE_FROM_CART;
        String trackDataValue = ""+name;
        // Recorded before the network check, so an offline removal is still tracked even though no
        // request is sent.
        ForterSDK.getInstance().trackAction(trackDataType,trackDataValue);


        if (!Utility.isNetworkAvailable(context))
            return;

        Call<CartResponse> call = apiInterface.removeItemCart(cartRequest);
        call.enqueue(new Callback<CartResponse>() {
            @Override
            public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
                try {
                    if (response.code() == 200) {
                        Utility.showORHideDialog(false,"");
                        // Runs after the dialog hide on the line above, matching the order used by
                        // the add path.
                        CartRemoveObserver.getSharedInstance().raiseNotification(response.body());
                        CartResponse responseModel = response.body();
                        if (responseModel != null && responseModel.getAdsList() != null && responseModel.getAdsList().size() > 0) {
                            InAppAdsList inAppAdsList = responseModel.getAdsList().get(0);
                            showAds(context,inAppAdsList);
                        }
                    } else if(response.code() == 401){
                        String errorData = response.errorBody().string();

                        if(!TextUtils.isEmpty(errorData)){
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(errorData, ErrorResponse.class);

                            if(errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")){
                                if(AppConstants.SERVICE){
                                    raiseSessionExporyOberser();
                                }else{
                                    AppConstants.SERVICE = true;
                                }
                            }else
                                ErrorObserver.getSharedInstance().raiseNotification(null);
                        }
                        Utility.showORHideDialog(false,"");
                    } else {
                        Utility.showORHideDialog(false,"");
                        ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                } catch (Exception e) {
                    Utility.showORHideDialog(false,"");
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }
            }


            @Override
            public void onFailure(Call<CartResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
                Utility.showORHideDialog(false,"");
            }
        });
    }

    //// Product Reviews

    public void makeProductReviesListRequest(final Context context,  ProductReviewsListRequest request) {

        // Pages through one product's reviews. The product id, page number and page size come from
        // the request object and go onto the base request; the results go to
        // ProductReviewsListObserver.
        LoginRequest loginRequest = getLoginRequest(context);
        // Only these three values are taken from ProductReviewsListRequest; the rest of that
        // object is not sent.
        loginRequest.setpId(request.getPID());
        loginRequest.setPageNumber(request.getPageNumber());
        loginRequest.setPageSize(request.getPageSize());

        if (!Utility.isNetworkAvailable(context))
            return;

        Call<ProductReviewsResposeModel> call = apiInterface.getProductReviews(loginRequest);
        call.enqueue(new Callback<ProductReviewsResposeModel>() {
            @Override
            public void onResponse(Call<ProductReviewsResposeModel> call, Response<ProductReviewsResposeModel> response) {
                try {
                    if (response.code() == 200) {
                        // Each page arrives as its own notification. This method keeps nothing
                        // between pages, so joining pages is left to the listener.
                        ProductReviewsListObserver.getSharedInstance().raiseNotification(response.body());
                        ProductReviewsResposeModel responseModel = response.body();
                        if (responseModel != null && responseModel.getAdsList() != null && responseModel.getAdsList().size() > 0) {
                            InAppAdsList inAppAdsList = responseModel.getAdsList().get(0);
                            showAds(context,inAppAdsList);
                        }
                    } else if(response.code() == 401){
                        String errorData = response.errorBody().string();

                        if(!TextUtils.isEmpty(errorData)){
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(errorData, ErrorResponse.class);

                            if(errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")){
                                if(AppConstants.SERVICE){
                                    raiseSessionExporyOberser();
                                }else{
                                    AppConstants.SERVICE = true;
                                }
                            }else
                                ErrorObserver.getSharedInstance().raiseNotification(null);
                        }
                    }  else {
                        ErrorObserver.getSharedInstance().raiseNotification(null);
                    }

                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<ProductReviewsResposeModel> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);

            }
        });
    }

    //// Customer Profile

    public void customerProfileUpdate(final Context context,  CustomerProfileUpdateRequest request) {

        // Sends the caller's CustomerProfileUpdateRequest exactly as given. No session or device
        // fields are added here, so they must already be set by the caller.
        if (!Utility.isNetworkAvailable(context))
            return;

        // No getLoginRequest call is made in this method, so preferences are not read at all.
        Call<CustomerProfileUpdateResponse> call = apiInterface.customerProfileUpdate(request);
        call.enqueue(new Callback<CustomerProfileUpdateResponse>() {
            @Override
            public void onResponse(Call<CustomerProfileUpdateResponse> call, Response<CustomerProfileUpdateResponse> response) {
                try {
                    if (response.code() == 200) {
                        // The update answer goes to CustomerProfileUpdateObserver and may then
                        // open the first ad it carries.
                        CustomerProfileUpdateObserver.getSharedInstance().raiseNotification(response.body());
                        CustomerProfileUpdateResponse responseModel = response.body();
                        if (responseModel != null && responseModel.getAdsList() != null && responseModel.getAdsList().size() > 0) {
                            InAppAdsList inAppAdsList = responseModel.getAdsList().get(0);
                            showAds(context,inAppAdsList);
                        }
                    } else if(response.code() == 401){
                        String errorData = response.errorBody().string();

                        if(!TextUtils.isEmpty(errorData)){
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(errorData, ErrorResponse.class);

                            if(errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")){
                                if(AppConstants.SERVICE){
                                    raiseSessionExporyOberser();
                                }else{
                                    AppConstants.SERVICE = true;
                                }
                            }else
                                ErrorObserver.getSharedInstance().raiseNotification(null);
                        }
                    } else {
                        ErrorObserver.getSharedInstance().raiseNotification(null);
                    }

                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<CustomerProfileUpdateResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);

            }
        });
    }

    ///rewards challenges
    public void makeRewardsChallengesRequest(final Context context) {
        // Fetches the reward challenges with the base request. The network is checked before the
        // request is built, so preferences are not read when offline. The result goes to
        // RewardsChallengesObserver.
        if (!Utility.isNetworkAvailable(context))
            return;

        LoginRequest loginRequest = getLoginRequest(context);

        Call<RewardsChallengesResponse> call = apiInterface.getRewardsChallenges(loginRequest);
        call.enqueue(new Callback<RewardsChallengesResponse>() {
            @Override
            public void onResponse(Call<RewardsChallengesResponse> call, Response<RewardsChallengesResponse> response) {
                try {
                    if (response.code() == 200) {
                        // The answer is passed through before its ads are checked, so the first ad
                        // opens after the listeners run.
                        RewardsChallengesObserver.getSharedInstance().raiseNotification(response.body());
                        RewardsChallengesResponse responseModel = response.body();
                        if (responseModel != null && responseModel.getAdsList() != null && responseModel.getAdsList().size() > 0) {
                            InAppAdsList inAppAdsList = responseModel.getAdsList().get(0);
                            showAds(context,inAppAdsList);
                        }
                    } else if (response.code() == 401) {
                        String errorData = response.errorBody().string();

                        if (!TextUtils.isEmpty(errorData)) {
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(errorData, ErrorResponse.class);
                            if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                if (AppConstants.SERVICE) {
                                    raiseSessionExporyOberser();
                                } else {
                                    AppConstants.SERVICE = true;
                                }
                            } else
                                ErrorObserver.getSharedInstance().raiseNotification(null);
                        }
                    } else {
                        ErrorObserver.getSharedInstance().raiseNotification(null);
                    }

                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<RewardsChallengesResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    //referral code
    public void getRefferaalCodeDetails(final Context context) {
        // Fetches the user's referral info into GetReferralCodeObserver.
        // makeEnterReferralCodeRequest is the matching call that submits a code.
        if (!Utility.isNetworkAvailable(context))
            return;

        LoginRequest loginRequest = getLoginRequest(context);

        Call<GetReferralResponse> call = apiInterface.getReferralInfo(loginRequest);
        call.enqueue(new Callback<GetReferralResponse>() {
            @Override
            public void onResponse(Call<GetReferralResponse> call, Response<GetReferralResponse> response) {
                try {
                    if (response.code() == 200) {
                        // The referral answer may carry ads, and its first ad is opened after the
                        // observer is raised.
                        GetReferralCodeObserver.getSharedInstance().raiseNotification(response.body());
                        GetReferralResponse responseModel = response.body();
                        if (responseModel != null && responseModel.getAdsList() != null && responseModel.getAdsList().size() > 0) {
                            InAppAdsList inAppAdsList = responseModel.getAdsList().get(0);
                            showAds(context,inAppAdsList);
                        }
                    } else if (response.code() == 401) {
                        String errorData = response.errorBody().string();

                        if (!TextUtils.isEmpty(errorData)) {
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(errorData, ErrorResponse.class);
                            if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                if (AppConstants.SERVICE) {
                                    raiseSessionExporyOberser();
                                } else {
                                    AppConstants.SERVICE = true;
                                }
                            } else
                                ErrorObserver.getSharedInstance().raiseNotification(null);
                        }
                    } else {
                        ErrorObserver.getSharedInstance().raiseNotification(null);
                    }

                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<GetReferralResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }




    /*
     * GET REWARDS FEEDS CALLBACK
     * **/
    public void makeRewardsFeedsRequest(final Context context, RewardsFeedsRequest rewardsFeedsRequest) {
        // Fills the caller's RewardsFeedsRequest with store, user, session, app and device fields,
        // and then calls getRewardsFeeds. The caller's object is changed before the network check,
        // so it is filled even when nothing is sent.
        LoginRequest loginRequest = getLoginRequest(context);
        rewardsFeedsRequest.setStoreId(loginRequest.getStoreId());
        rewardsFeedsRequest.setUserId(loginRequest.getUserId());
        rewardsFeedsRequest.setSessionId(loginRequest.getSessionId());
        rewardsFeedsRequest.setAppId(loginRequest.getAppId());
        rewardsFeedsRequest.setDeviceId(loginRequest.getDeviceId());
        rewardsFeedsRequest.setDeviceType(loginRequest.getDeviceType());
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<RewardsFeedsResponse> call = apiInterface.getRewardsFeeds(rewardsFeedsRequest);
        call.enqueue(new Callback<RewardsFeedsResponse>() {
            @Override
            public void onResponse(Call<RewardsFeedsResponse> call, Response<RewardsFeedsResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            // The feed goes to RewardsFeedsObserver. makeRewardsHistoryRequest
                            // calls the same endpoint but reports to RewardsHistoryObserver.
                            RewardsFeedsObserver.getSharedInstance().raiseNotification(response.body());
                            RewardsFeedsResponse feedsResponse = response.body();
                            if (feedsResponse != null && feedsResponse.getAdsList() != null && feedsResponse.getAdsList().size() > 0) {
                                showAds(context, feedsResponse.getAdsList().get(0));
                            }
                            break;
                        case 401:
                            String errorResponse = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorResponse)) {
                                Gson gson = new Gson();
                                ErrorResponse errorObj = gson.fromJson(errorResponse, ErrorResponse.class);
                                if (errorObj.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        APICallSingleton.raiseSessionExporyOberser();
                                    } else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                } catch (Exception e) {
                    // Exceptions, including a failed read of the error body, are reported as
                    // "Server internal exception".
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<RewardsFeedsResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /*
     * GET REWARDS HISTORY CALLBACK
     * **/
    public void makeRewardsHistoryRequest(final Context context, RewardsFeedsRequest rewardsFeedsRequest) {
        // Calls the same getRewardsFeeds endpoint as makeRewardsFeedsRequest and sets the same
        // fields; only the observer differs. Any difference in what comes back can only come from
        // fields the caller set on rewardsFeedsRequest. Here the network check comes first, so an
        // offline call leaves the caller's object untouched.
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        LoginRequest loginRequest = getLoginRequest(context);
        rewardsFeedsRequest.setStoreId(loginRequest.getStoreId());
        rewardsFeedsRequest.setUserId(loginRequest.getUserId());
        rewardsFeedsRequest.setSessionId(loginRequest.getSessionId());
        rewardsFeedsRequest.setAppId(loginRequest.getAppId());
        rewardsFeedsRequest.setDeviceId(loginRequest.getDeviceId());
        rewardsFeedsRequest.setDeviceType(loginRequest.getDeviceType());
        Call<RewardsFeedsResponse> call = apiInterface.getRewardsFeeds(rewardsFeedsRequest);
        call.enqueue(new Callback<RewardsFeedsResponse>() {
            @Override
            public void onResponse(Call<RewardsFeedsResponse> call, Response<RewardsFeedsResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            // History listeners get the same RewardsFeedsResponse type that the
                            // feed listeners get.
                            RewardsHistoryObserver.getSharedInstance().raiseNotification(response.body());
                            RewardsFeedsResponse feedsResponse = response.body();
                            if (feedsResponse != null && feedsResponse.getAdsList() != null && feedsResponse.getAdsList().size() > 0) {
                                showAds(context, feedsResponse.getAdsList().get(0));
                            }
                            break;
                        case 401:
                            String errorResponse = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorResponse)) {
                                Gson gson = new Gson();
                                ErrorResponse errorObj = gson.fromJson(errorResponse, ErrorResponse.class);
                                if (errorObj.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        APICallSingleton.raiseSessionExporyOberser();
                                    } else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<RewardsFeedsResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /*
     * GET REWARDS LEADER BOARD CALLBACK
     * **/
    public void makeRewardsLeaderBoardRequest(final Context context) {
        // Fetches the rewards leader board with the base request and passes it to
        // RewardsLeaderBoardObserver, opening the first ad if the answer carries any.
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        LoginRequest loginRequest = getLoginRequest(context);
        Call<RewardsLeaderBoardResponse> call = apiInterface.getRewardsLeaderBoard(loginRequest);
        call.enqueue(new Callback<RewardsLeaderBoardResponse>() {
            @Override
            public void onResponse(Call<RewardsLeaderBoardResponse> call, Response<RewardsLeaderBoardResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            // A null 200 body is still delivered, and the ad check below then
                            // skips it.
                            RewardsLeaderBoardObserver.getSharedInstance().raiseNotification(response.body());
                            RewardsLeaderBoardResponse leaderBoardObj = response.body();
                            if (leaderBoardObj != null && leaderBoardObj.getAdsList() != null && leaderBoardObj.getAdsList().size() > 0) {
                                showAds(context, leaderBoardObj.getAdsList().get(0));
                            }
                            break;
                        case 401:
                            String errorResponse = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorResponse)) {
                                Gson gson = new Gson();
                                ErrorResponse errorObj = gson.fromJson(errorResponse, ErrorResponse.class);
                                if (errorObj.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        APICallSingleton.raiseSessionExporyOberser();
                                    } else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<RewardsLeaderBoardResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /*
     * GET STORE CREDIT UTILIZE CALLBACK
     * **/
    public void makeStoreCreditUtilizeRequest(final Context context, Boolean storeCreditUtilize, Integer cartId) {
        // Turns store credit use on or off for one cart. The call is typed to answer with a
        // LoginRequest, whose ads list is opened like that of any other response. The body goes to
        // StoreCreditObserver.
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        LoginRequest loginRequest = getLoginRequest(context);
        // storeCreditUtilize and cartId are boxed types, so null values are accepted here and sent
        // as they are.
        loginRequest.setStoreCreditUtilize(storeCreditUtilize);
        loginRequest.setCartId(cartId);
        Call<LoginRequest> call = apiInterface.getStoreCreditUtilize(loginRequest);
        call.enqueue(new Callback<LoginRequest>() {
            @Override
            public void onResponse(Call<LoginRequest> call, Response<LoginRequest> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            // The listener receives a LoginRequest object, the answer type this
                            // call declares.
                            StoreCreditObserver.getSharedInstance().raiseNotification(response.body());
                            LoginRequest loginRequestObj = response.body();
                            if (loginRequestObj != null && loginRequestObj.getAdsList() != null && loginRequestObj.getAdsList().size() > 0) {
                                showAds(context, loginRequestObj.getAdsList().get(0));
                            }
                            break;
                        case 401:
                            String errorResponse = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorResponse)) {
                                Gson gson = new Gson();
                                ErrorResponse errorObj = gson.fromJson(errorResponse, ErrorResponse.class);
                                if (errorObj.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        APICallSingleton.raiseSessionExporyOberser();
                                    } else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<LoginRequest> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /*
     * MAKE ABC LOYALTY DETAILS REQUEST.
     * */
    public void makeAbcLoyalityDetailsRequest(final Context context, AbcLoyalityDetailRequest abcLoyalityDetailRequest) {
        // Fills the caller's AbcLoyalityDetailRequest with session fields and device id, then
        // fetches the loyalty details into AbcLoyalityDetailsObserver; no ad is opened.
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        final LoginRequest loginRequest = getLoginRequest(context);
        abcLoyalityDetailRequest.setStoreId(loginRequest.getStoreId());
        abcLoyalityDetailRequest.setAppId(loginRequest.getAppId());
        abcLoyalityDetailRequest.setUserId(loginRequest.getUserId());
        abcLoyalityDetailRequest.setSessionId(loginRequest.getSessionId());
        // Device type is set to the literal "A", the same value getLoginRequest uses.
        abcLoyalityDetailRequest.setDeviceType("A");
        abcLoyalityDetailRequest.setDeviceId(loginRequest.getDeviceId());
        Call<com.galnevel.warehouse_package.Pojo.Response.Loyality.AbcLoyalityDetailsResponse> call = apiInterface.abcLoyalityDetails(abcLoyalityDetailRequest);
        call.enqueue(new Callback<AbcLoyalityDetailsResponse>() {
            @Override
            public void onResponse(Call<AbcLoyalityDetailsResponse> call, Response<AbcLoyalityDetailsResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            // Loyalty details skip the ads check that most answers in this class
                            // get.
                            AbcLoyalityDetailsObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case 401:
                            String errorResponse = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorResponse)) {
                                Gson gson = new Gson();
                                ErrorResponse errorObj = gson.fromJson(errorResponse, ErrorResponse.class);
                                if (errorObj.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        APICallSingleton.raiseSessionExporyOberser();
                                    } else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<AbcLoyalityDetailsResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /*
     * MAKE ABC LOYALTY CREATE REQUEST.
     * */
    public void makeAbcLoyalityCreateRequest(final Context context, AbcLoyalityCreateRequest abcLoyalityCreateRequest) {
        // One endpoint serves both creating and skipping. On 200, the request's
        // isGenerateLoyaltyCardNumber flag picks AbcLoyalityCreateObserver when true and
        // AbcLoyalitySkipObserver when false. The caller's flag, not the response, decides which
        // observer is told.
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        final LoginRequest loginRequest = getLoginRequest(context);
        abcLoyalityCreateRequest.setStoreId(loginRequest.getStoreId());
        abcLoyalityCreateRequest.setAppId(loginRequest.getAppId());
        abcLoyalityCreateRequest.setUserId(loginRequest.getUserId());
        abcLoyalityCreateRequest.setSessionId(loginRequest.getSessionId());
        abcLoyalityCreateRequest.setDeviceType("A");
        abcLoyalityCreateRequest.setDeviceId(loginRequest.getDeviceId());
        // Creation answers with the same AbcLoyalityFindResponse type that
        // makeAbcLoyalityFindRequest gets.
        Call<AbcLoyalityFindResponse> call = apiInterface.createAbcLoyality(abcLoyalityCreateRequest);
        call.enqueue(new Callback<AbcLoyalityFindResponse>() {
            @Override
            public void onResponse(Call<AbcLoyalityFindResponse> call, Response<AbcLoyalityFindResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            // abcLoyalityCreateRequest is read inside the callback, which Java
                            // allows because the parameter is never reassigned.
                            if (abcLoyalityCreateRequest.isGenerateLoyaltyCardNumber()) {
                                AbcLoyalityCreateObserver.getSharedInstance().raiseNotification(response.body());
                            } else {
                                AbcLoyalitySkipObserver.getSharedInstance().raiseNotification(response.body());
                            }
                            break;
                        case 401:
                            String errorResponse = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorResponse)) {
                                Gson gson = new Gson();
                                ErrorResponse errorObj = gson.fromJson(errorResponse, ErrorResponse.class);
                                if (errorObj.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        APICallSingleton.raiseSessionExporyOberser();
                                    } else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<AbcLoyalityFindResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /*
     * MAKE ABC LOYALTY FIND REQUEST.
     * */
    public void makeAbcLoyalityFindRequest(final Context context, AbcLoyalityFindRequest abcLoyalityFindRequest) {
        // Searches for an existing loyalty account with the caller's AbcLoyalityFindRequest after
        // adding session and device fields. The answer goes to AbcLoyalityFindObserver with no ad.
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        final LoginRequest loginRequest = getLoginRequest(context);
        abcLoyalityFindRequest.setStoreId(loginRequest.getStoreId());
        abcLoyalityFindRequest.setAppId(loginRequest.getAppId());
        abcLoyalityFindRequest.setUserId(loginRequest.getUserId());
        abcLoyalityFindRequest.setSessionId(loginRequest.getSessionId());
        abcLoyalityFindRequest.setDeviceType("A");
        abcLoyalityFindRequest.setDeviceId(loginRequest.getDeviceId());
        Call<AbcLoyalityFindResponse> call = apiInterface.searchAbcLoyality(abcLoyalityFindRequest);
        call.enqueue(new Callback<AbcLoyalityFindResponse>() {
            @Override
            public void onResponse(Call<AbcLoyalityFindResponse> call, Response<AbcLoyalityFindResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            // Find answers use the same type as create answers, but they always go
                            // to this observer.
                            AbcLoyalityFindObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case 401:
                            String errorResponse = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorResponse)) {
                                Gson gson = new Gson();
                                ErrorResponse errorObj = gson.fromJson(errorResponse, ErrorResponse.class);
                                if (errorObj.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        APICallSingleton.raiseSessionExporyOberser();
                                    } else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<AbcLoyalityFindResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /*
     * MAKE PARTY PLANNER REQUEST
     * */
    public void makePartyPlannerRequest(final Context context, PartyPannerReq req) {
        // Sends the caller's PartyPannerReq unchanged; no session fields are added to it. The
        // planner answer goes to PartyPlannerObserver with no ad check.
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }

        final LoginRequest loginRequest = getLoginRequest(context);
        PartyPlannerTypesRequest partyTypesRequest = new PartyPlannerTypesRequest();
        partyTypesRequest.setStoreId(loginRequest.getStoreId());
        Call<com.galnevel.warehouse_package.Pojo.Response.PartyPlanner.PartyPlannerResponse> call = apiInterface.makePartyPlannerRequest(req);
        call.enqueue(new Callback<PartyPlannerResponse>() {
            @Override
            public void onResponse(Call<PartyPlannerResponse> call, Response<PartyPlannerResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            // The planner body is passed through unchanged; no sorting is done
                            // here, unlike the party types request below.
                            PartyPlannerObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case 401:
                            String errorResponse = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorResponse)) {
                                Gson gson = new Gson();
                                ErrorResponse errorObj = gson.fromJson(errorResponse, ErrorResponse.class);
                                if (errorObj.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        APICallSingleton.raiseSessionExporyOberser();
                                    } else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<PartyPlannerResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /*
     * MAKE RECEIPE LIKE REQUEST
     * */
    public void makeRecipeLike(final Context context, ReceipeLikeRequest receipeLikeRequest) {
        // Fills the caller's ReceipeLikeRequest with store, app, device, session and user fields,
        // and sends it. RecipeLikeObserver gets the result with no ad check.
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        final LoginRequest loginRequest = getLoginRequest(context);
        receipeLikeRequest.setStoreId(loginRequest.getStoreId());
        receipeLikeRequest.setAppId(loginRequest.getAppId());
        receipeLikeRequest.setDeviceId(loginRequest.getDeviceId());
        receipeLikeRequest.setDeviceType(loginRequest.getDeviceType());
        receipeLikeRequest.setSessionId(loginRequest.getSessionId());
        receipeLikeRequest.setUserId(loginRequest.getUserId());
        Call<RecipesLikeResponse> call = apiInterface.makeReceipeLikeRequest(receipeLikeRequest);
        call.enqueue(new Callback<RecipesLikeResponse>() {
            @Override
            public void onResponse(Call<RecipesLikeResponse> call, Response<RecipesLikeResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            // The like answer is passed through; this method keeps no record of
                            // which recipes were liked.
                            RecipeLikeObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case 401:
                            String errorResponse = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorResponse)) {
                                Gson gson = new Gson();
                                ErrorResponse errorObj = gson.fromJson(errorResponse, ErrorResponse.class);
                                if (errorObj.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        APICallSingleton.raiseSessionExporyOberser();
                                    } else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<RecipesLikeResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /*
     * GET STORE PARTY PLANNER TYPES
     * */
    public void getStorePartyPlannerTypes(final Context context) {
        // Fetches the party planner drink types using only the store id. The item list is sorted
        // before it is passed on, so listeners always get it in priority order.
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        final LoginRequest loginRequest = getLoginRequest(context);
        PartyPlannerTypesRequest partyTypesRequest = new PartyPlannerTypesRequest();
        partyTypesRequest.setStoreId(loginRequest.getStoreId());
        // The types request carries only a store id, so no session, user or device field is sent.
        Call<PartyPlannerTypesList> call = apiInterface.getStoreDrinks(partyTypesRequest);
        call.enqueue(new Callback<PartyPlannerTypesList>() {
            @Override
            public void onResponse(Call<PartyPlannerTypesList> call, Response<PartyPlannerTypesList> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            PartyPlannerTypesList partyTypes = response.body();
                            // Sorts the response's own list in place, ascending by getPriorityNo.
                            // For example, priorities 3, 1, 2 come out as 1, 2, 3, and equal
                            // priorities keep their server order because the sort is stable.
                            Collections.sort(partyTypes.getItemList(), new Comparator<PartyPlannerItemList>() {
                                @Override
                                public int compare(PartyPlannerItemList item1, PartyPlannerItemList item2) {
                                    return item1.getPriorityNo() - item2.getPriorityNo();
                                }
                            });
                            // The sorted object itself is what the observer gets; there is no
                            // separate copy.
                            PartyPannerTypesObserver.getSharedInstance().raiseNotification(partyTypes);
                            break;
                        case 401:
                            String errorResponse = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorResponse)) {
                                Gson gson = new Gson();
                                ErrorResponse errorObj = gson.fromJson(errorResponse, ErrorResponse.class);
                                if (errorObj.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        APICallSingleton.raiseSessionExporyOberser();
                                    } else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<PartyPlannerTypesList> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    //region Rewards APIs
    public void makeRewardsDashboardRequest(final Context context) {
        // Fetches the rewards dashboard with the base request into RewardDashboardObserver. The
        // network is checked first, so preferences are not read when offline.
        if (!Utility.isNetworkAvailable(context))
            return;

        LoginRequest loginRequest = getLoginRequest(context);
        apiInterface.getRewardDashboard(loginRequest)
                .enqueue(new Callback<RewardsDashboardResponse>() {
                    @Override
                    public void onResponse(Call<RewardsDashboardResponse> call, Response<RewardsDashboardResponse> response) {
                        try {
                            switch (response.code()) {
                                case 200: {
                                    // Dashboard listeners run before any ad from the same body is
                                    // opened.
                                    RewardDashboardObserver.getSharedInstance().raiseNotification(response.body());
                                    RewardsDashboardResponse responseBody = response.body();
                                    if(responseBody != null && responseBody.getAdsList() != null && responseBody.getAdsList().size() > 0) {
                                        showAds(context, responseBody.getAdsList().get(0));
                                    }
                                    break;
                                }
                                case 401: {
                                    String errorBody = response.errorBody().string();
                                    if (!TextUtils.isEmpty(errorBody)) {
                                        Gson gson = new Gson();
                                        ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);

                                        if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                            if (AppConstants.SERVICE)
                                                raiseSessionExporyOberser();
                                            else
                                                AppConstants.SERVICE = true;
                                        } else
                                            ErrorObserver.getSharedInstance().raiseNotification(null);
                                    }
                                    break;
                                }
                                default: {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                        }
                    }

                    @Override
                    public void onFailure(Call<RewardsDashboardResponse> call, Throwable t) {
                        ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                });
    }

    /**
     * Fetches the user's rewards with the base request into UserRewardsObserver, opening the first
     * ad when the answer carries any.
     */
    public void makeUserRewardsRequest(final Context context) {
        if (!Utility.isNetworkAvailable(context))
            return;

        LoginRequest loginRequest = getLoginRequest(context);
        apiInterface.getUserRewards(loginRequest)
                .enqueue(new Callback<UserRewardsResponse>() {
                    @Override
                    public void onResponse(Call<UserRewardsResponse> call, Response<UserRewardsResponse> response) {
                        try {
                            switch (response.code()) {
                                case 200: {
                                    // The body is passed on as is; a null 200 body reaches the
                                    // observer as null.
                                    UserRewardsObserver.getSharedInstance().raiseNotification(response.body());
                                    UserRewardsResponse responseBody = response.body();
                                    if(responseBody != null && responseBody.getAdsList() != null && responseBody.getAdsList().size() > 0) {
                                        showAds(context, responseBody.getAdsList().get(0));
                                    }
                                    break;
                                }
                                case 401: {
                                    String errorBody = response.errorBody().string();
                                    if (!TextUtils.isEmpty(errorBody)) {
                                        Gson gson = new Gson();
                                        ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);

                                        if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                            if (AppConstants.SERVICE)
                                                raiseSessionExporyOberser();
                                            else
                                                AppConstants.SERVICE = true;
                                        } else
                                            ErrorObserver.getSharedInstance().raiseNotification(null);
                                    }
                                    break;
                                }
                                default: {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                        }
                    }

                    @Override
                    public void onFailure(Call<UserRewardsResponse> call, Throwable t) {
                        ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                });
    }

    /**
     * Fetches the list of reward products with the base request and passes it to
     * RewardsProductsListObserver.
     */
    public void makeUserRewardProductsListRequest(final Context context) {
        if (!Utility.isNetworkAvailable(context))
            return;

        LoginRequest loginRequest = getLoginRequest(context);
        apiInterface.getUserRewardProductsList(loginRequest)
                .enqueue(new Callback<UserRewardsProductsResponse>() {
                    @Override
                    public void onResponse(Call<UserRewardsProductsResponse> call, Response<UserRewardsProductsResponse> response) {
                        try {
                            switch (response.code()) {
                                case 200: {
                                    // Reward product answers follow the same observer-then-ad
                                    // order as the dashboard.
                                    RewardsProductsListObserver.getSharedInstance().raiseNotification(response.body());
                                    UserRewardsProductsResponse responseBody = response.body();
                                    if(responseBody != null && responseBody.getAdsList() != null && responseBody.getAdsList().size() > 0) {
                                        showAds(context, responseBody.getAdsList().get(0));
                                    }
                                    break;
                                }
                                case 401: {
                                    String errorBody = response.errorBody().string();
                                    if (!TextUtils.isEmpty(errorBody)) {
                                        Gson gson = new Gson();
                                        ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);

                                        if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                            if (AppConstants.SERVICE)
                                                raiseSessionExporyOberser();
                                            else
                                                AppConstants.SERVICE = true;
                                        } else
                                            ErrorObserver.getSharedInstance().raiseNotification(null);
                                    }
                                    break;
                                }
                                default: {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                        }
                    }

                    @Override
                    public void onFailure(Call<UserRewardsProductsResponse> call, Throwable t) {
                        ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                });
    }

    /**
     * Adds app, session, store and user ids, but no device fields, to the caller's
     * EnterReferralCodeRequest. It then submits the code and reports the answer to
     * EnterReferralCodeObServer.
     */
    public void makeEnterReferralCodeRequest(final Context context, EnterReferralCodeRequest request) {
        LoginRequest loginRequest = getLoginRequest(context);
        // The caller's object is filled before the network check, so it is changed even when
        // offline.
        request.setStoreId(loginRequest.getStoreId());
        request.setUserId(loginRequest.getUserId());
        request.setSessionId(loginRequest.getSessionId());
        request.setAppId(loginRequest.getAppId());

        if (!Utility.isNetworkAvailable(context))
            return;

        apiInterface.insertReferralCode(request)
                .enqueue(new Callback<EnterReferralCodeResponse>() {
                    @Override
                    public void onResponse(Call<EnterReferralCodeResponse> call, Response<EnterReferralCodeResponse> response) {
                        try {
                            switch (response.code()) {
                                case 200: {
                                    EnterReferralCodeObServer.getSharedInstance().raiseNotification(response.body());
                                    EnterReferralCodeResponse responseBody = response.body();
                                    if(responseBody != null && responseBody.getAdsList() != null && responseBody.getAdsList().size() > 0) {
                                        showAds(context, responseBody.getAdsList().get(0));
                                    }
                                    break;
                                }
                                case 401: {
                                    String errorBody = response.errorBody().string();
                                    if (!TextUtils.isEmpty(errorBody)) {
                                        Gson gson = new Gson();
                                        ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);

                                        if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                            if (AppConstants.SERVICE)
                                                raiseSessionExporyOberser();
                                            else
                                                AppConstants.SERVICE = true;
                                        } else
                                            ErrorObserver.getSharedInstance().raiseNotification(null);
                                    }
                                    break;
                                }
                                default: {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                        }
                    }

                    @Override
                    public void onFailure(Call<EnterReferralCodeResponse> call, Throwable t) {
                        ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                });
    }

    /**
     * Sends the caller's RateStoreRequest as given, with no session fields added, and reports the
     * answer to InsertStoreRatingObserver.
     */
    public void makeInsertRatingRequest(final Context context, RateStoreRequest request) {
        if (!Utility.isNetworkAvailable(context))
            return;

        apiInterface.rateStore(request)
                .enqueue(new Callback<InsertRateStoreResponse>() {
                    @Override
                    public void onResponse(Call<InsertRateStoreResponse> call, Response<InsertRateStoreResponse> response) {
                        try {
                            switch (response.code()) {
                                case 200: {
                                    InsertStoreRatingObserver.getSharedInstance().raiseNotification(response.body());
                                    InsertRateStoreResponse responseBody = response.body();
                                    if(responseBody != null && responseBody.getAdsList() != null && responseBody.getAdsList().size() > 0) {
                                        showAds(context, responseBody.getAdsList().get(0));
                                    }
                                    break;
                                }
                                case 401: {
                                    String errorBody = response.errorBody().string();
                                    if (!TextUtils.isEmpty(errorBody)) {
                                        Gson gson = new Gson();
                                        ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);

                                        if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                            if (AppConstants.SERVICE)
                                                raiseSessionExporyOberser();
                                            else
                                                AppConstants.SERVICE = true;
                                        } else
                                            ErrorObserver.getSharedInstance().raiseNotification(null);
                                    }
                                    break;
                                }
                                default: {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                        }
                    }

                    @Override
                    public void onFailure(Call<InsertRateStoreResponse> call, Throwable t) {
                        ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                });
    }

    /**
     * Sends the caller's InsertRewardRedemeptionRequest as given and reports the answer to
     * InsertRewardRedemtionObserver. No fields are added, so the caller supplies the session.
     */
    public void makeRewardRedemtion(final Context context, InsertRewardRedemeptionRequest request) {
        if (!Utility.isNetworkAvailable(context))
            return;

        apiInterface.insertRewardsRedemption(request)
                .enqueue(new Callback<InsertRewardRedemptionResponse>() {
                    @Override
                    public void onResponse(Call<InsertRewardRedemptionResponse> call, Response<InsertRewardRedemptionResponse> response) {
                        try {
                            switch (response.code()) {
                                case 200: {
                                    InsertRewardRedemtionObserver.getSharedInstance().raiseNotification(response.body());
                                    InsertRewardRedemptionResponse responseBody = response.body();
                                    if(responseBody != null && responseBody.getAdsList() != null && responseBody.getAdsList().size() > 0) {
                                        showAds(context, responseBody.getAdsList().get(0));
                                    }
                                    break;
                                }
                                case 401: {
                                    String errorBody = response.errorBody().string();
                                    if (!TextUtils.isEmpty(errorBody)) {
                                        Gson gson = new Gson();
                                        ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);

                                        if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                            if (AppConstants.SERVICE)
                                                raiseSessionExporyOberser();
                                            else
                                                AppConstants.SERVICE = true;
                                        } else
                                            ErrorObserver.getSharedInstance().raiseNotification(null);
                                    }
                                    break;
                                }
                                default: {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                        }
                    }

                    @Override
                    public void onFailure(Call<InsertRewardRedemptionResponse> call, Throwable t) {
                        ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                });
    }
    //endregion

    public void makeUpdateCartRequest(final Context context, CartResponse request, final boolean isCartPriceCheck) {
        // Sends the whole CartResponse back as the update body, with fromLastCheckOut set to the
        // same value as isCartPriceCheck. A price check reports to CartPriceCheckObserver and
        // opens no ad. A normal update reports to CartUpdateObserver and may open the first ad.
        if (!Utility.isNetworkAvailable(context))
            return;

        // Both branches write the flag, so a value left from an earlier use of the same
        // CartResponse never leaks into this call.
        if (isCartPriceCheck)
            request.setFromLastCheckOut(true);
        else
            request.setFromLastCheckOut(false);

        apiInterface.updateCart(request)
                .enqueue(new Callback<CartResponse>() {
                    @Override
                    public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
                        try {
                            switch (response.code()) {
                                case 200: {
                                    // The observer is picked by the caller's flag, not by anything
                                    // in the answer.
                                    if (isCartPriceCheck)
                                        CartPriceCheckObserver.getSharedInstance().raiseNotification(response.body());
                                    else {
                                        CartUpdateObserver.getSharedInstance().raiseNotification(response.body());
                                        CartResponse responseBody = response.body();
                                        if(responseBody != null && responseBody.getAdsList() != null && responseBody.getAdsList().size() > 0) {
                                            showAds(context, responseBody.getAdsList().get(0));
                                        }
                                    }
                                    break;
                                }
                                case 401: {
                                    String errorBody = response.errorBody().string();
                                    if (!TextUtils.isEmpty(errorBody)) {
                                        Gson gson = new Gson();
                                        ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);

                                        if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                            if (AppConstants.SERVICE)
                                                raiseSessionExporyOberser();
                                            else
                                                AppConstants.SERVICE = true;
                                        } else
                                            ErrorObserver.getSharedInstance().raiseNotification(null);
                                    }
                                    break;
                                }
                                default: {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            // An exception here is reported with a null message, not the "Server
                            // internal exception" text most nearby methods use.
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<CartResponse> call, Throwable t) {
                        ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                });
    }

    /**
     * Insert, update and delete share one endpoint. actionCode is passed to
     * addressUpdateDeleteInsert as its own argument beside the AddressRequest, which is sent as
     * given. All three outcomes reach AddressObserver.
     */
    public void makeAddressUpdateDeleteInsertRequest(final Context context, String actionCode, AddressRequest addressRequest) {
        if (!Utility.isNetworkAvailable(context))
            return;

        // No session fields are added to addressRequest here, so the caller must set them.
        apiInterface.addressUpdateDeleteInsert(actionCode, addressRequest)
                .enqueue(new Callback<AddressResponse>() {
                    @Override
                    public void onResponse(Call<AddressResponse> call, Response<AddressResponse> response) {
                        try {
                            switch (response.code()) {
                                case 200: {
                                    AddressObserver.getSharedInstance().raiseNotification(response.body());
                                    AddressResponse responseBody = response.body();
                                    if(responseBody != null && responseBody.getAdsList() != null && responseBody.getAdsList().size() > 0) {
                                        showAds(context, responseBody.getAdsList().get(0));
                                    }
                                    break;
                                }
                                case 401: {
                                    String errorBody = response.errorBody().string();
                                    if (!TextUtils.isEmpty(errorBody)) {
                                        Gson gson = new Gson();
                                        ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);

                                        if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                            if (AppConstants.SERVICE)
                                                raiseSessionExporyOberser();
                                            else
                                                AppConstants.SERVICE = true;
                                        } else
                                            ErrorObserver.getSharedInstance().raiseNotification(null);
                                    }
                                    break;
                                }
                                default: {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                        }
                    }

                    @Override
                    public void onFailure(Call<AddressResponse> call, Throwable t) {
                        ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                });
    }

    /**
     * Fetches the user's saved addresses with the base request into AddressListObserver, opening
     * the first ad when the answer has one.
     */
    public void makeAddressListRequest(final Context mContext) {
        LoginRequest loginRequest = getLoginRequest(mContext);

        if (!Utility.isNetworkAvailable(mContext))
            return;

        apiInterface.getUserAdderessList(loginRequest)
                .enqueue(new Callback<AddressListResponse>() {
                    @Override
                    public void onResponse(Call<AddressListResponse> call, Response<AddressListResponse> response) {
                        try {
                            switch (response.code()) {
                                case 200: {
                                    // Every call delivers the full list; nothing is cached here
                                    // between calls.
                                    AddressListObserver.getSharedInstance().raiseNotification(response.body());
                                    AddressListResponse responseBody = response.body();
                                    if(responseBody != null && responseBody.getAdsList() != null && responseBody.getAdsList().size() > 0) {
                                        showAds(mContext, responseBody.getAdsList().get(0));
                                    }
                                    break;
                                }
                                case 401: {
                                    String errorBody = response.errorBody().string();
                                    if (!TextUtils.isEmpty(errorBody)) {
                                        Gson gson = new Gson();
                                        ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);

                                        if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                            if (AppConstants.SERVICE)
                                                raiseSessionExporyOberser();
                                            else
                                                AppConstants.SERVICE = true;
                                        } else
                                            ErrorObserver.getSharedInstance().raiseNotification(null);
                                    }
                                    break;
                                }
                                default: {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                        }
                    }

                    @Override
                    public void onFailure(Call<AddressListResponse> call, Throwable t) {
                        ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                });
    }

    /**
     * Fills the caller's EventRequest with store, user, session and app ids, and fetches the event
     * details. A 400 is handled like 200: both raise EventObserver with response.body().
     */
    public void makeEventGetDetail(final Context mContext, EventRequest eventRequest) {
        LoginRequest loginRequest = getLoginRequest(mContext);
        eventRequest.setStoreId(loginRequest.getStoreId());
        eventRequest.setUserId(loginRequest.getUserId());
        eventRequest.setSessionId(loginRequest.getSessionId());
        eventRequest.setAppId(loginRequest.getAppId());

        if (!Utility.isNetworkAvailable(mContext))
            return;

        apiInterface.getEventDetails(eventRequest)
                .enqueue(new Callback<EventResponse>() {
                    @Override
                    public void onResponse(Call<EventResponse> call, Response<EventResponse> response) {
                        try {
                            switch (response.code()) {
                                case 200:
                                // Retrofit returns a null body for a non-2xx status, so on a 400
                                // EventObserver receives null and the ad check below is skipped.
                                case 400: {
                                    EventObserver.getSharedInstance().raiseNotification(response.body());
                                    EventResponse responseBody = response.body();
                                    if(responseBody != null && responseBody.getAdsList() != null && responseBody.getAdsList().size() > 0) {
                                        showAds(mContext, responseBody.getAdsList().get(0));
                                    }
                                    break;
                                }
                                case 401: {
                                    String errorBody = response.errorBody().string();
                                    if (!TextUtils.isEmpty(errorBody)) {
                                        Gson gson = new Gson();
                                        ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);

                                        if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                            if (AppConstants.SERVICE)
                                                raiseSessionExporyOberser();
                                            else
                                                AppConstants.SERVICE = true;
                                        } else
                                            ErrorObserver.getSharedInstance().raiseNotification(null);
                                    }
                                    break;
                                }
                                default: {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                        }
                    }

                    @Override
                    public void onFailure(Call<EventResponse> call, Throwable t) {
                        ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                });
    }



    /**
     * Loads the cart details. isCheckOutCalculate is sent as a string, and isWait only chooses the
     * observer: true goes to CartPriceCheckObserver and false to CartDetailObserver. An ad is
     * opened in either case, unlike the price-check path of makeUpdateCartRequest.
     */
    public void makeCardDetailRequest(final Context context, CartDetailRequest cartDetailRequest, final boolean isWait, final String isCheckOutCalculate) {

        LoginRequest loginRequest = getLoginRequest(context);
        cartDetailRequest.setStoreId(loginRequest.getStoreId());
        cartDetailRequest.setUserId(loginRequest.getUserId());
        cartDetailRequest.setSessionId(loginRequest.getSessionId());
        cartDetailRequest.setAppId(loginRequest.getAppId());
        cartDetailRequest.setDeviceId(loginRequest.getDeviceId());
        cartDetailRequest.setDeviceType(loginRequest.getDeviceType());
        // The string is copied unchanged onto the request; this method gives it no meaning of its
        // own.
        cartDetailRequest.setIsCheckOutCalculate(isCheckOutCalculate);
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<CartResponse> call = apiInterface.getCartDetails(cartDetailRequest);
        call.enqueue(new Callback<CartResponse>() {
            @Override
            public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
                try {
                    switch (response.code()) {
                        case 200: {
                            // isWait is final so the callback can read it, and it selects the
                            // listener only; the request sent is the same either way.
                            if (isWait) {

                                CartPriceCheckObserver.getSharedInstance().raiseNotification(response.body());

                            } else {

                                CartDetailObserver.getSharedInstance().raiseNotification(response.body());

                            }

                            CartResponse cartResponse = response.body();
                            if (cartResponse != null && cartResponse.getAdsList() != null && cartResponse.getAdsList().size() > 0)
                                showAds(context, cartResponse.getAdsList().get(0));
                            break;
                        }
                        case 401: {
                            String error = response.errorBody().string();
                            if (!TextUtils.isEmpty(error)) {
                                ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {

                                    if(AppConstants.SERVICE) {
                                        raiseSessionExporyOberser();

                                    }else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        }
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                } catch (Exception ex) {
                    // Exceptions in this method are reported with a null message.
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }
            }

            @Override
            public void onFailure(Call<CartResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Fetches the store information with the base request into StoreInfoObserver, opening the
     * first ad when the answer carries one.
     */
    public void makeStoreInfoRequest(final Context context) {
        LoginRequest loginRequest = getLoginRequest(context);
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<StoreInfoResponse> call = apiInterface.getStoreInfo(loginRequest);
        call.enqueue(new Callback<StoreInfoResponse>() {
            @Override
            public void onResponse(Call<StoreInfoResponse> call, Response<StoreInfoResponse> response) {

                try {

                    switch (response.code()) {
                        case 200: {
                            // Store info is passed through; nothing from it is cached in this
                            // class.
                            StoreInfoObserver.getSharedInstance().raiseNotification(response.body());
                            StoreInfoResponse storeInfoResponse = response.body();
                            if (storeInfoResponse != null && storeInfoResponse.getAdsList() != null && storeInfoResponse.getAdsList().size() > 0)
                                showAds(context, storeInfoResponse.getAdsList().get(0));
                            break;

                        }
                        case 401: {
                            String error = response.errorBody().string();
                            if (!TextUtils.isEmpty(error)) {
                                ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {

                                    if(AppConstants.SERVICE) {
                                        raiseSessionExporyOberser();

                                    }else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        }
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                } catch (Exception ex) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<StoreInfoResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Uploads one multipart part with no session fields added in this call. The answer goes to
     * UploadPicObserver and may open an ad.
     */
    public void makeImageUploadToServer(final Context context, MultipartBody.Part requestBody) {
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        // The part is handed to uploadPicToServer as is; building the part, including its name and
        // media type, is done by the caller.
        Call<UploadPicResponse> call = apiInterface.uploadPicToServer(requestBody);
        call.enqueue(new Callback<UploadPicResponse>() {
            @Override
            public void onResponse(Call<UploadPicResponse> call, Response<UploadPicResponse> response) {

                try {
                    switch (response.code()) {
                        case 200: {
                            UploadPicObserver.getSharedInstance().raiseNotification(response.body());
                            UploadPicResponse uploadPicResponse = response.body();
                            if (uploadPicResponse != null && uploadPicResponse.getAdsList() != null && uploadPicResponse.getAdsList().size() > 0)
                                showAds(context, uploadPicResponse.getAdsList().get(0));
                            break;

                        }
                        case 401: {
                            String error = response.errorBody().string();
                            if (!TextUtils.isEmpty(error)) {
                                ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {

                                    if(AppConstants.SERVICE) {
                                        raiseSessionExporyOberser();

                                    }else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        }
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                } catch (Exception ex) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<UploadPicResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Fills the caller's OrdersRequest with store, user, session, app and device fields, and
     * fetches the orders. OrdersListObserver gets the list, followed by the first ad if any.
     */
    public void makeOrdersListRequest(final Context context, OrdersRequest ordersRequest) {
        LoginRequest loginRequest = getLoginRequest(context);
        ordersRequest.setStoreId(loginRequest.getStoreId());
        ordersRequest.setUserId(loginRequest.getUserId());
        ordersRequest.setSessionId(loginRequest.getSessionId());
        ordersRequest.setAppId(loginRequest.getAppId());
        ordersRequest.setDeviceId(loginRequest.getDeviceId());
        ordersRequest.setDeviceType(loginRequest.getDeviceType());
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<OrdersResponse> call = apiInterface.getOrderList(ordersRequest);
        call.enqueue(new Callback<OrdersResponse>() {
            @Override
            public void onResponse(Call<OrdersResponse> call, Response<OrdersResponse> response) {
                try {
                    switch (response.code()) {
                        case 200: {
                            // Paging is whatever the caller put on ordersRequest; this method sets
                            // no page fields.
                            OrdersListObserver.getSharedInstance().raiseNotification(response.body());

                            OrdersResponse orderResponse = response.body();
                            if (orderResponse != null && orderResponse.getAdsList() != null && orderResponse.getAdsList().size() > 0)
                                showAds(context, orderResponse.getAdsList().get(0));
                            break;
                        }
                        case 401: {
                            String error = response.errorBody().string();
                            if (!TextUtils.isEmpty(error)) {
                                ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {

                                    if(AppConstants.SERVICE) {
                                        raiseSessionExporyOberser();

                                    }else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        }
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                } catch (Exception ex) {
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }
            }

            @Override
            public void onFailure(Call<OrdersResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Fills the caller's OrdersCancleRequest with the same session and device fields as the orders
     * list, and asks for the cancellation. OrderCancleObserver gets the answer.
     */
    public void makeOrdersCancleRequest(final Context context, OrdersCancleRequest ordersRequest) {
        LoginRequest loginRequest = getLoginRequest(context);
        ordersRequest.setStoreId(loginRequest.getStoreId());
        ordersRequest.setUserId(loginRequest.getUserId());
        ordersRequest.setSessionId(loginRequest.getSessionId());
        ordersRequest.setAppId(loginRequest.getAppId());
        ordersRequest.setDeviceId(loginRequest.getDeviceId());
        ordersRequest.setDeviceType(loginRequest.getDeviceType());
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<OrderCancleResponse> call = apiInterface.makeOrderCancle(ordersRequest);
        call.enqueue(new Callback<OrderCancleResponse>() {
            @Override
            public void onResponse(Call<OrderCancleResponse> call, Response<OrderCancleResponse> response) {
                try {
                    switch (response.code()) {
                        case 200: {
                            // The cancel answer is delivered before any ad opens; this method does
                            // not refresh the order list.
                            OrderCancleObserver.getSharedInstance().raiseNotification(response.body());

                            OrderCancleResponse orderCancleResponse = response.body();
                            if (orderCancleResponse != null && orderCancleResponse.getAdsList() != null && orderCancleResponse.getAdsList().size() > 0)
                                showAds(context, orderCancleResponse.getAdsList().get(0));
                            break;
                        }
                        case 401: {
                            String error = response.errorBody().string();
                            if (!TextUtils.isEmpty(error)) {
                                ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {

                                    if(AppConstants.SERVICE) {
                                        raiseSessionExporyOberser();

                                    }else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        }
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                } catch (Exception ex) {
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }
            }

            @Override
            public void onFailure(Call<OrderCancleResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Fills the caller's OrdersReorderRequest with session and device fields, and asks for a
     * reorder. OrderReorderObserver gets the answer.
     */
    public void makeOrdersReorderRequest(final Context context, OrdersReorderRequest ordersRequest) {
        LoginRequest loginRequest = getLoginRequest(context);
        ordersRequest.setStoreId(loginRequest.getStoreId());
        ordersRequest.setUserId(loginRequest.getUserId());
        ordersRequest.setSessionId(loginRequest.getSessionId());
        ordersRequest.setAppId(loginRequest.getAppId());
        ordersRequest.setDeviceId(loginRequest.getDeviceId());
        ordersRequest.setDeviceType(loginRequest.getDeviceType());
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<OrderReorderResponse> call = apiInterface.makeOrderReorder(ordersRequest);
        call.enqueue(new Callback<OrderReorderResponse>() {
            @Override
            public void onResponse(Call<OrderReorderResponse> call, Response<OrderReorderResponse> response) {
                try {
                    switch (response.code()) {
                        case 200: {
                            // The reorder answer is passed on as is; any follow-up cart refresh
                            // belongs to the listener.
                            OrderReorderObserver.getSharedInstance().raiseNotification(response.body());

                            OrderReorderResponse orderReorderResponse = response.body();
                            if (orderReorderResponse != null && orderReorderResponse.getAdsList() != null && orderReorderResponse.getAdsList().size() > 0)
                                showAds(context, orderReorderResponse.getAdsList().get(0));
                            break;
                        }
                        case 401: {
                            String error = response.errorBody().string();
                            if (!TextUtils.isEmpty(error)) {
                                ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {

                                    if(AppConstants.SERVICE) {
                                        raiseSessionExporyOberser();

                                    }else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        }
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                } catch (Exception ex) {
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }
            }

            @Override
            public void onFailure(Call<OrderReorderResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Fetches the payment methods with the base request into PaymentMethodsObserver.
     * makePaymentCardsListRequest raises the same observer with a PaymentCartGetListResponse, so
     * listeners may receive either type.
     */
    public void makePaymentMethodsListRequest(final Context context) {
        LoginRequest loginRequest = getLoginRequest(context);
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<PaymentItemListResponse> call = apiInterface.getPaymentMehtodsList(loginRequest);
        call.enqueue(new Callback<PaymentItemListResponse>() {
            @Override
            public void onResponse(Call<PaymentItemListResponse> call, Response<PaymentItemListResponse> response) {

                try {
                    switch (response.code()) {
                        case 200: {
                            // Delivered as a PaymentItemListResponse, which is one of the two
                            // types this observer can get.
                            PaymentMethodsObserver.getSharedInstance().raiseNotification(response.body());
                            PaymentItemListResponse paymentItemListResponse = response.body();
                            if (paymentItemListResponse != null && paymentItemListResponse.getAdsList() != null && paymentItemListResponse.getAdsList().size() > 0)
                                showAds(context, paymentItemListResponse.getAdsList().get(0));
                            break;

                        }
                        case 401: {
                            String error = response.errorBody().string();
                            if (!TextUtils.isEmpty(error)) {
                                ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);

                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {

                                    if(AppConstants.SERVICE) {
                                        raiseSessionExporyOberser();

                                    }else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        }
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                } catch (Exception ex) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<PaymentItemListResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Builds a PaymentGatewatGetCardListRequest for the card setup step from the base request,
     * without a device id. The answer goes to CardTransactionSetupObserver with no ad check.
     */
    public void makePaymentCardSetUpRequest(final Context context) {
        LoginRequest loginRequest = getLoginRequest(context);
        PaymentGatewatGetCardListRequest getCardListRequest = new PaymentGatewatGetCardListRequest();
        getCardListRequest.setAppId(loginRequest.getAppId());
        getCardListRequest.setDeviceType("A");
        getCardListRequest.setSessionId(loginRequest.getSessionId());
        getCardListRequest.setStoreId(loginRequest.getStoreId());
        getCardListRequest.setUserId(loginRequest.getUserId());
        getCardListRequest.setSessionId(loginRequest.getSessionId());
        getCardListRequest.setAuthAccessKey("YOUR_AUTH_ACCESS_KEY");


        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<PaymentSetupCardResponse> call = apiInterface.paymentCartAddSetUp(getCardListRequest);
        call.enqueue(new Callback<PaymentSetupCardResponse>() {
            @Override
            public void onResponse(Call<PaymentSetupCardResponse> call, Response<PaymentSetupCardResponse> response) {

                try {
                    switch (response.code()) {
                        case 200: {
                            // Setup answers skip the ads check, so no ad screen opens during card
                            // setup.
                            CardTransactionSetupObserver.getSharedInstance().raiseNotification(response.body());

                            break;

                        }
                        case 401: {
                            String error = response.errorBody().string();
                            if (!TextUtils.isEmpty(error)) {
                                ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {

                                    if(AppConstants.SERVICE) {
                                        raiseSessionExporyOberser();

                                    }else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        }
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                } catch (Exception ex) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<PaymentSetupCardResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Fills the caller's PaymentCardDeleteRequest with app, device type "A", session, store, user
     * and device id, and asks for the card to be removed. DeletePaymentCardObserver gets the
     * answer.
     */
    public void makePaymentCardDeleteRequest(final Context context, PaymentCardDeleteRequest deleteRequest) {
        LoginRequest loginRequest = getLoginRequest(context);
        deleteRequest.setAppId(loginRequest.getAppId());
        deleteRequest.setDeviceType("A");
        deleteRequest.setSessionId(loginRequest.getSessionId());
        deleteRequest.setStoreId(loginRequest.getStoreId());
        deleteRequest.setUserId(loginRequest.getUserId());
        deleteRequest.setSessionId(loginRequest.getSessionId());
        deleteRequest.setDeviceId(loginRequest.getDeviceId());


        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<PaymentCardDeleteResponse> call = apiInterface.paymentCardDelete(deleteRequest);
        call.enqueue(new Callback<PaymentCardDeleteResponse>() {
            @Override
            public void onResponse(Call<PaymentCardDeleteResponse> call, Response<PaymentCardDeleteResponse> response) {

                try {
                    switch (response.code()) {
                        case 200: {
                            // The delete answer is passed on without an ad check.
                            DeletePaymentCardObserver.getSharedInstance().raiseNotification(response.body());

                            break;

                        }
                        case 401: {
                            String error = response.errorBody().string();
                            if (!TextUtils.isEmpty(error)) {
                                ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {

                                    if(AppConstants.SERVICE) {
                                        raiseSessionExporyOberser();

                                    }else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        }
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                } catch (Exception ex) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<PaymentCardDeleteResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Fills the caller's PaymentCheckOutRequest with app, device type, session, store and user
     * ids, and places the order with payment. Both 200 and 400 go to InsertOrderObserver.
     */
    public void makePaymentAndCheckout(final Context context, PaymentCheckOutRequest request) {

        LoginRequest loginRequest = getLoginRequest(context);
        request.setAppId(loginRequest.getAppId());
        request.setDeviceType("A");
        request.setSessionId(loginRequest.getSessionId());
        request.setStoreId(loginRequest.getStoreId());
        request.setUserId(loginRequest.getUserId());
        request.setSessionId(loginRequest.getSessionId());


        if (!Utility.isNetworkAvailable(context)) {
            return;
        }

        Call<OrderInsertWIthPaymentResponse> call = apiInterface.checkoutWithPayment(request);
        call.enqueue(new Callback<OrderInsertWIthPaymentResponse>() {
            @Override
            public void onResponse(Call<OrderInsertWIthPaymentResponse> call, Response<OrderInsertWIthPaymentResponse> response) {
                try {
                    switch (response.code()) {
                        case 200: {
                            InsertOrderObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        }
                        case 401: {
                            String error = response.errorBody().string();
                            if (!TextUtils.isEmpty(error)) {
                                ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {

                                    if(AppConstants.SERVICE) {
                                        raiseSessionExporyOberser();

                                    }else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        }
                        case 400: {
                            // Retrofit's body() is null for a 400, so InsertOrderObserver receives
                            // null in that case and the server's error text is not read.
                            InsertOrderObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        }
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                } catch (Exception ex) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<OrderInsertWIthPaymentResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }


    /**
     * Lists the saved payment gateway cards. The request is built from the base request without a
     * device id, and the answer goes to PaymentMethodsObserver as a PaymentCartGetListResponse.
     */
    public void makePaymentCardsListRequest(Context context) {

        LoginRequest loginRequest = getLoginRequest(context);
        PaymentGatewatGetCardListRequest paymentGatewatGetCardListRequest = new PaymentGatewatGetCardListRequest();
        paymentGatewatGetCardListRequest.setAppId(loginRequest.getAppId());
        paymentGatewatGetCardListRequest.setDeviceType("A");
        paymentGatewatGetCardListRequest.setSessionId(loginRequest.getSessionId());
        paymentGatewatGetCardListRequest.setStoreId(loginRequest.getStoreId());
        paymentGatewatGetCardListRequest.setUserId(loginRequest.getUserId());
        paymentGatewatGetCardListRequest.setSessionId(loginRequest.getSessionId());

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<PaymentCartGetListResponse> call = apiInterface.paymentGatewayCardsList(paymentGatewatGetCardListRequest);
        call.enqueue(new Callback<PaymentCartGetListResponse>() {
            @Override
            public void onResponse(Call<PaymentCartGetListResponse> call, Response<PaymentCartGetListResponse> response) {
                try {

                    int statusCode = response.code();
                    switch (statusCode) {
                        // Success
                        case 200:
                            PaymentCartGetListResponse paymentCartGetListResponse = response.body();
                            // The same observer as makePaymentMethodsListRequest, with a different
                            // payload type, so listeners must check which type they received.
                            PaymentMethodsObserver.getSharedInstance().raiseNotification(paymentCartGetListResponse);
                            break;
                        case 401:
                            // unautharozied user
                            String errorBodyStr = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorBodyStr)) {
                                ErrorResponse errorResponse = new Gson().fromJson(errorBodyStr, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        raiseSessionExporyOberser();
                                    } else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<PaymentCartGetListResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Fetches the loyalty card details with app, session, store and user ids into
     * LoyalityObserver, opening the first ad if present.
     */
    public void makeLoyalityCardGetDetail(final Context context) {

        LoginRequest loginRequest = getLoginRequest(context);
        LoyalityRequest loyalityRequest = new LoyalityRequest();
        loyalityRequest.setAppId(loginRequest.getAppId());
        loyalityRequest.setSessionId(loginRequest.getSessionId());
        loyalityRequest.setStoreId(loginRequest.getStoreId());
        loyalityRequest.setUserId(loginRequest.getUserId());

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<LoyalityResponse> call = apiInterface.getLoyalityCardDetail(loyalityRequest);
        call.enqueue(new Callback<LoyalityResponse>() {
            @Override
            public void onResponse(Call<LoyalityResponse> call, Response<LoyalityResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        // Success
                        case 200:
                            LoyalityResponse loyalityResponse = response.body();
                            // The observer runs before the ads check, so the card details are
                            // shown before any ad screen is requested.
                            LoyalityObserver.getSharedInstance().raiseNotification(loyalityResponse);

                            if (loyalityResponse != null && loyalityResponse.getAdsList() != null && loyalityResponse.getAdsList().size() > 0) {
                                showAds(context, loyalityResponse.getAdsList().get(0));

                            }
                            break;
                        case 401:
                            // unautharozied user
                            String errorBodyStr = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorBodyStr)) {
                                ErrorResponse errorResponse = new Gson().fromJson(errorBodyStr, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        raiseSessionExporyOberser();
                                    } else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<LoyalityResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Fills the caller's LoyalityRequest with app, session, store and user ids, and sends the
     * update. LoyalityUpdateObserver gets the answer, which has the same type as the one returned
     * by the details request.
     */
    public void makeUpdateLoyalityCardDetail(final Context context, LoyalityRequest loyalityRequest) {

        LoginRequest loginRequest = getLoginRequest(context);

        loyalityRequest.setAppId(loginRequest.getAppId());
        loyalityRequest.setSessionId(loginRequest.getSessionId());
        loyalityRequest.setStoreId(loginRequest.getStoreId());
        loyalityRequest.setUserId(loginRequest.getUserId());

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<LoyalityResponse> call = apiInterface.updateLoyalityCardDetail(loyalityRequest);
        call.enqueue(new Callback<LoyalityResponse>() {
            @Override
            public void onResponse(Call<LoyalityResponse> call, Response<LoyalityResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        // Success
                        case 200:
                            LoyalityResponse loyalityResponse = response.body();
                            // A separate observer from LoyalityObserver, so the detail and update
                            // listeners stay apart even though the payload type is shared.
                            LoyalityUpdateObserver.getSharedInstance().raiseNotification(loyalityResponse);

                            if (loyalityResponse != null && loyalityResponse.getAdsList() != null && loyalityResponse.getAdsList().size() > 0) {
                                showAds(context, loyalityResponse.getAdsList().get(0));

                            }
                            break;
                        case 401:
                            // unautharozied user
                            String errorBodyStr = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorBodyStr)) {
                                ErrorResponse errorResponse = new Gson().fromJson(errorBodyStr, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        raiseSessionExporyOberser();
                                    } else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<LoyalityResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Fetches the invite details with app, session, store and user ids into InviteFriendsObserver.
     * makeUserInvite, which sends an invite, reports to InviteObserver instead.
     */
    public void makeGetInviteDetail(final Context context) {

        LoginRequest loginRequest = getLoginRequest(context);
        InviteRequest inviteRequest = new InviteRequest();
        inviteRequest.setAppId(loginRequest.getAppId());
        inviteRequest.setSessionId(loginRequest.getSessionId());
        inviteRequest.setStoreId(loginRequest.getStoreId());
        inviteRequest.setUserId(loginRequest.getUserId());

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<InviteResponse> call = apiInterface.getInviteDetails(inviteRequest);
        call.enqueue(new Callback<InviteResponse>() {
            @Override
            public void onResponse(Call<InviteResponse> call, Response<InviteResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        // Success
                        case 200:
                            InviteResponse inviteResponse = response.body();
                            // The invite answer goes out before its ads are checked.
                            InviteFriendsObserver.getSharedInstance().raiseNotification(inviteResponse);

                            if (inviteResponse != null && inviteResponse.getAdsList() != null && inviteResponse.getAdsList().size() > 0) {
                                showAds(context, inviteResponse.getAdsList().get(0));

                            }

                            break;
                        case 401:
                            // unautharozied user
                            String errorBodyStr = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorBodyStr)) {
                                ErrorResponse errorResponse = new Gson().fromJson(errorBodyStr, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        raiseSessionExporyOberser();
                                    } else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<InviteResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Fills the caller's PaymentInsertRequest with store, user, session, app and device fields,
     * and stores a payment. PaymentInsertObserver gets the answer, followed by the first ad if
     * present.
     */
    public void makePaymentInsert(final Context context, PaymentInsertRequest paymentInsertRequest) {

        LoginRequest loginRequest = getLoginRequest(context);
        paymentInsertRequest.setStoreId(loginRequest.getStoreId());
        paymentInsertRequest.setUserId(loginRequest.getUserId());
        paymentInsertRequest.setSessionId(loginRequest.getSessionId());
        paymentInsertRequest.setAppId(loginRequest.getAppId());
        paymentInsertRequest.setDeviceId(loginRequest.getDeviceId());
        paymentInsertRequest.setDeviceType(loginRequest.getDeviceType());

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<PaymentInsertResponse> call = apiInterface.makePaymentInsert(paymentInsertRequest);
        call.enqueue(new Callback<PaymentInsertResponse>() {
            @Override
            public void onResponse(Call<PaymentInsertResponse> call, Response<PaymentInsertResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        // Success
                        case 200:
                            PaymentInsertResponse paymentInsertResponse = response.body();
                            // A null 200 body is delivered as null and then skipped by the ads
                            // check.
                            PaymentInsertObserver.getSharedInstance().raiseNotification(paymentInsertResponse);

                            if (paymentInsertResponse != null && paymentInsertResponse.getAdsList() != null && paymentInsertResponse.getAdsList().size() > 0) {
                                showAds(context, paymentInsertResponse.getAdsList().get(0));

                            }

                            break;
                        case 401:
                            // unautharozied user
                            String errorBodyStr = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorBodyStr)) {
                                ErrorResponse errorResponse = new Gson().fromJson(errorBodyStr, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        raiseSessionExporyOberser();
                                    } else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<PaymentInsertResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Static, so it can be called without the instance. It fills the caller's
     * ProductReviewAbuseRequest with the session fields and the stored user name, trimmed, and
     * sends the report. A 401 only reads the error body and notifies no observer.
     */
    public static void makeReportAbuseRequest(final Context context, ProductReviewAbuseRequest productReviewAbuseRequest) {

        LoginRequest loginRequest = getLoginRequest(context);
        productReviewAbuseRequest.setSessionId(loginRequest.getSessionId());
        productReviewAbuseRequest.setUserId(loginRequest.getUserId());
        productReviewAbuseRequest.setAppId(loginRequest.getAppId());
        productReviewAbuseRequest.setStoreId(loginRequest.getStoreId());
        productReviewAbuseRequest.setDeviceId(loginRequest.getDeviceId());
        // getUserName is trimmed here, so a null stored name throws before the request is sent.
        // The name comes from what makeStoreGetHomeRequest saved.
        productReviewAbuseRequest.setUserName(SharedPrefencesSingleton.getInstance(context).getUserName().trim());
        productReviewAbuseRequest.setDeviceType(loginRequest.getDeviceType());

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<ProductReportAbuseResponse> call = apiInterface.reportAbuse(productReviewAbuseRequest);
        call.enqueue(new Callback<ProductReportAbuseResponse>() {
            @Override
            public void onResponse(Call<ProductReportAbuseResponse> call, Response<ProductReportAbuseResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        // Success
                        case 200:
                            ProductReportAbuseResponse productReportAbuseResponse = response.body();
                            // The report answer goes to ReportAbuseObserver with no ad check.
                            ReportAbuseObserver.getSharedInstance().raiseNotification(productReportAbuseResponse);
                            break;
                        case 401:
                            // unautharozied user
                            response.errorBody().string();
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<ProductReportAbuseResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }


    /**
     * Static, and started from makeStoreGetHomeRequest after each good home answer. On 200 it
     * fills the static recipe filter cache instead of raising an observer, so the new filters can
     * be read only through getRecipeFiltersResponse once the answer has arrived. A 401 only reads
     * the error body.
     */
    public static void makeReciepFiltersRequest(final Context context) {

        LoginRequest loginRequest = getLoginRequest(context);
        ReceipeFiltersReques receipeFiltersReques = new ReceipeFiltersReques();
        receipeFiltersReques.setSessionId(loginRequest.getSessionId());
        receipeFiltersReques.setUserId(loginRequest.getUserId());
        receipeFiltersReques.setAppId(loginRequest.getAppId());
        receipeFiltersReques.setStoreId(loginRequest.getStoreId());
        receipeFiltersReques.setDeviceId(loginRequest.getDeviceId());
        receipeFiltersReques.setDeviceType(loginRequest.getDeviceType());

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<ReciepeFiltersResponse> call = apiInterface.receipeFileters(receipeFiltersReques);
        call.enqueue(new Callback<ReciepeFiltersResponse>() {
            @Override
            public void onResponse(Call<ReciepeFiltersResponse> call, Response<ReciepeFiltersResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        // Success
                        case 200:
                            // The assignment replaces the cache, including with null when the 200
                            // body is null.
                            reciepeFiltersResponse = response.body();
                            break;
                        case 401:
                            // unautharozied user
                            response.errorBody().string();
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<ReciepeFiltersResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Predictive recipe search. Only the store id and the search text are sent, in a
     * ProductSearchRequest, and the suggestions go to ReceipePredictiveSearchObserver.
     */
    public void makeRecipePredictiveSearch(final Context context, String searchStr) {

        LoginRequest loginRequest = getLoginRequest(context);
        ProductSearchRequest productSearchRequest = new ProductSearchRequest();
        productSearchRequest.setStoreId(loginRequest.getStoreId());
        productSearchRequest.setSearchWord(searchStr);

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }

        Call<ProductSearchResponse> call = apiInterface.makeRecipePredictiveSearch(productSearchRequest);
        call.enqueue(new Callback<ProductSearchResponse>() {
            @Override
            public void onResponse(Call<ProductSearchResponse> call, Response<ProductSearchResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        // Success
                        case 200:
                            ReceipePredictiveSearchObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case 401:
                            // unautharozied user
                            String errorBodyStr = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorBodyStr)) {
                                ErrorResponse errorResponse = new Gson().fromJson(errorBodyStr, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        // An expired session here raises ReLogin directly,
                                        // skipping the dispatch and service start done by
                                        // raiseSessionExporyOberser.
                                        SessionExpiryObserver.getSharedInstance().raiseNotification("ReLogin");
                                    } else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }
            }

            @Override
            public void onFailure(Call<ProductSearchResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Fills the caller's ReceipeRequest with session and device fields, and sets the page number
     * from the argument, overriding any page already on the request. isFeatureRecipe chooses
     * between FeatureRecipesObserver and ReceipeObserver.
     */
    public void makeGetReceipeList(final Context context, int pageNumber, ReceipeRequest recipeRequest) {

        LoginRequest loginRequest = getLoginRequest(context);
        recipeRequest.setStoreId(loginRequest.getStoreId());
        recipeRequest.setUserId(loginRequest.getUserId());
        recipeRequest.setSessionId(loginRequest.getSessionId());
        recipeRequest.setAppId(loginRequest.getAppId());
        recipeRequest.setDeviceId(loginRequest.getDeviceId());
        recipeRequest.setDeviceType(loginRequest.getDeviceType());
        // The argument always wins, so a page number set earlier on recipeRequest is replaced.
        recipeRequest.setPageNumber(pageNumber);

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<ReceipeResponse> call = apiInterface.makeGetReceipeList(recipeRequest);
        call.enqueue(new Callback<ReceipeResponse>() {
            @Override
            public void onResponse(Call<ReceipeResponse> call, Response<ReceipeResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        // Success
                        case 200:
                            // The caller's flag picks the listener. For example, a request marked
                            // as feature goes to FeatureRecipesObserver, and the same endpoint
                            // unmarked goes to ReceipeObserver.
                            if (recipeRequest.isFeatureRecipe()) {
                                FeatureRecipesObserver.getSharedInstance().raiseNotification(response.body());
                            } else {
                                ReceipeObserver.getSharedInstance().raiseNotification(response.body());
                            }

                            ReceipeResponse receipeResponse = response.body();
                            if (receipeResponse != null && receipeResponse.getAdsList() != null && receipeResponse.getAdsList().size() > 0) {
                                showAds(context, receipeResponse.getAdsList().get(0));

                            }
                            break;
                        case 401:
                            // unautharozied user
                            String errorBodyStr = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorBodyStr)) {
                                ErrorResponse errorResponse = new Gson().fromJson(errorBodyStr, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        raiseSessionExporyOberser();
                                    } else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }
            }

            @Override
            public void onFailure(Call<ReceipeResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Builds a fresh ReceipeRequest for one recipe id, with session and device fields and a fixed
     * page size of 10 on page 1. ReceipeDetailObserver gets the detail, followed by the first ad
     * if present.
     */
    public void makeGetReceipeDetail(final Context context, String recipeId) {

        LoginRequest loginRequest = getLoginRequest(context);
        ReceipeRequest recipeRequest = new ReceipeRequest();
        recipeRequest.setStoreId(loginRequest.getStoreId());
        recipeRequest.setUserId(loginRequest.getUserId());
        recipeRequest.setSessionId(loginRequest.getSessionId());
        recipeRequest.setAppId(loginRequest.getAppId());
        recipeRequest.setDeviceId(loginRequest.getDeviceId());
        recipeRequest.setDeviceType(loginRequest.getDeviceType());
        // Page size 10 and page 1 are fixed for every detail call; the caller cannot change them.
        recipeRequest.setPageSize(10);
        recipeRequest.setPageNumber(1);
        recipeRequest.setRecipeId(recipeId);

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<ReceipeDetailResponse> call = apiInterface.makeGetReceipeDetails(recipeRequest);
        call.enqueue(new Callback<ReceipeDetailResponse>() {
            @Override
            public void onResponse(Call<ReceipeDetailResponse> call, Response<ReceipeDetailResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        // Success
                        case 200:
                            ReceipeDetailObserver.getSharedInstance().raiseNotification(response.body());

                            ReceipeDetailResponse receipeDetailResponse = response.body();
                            if (receipeDetailResponse != null && receipeDetailResponse.getAdsList() != null && receipeDetailResponse.getAdsList().size() > 0) {
                                showAds(context, receipeDetailResponse.getAdsList().get(0));

                            }
                            break;
                        case 401:
                            // unautharozied user
                            String errorBodyStr = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorBodyStr)) {
                                ErrorResponse errorResponse = new Gson().fromJson(errorBodyStr, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        raiseSessionExporyOberser();
                                    } else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;
                    }
                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }
            }

            @Override
            public void onFailure(Call<ReceipeDetailResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }




    /**
     * Fetches the curbside orders that are ready, using store, user, session, app and device
     * fields. The dialog is hidden on every received response. A 401 is ignored entirely, with no
     * session handling and no notification.
     */
    public void makeCurbsideReadyOrderRequest(Context context) {
        LoginRequest loginRequest = getLoginRequest(context);

        CurbsideReadyRequest curbsideReadyRequest = new CurbsideReadyRequest();
        curbsideReadyRequest.setStoreId(loginRequest.getStoreId());
        curbsideReadyRequest.setUserId(loginRequest.getUserId());
        curbsideReadyRequest.setSessionId(loginRequest.getSessionId());

        curbsideReadyRequest.setAppId(loginRequest.getAppId());
        curbsideReadyRequest.setDeviceId(loginRequest.getDeviceId());
        curbsideReadyRequest.setDeviceType(loginRequest.getDeviceType());

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }

        Call<CurbsideReadyOrdersResponse> call = apiInterface.getCurdsideReadyOrders(curbsideReadyRequest);
        call.enqueue(new retrofit2.Callback<CurbsideReadyOrdersResponse>() {
            @Override
            public void onResponse(Call<CurbsideReadyOrdersResponse> call, retrofit2.Response<CurbsideReadyOrdersResponse> response) {

                // The dialog is hidden before the status is examined, but not in onFailure.
                Utility.showORHideDialog(false, "");
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            CurbsideReadyOrdersObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case 401:
                            break;

                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;

                    }
                }
                catch (Exception e){
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }
            }

            @Override
            public void onFailure(Call<CurbsideReadyOrdersResponse> call, Throwable t) {

                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Fetches a key with no request body and no session fields. On 200 it stores the token through
     * saveSpecsKey in preferences and raises no observer, so callers read the stored value
     * afterwards.
     */
    public void makeSpecsApiKeyRequest(Context context) {

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<SpecApiKeyResponse> call = apiInterface.getSpecsKey();
        call.enqueue(new retrofit2.Callback<SpecApiKeyResponse>() {
            @Override
            public void onResponse(Call<SpecApiKeyResponse> call, retrofit2.Response<SpecApiKeyResponse> response) {

                Utility.showORHideDialog(false, "");
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            // A null body throws inside the try and is reported as a generic
                            // error; the stored key is left as it was.
                            SharedPrefencesSingleton.getInstance(context).saveSpecsKey(response.body().getsToken());
                            break;
                        case 401:
                            break;

                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;

                    }
                }
                catch (Exception e){
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }
            }

            @Override
            public void onFailure(Call<SpecApiKeyResponse> call, Throwable t) {

                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Fills the caller's ImhereRequest with store, user, session, app and device fields, and sends
     * it. The call answers with the same ImhereRequest type, which goes to ImHereResponseObserver.
     * A 401 is ignored.
     */
    public void makeImhereReuestCall(Context context, ImhereRequest imhereRequest, Boolean isFromLocation) {
        LoginRequest loginRequest = getLoginRequest(context);
        imhereRequest.setStoreId(loginRequest.getStoreId());
        imhereRequest.setUserId(loginRequest.getUserId());
        imhereRequest.setSessionId(loginRequest.getSessionId());

        imhereRequest.setAppId(loginRequest.getAppId());
        imhereRequest.setDeviceId(loginRequest.getDeviceId());
        imhereRequest.setDeviceType(loginRequest.getDeviceType());

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }

        Call<ImhereRequest> call = apiInterface.requestImhere(imhereRequest);
        call.enqueue(new retrofit2.Callback<ImhereRequest>() {
            @Override
            public void onResponse(Call<ImhereRequest> call, retrofit2.Response<ImhereRequest> response) {

                // Like the curbside request, this hides the dialog on every received response
                // before checking the status.
                Utility.showORHideDialog(false, "");
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            ImHereResponseObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case 401:
                            break;

                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;

                    }
                }
                catch (Exception e){
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }
            }

            @Override
            public void onFailure(Call<ImhereRequest> call, Throwable t) {

                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Asks for the user's account to be removed, using app, session, store and user ids plus the
     * stored email. RemoveUserObserver gets the answer, and a 401 tells no one.
     */
    public void makeUserRemovalRequest(Context context) {
        LoginRequest loginRequest = getLoginRequest(context);

        RemoveUserRequest removeUserRequest = new RemoveUserRequest();
        removeUserRequest.setStoreId(loginRequest.getStoreId());
        removeUserRequest.setUserId(loginRequest.getUserId());
        removeUserRequest.setSessionId(loginRequest.getSessionId());

        removeUserRequest.setAppId(loginRequest.getAppId());
        // The email comes from preferences, not from the base request, so it is whatever was last
        // stored for the user.
        removeUserRequest.setEmailId(SharedPrefencesSingleton.getInstance(context).getEmailId());


        if (!Utility.isNetworkAvailable(context)) {
            return;
        }

        Call<RemoveUserResponse> call = apiInterface.removeUser(removeUserRequest);
        call.enqueue(new retrofit2.Callback<RemoveUserResponse>() {
            @Override
            public void onResponse(Call<RemoveUserResponse> call, retrofit2.Response<RemoveUserResponse> response) {

                Utility.showORHideDialog(false, "");
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            RemoveUserObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case 401:
                            break;

                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;

                    }
                }
                catch (Exception e){
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }
            }

            @Override
            public void onFailure(Call<RemoveUserResponse> call, Throwable t) {

                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Fills the caller's AppReviewRequest with store, user, session and app ids, and sends it. On
     * 401 the error body is parsed as an AppReviewRequest and delivered to AppReviewObserver just
     * like a success, so listeners tell success from refusal by the content of the body.
     */
    public void makeAppReview(Context context, AppReviewRequest appReviewRequest) {


        LoginRequest loginRequest = getLoginRequest(context);
        appReviewRequest.setStoreId(loginRequest.getStoreId());
        appReviewRequest.setUserId(loginRequest.getUserId());
        appReviewRequest.setSessionId(loginRequest.getSessionId());

        appReviewRequest.setAppId(loginRequest.getAppId());

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }

        Call<AppReviewRequest> call = apiInterface.makeAppReview(appReviewRequest);
        call.enqueue(new retrofit2.Callback<AppReviewRequest>() {
            @Override
            public void onResponse(Call<AppReviewRequest> call, retrofit2.Response<AppReviewRequest> response) {

                Utility.showORHideDialog(false, "");
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            AppReviewObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case 401:
                            try {
                                Gson gson = new Gson();
                                // The error body is parsed into the request type itself, which has
                                // to be able to hold the server's refusal fields.
                                AppReviewRequest appReviewRequestError = gson.fromJson(response.errorBody().string(), AppReviewRequest.class);
                                AppReviewObserver.getSharedInstance().raiseNotification(appReviewRequestError);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // Only an IOException while reading lands here; a JSON parse
                                // failure escapes to the outer catch and is reported with a null
                                // message.
                                ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                            }
                            break;

                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;

                    }
                }
                catch (Exception e){
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }
            }

            @Override
            public void onFailure(Call<AppReviewRequest> call, Throwable t) {

                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Requests a password reset for the given email, with user, session, app and device fields
     * from the base request but no store id. On 401 the error body is parsed as a
     * ForgotPasswordResponse and delivered to ForgotPasswordObserver, so both outcomes reach the
     * same listener.
     */
    public void makeForgotPassword(Context context, String emailId) {

        LoginRequest loginRequest = getLoginRequest(context);
        ForgotPasswordRequest forgotPasswordRequest = new ForgotPasswordRequest();
        forgotPasswordRequest.setUserId(loginRequest.getUserId());
        forgotPasswordRequest.setSessionId(loginRequest.getSessionId());

        forgotPasswordRequest.setAppId(loginRequest.getAppId());
        forgotPasswordRequest.setDeviceId(loginRequest.getDeviceId());
        forgotPasswordRequest.setDeviceType(loginRequest.getDeviceType());
        forgotPasswordRequest.setEmailId(emailId);

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }

        Call<ForgotPasswordResponse> call = apiInterface.getUserForgotPassword(forgotPasswordRequest);
        call.enqueue(new retrofit2.Callback<ForgotPasswordResponse>() {
            @Override
            public void onResponse(Call<ForgotPasswordResponse> call, retrofit2.Response<ForgotPasswordResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            ForgotPasswordObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case 401:
                            try {
                                Gson gson = new Gson();
                                // The 401 body is read once and parsed straight into the success
                                // type, so listeners see the server's refusal message in the same
                                // fields a success uses.
                                ForgotPasswordResponse forgotPasswordResponse = gson.fromJson(response.errorBody().string(), ForgotPasswordResponse.class);
                                ForgotPasswordObserver.getSharedInstance().raiseNotification(forgotPasswordResponse);
                            } catch (IOException e) {
                                e.printStackTrace();
                                ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                            }
                            break;

                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;

                    }
                }
                catch (Exception e){
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }
            }

            @Override
            public void onFailure(Call<ForgotPasswordResponse> call, Throwable t) {

                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });

    }

    /**
     * Logs out locally and remotely. The base request is built first, so it still holds the
     * session read before Utility.logout runs. There is no network check, so an offline logout
     * still clears local state and then fails in onFailure. A 401 body is parsed as a
     * LoginResponse and delivered to LogoutObserver.
     */
    public void makeLogout(Context context) {
        // This must stay before Utility.logout: the request captures the current session, store
        // and user ids before local state is cleared.
        LoginRequest loginRequest = getLoginRequest(context);
        Utility.logout(context);
        Call<LogoutResponse> call = apiInterface.getUserLogout(loginRequest);
        call.enqueue(new retrofit2.Callback<LogoutResponse>() {
            @Override
            public void onResponse(Call<LogoutResponse> call, retrofit2.Response<LogoutResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            LogoutObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case 401:
                            try {
                                Gson gson = new Gson();
                                // The 401 body is parsed as LoginResponse, not LogoutResponse, so
                                // LogoutObserver may receive either type.
                                LoginResponse logoutResponse = gson.fromJson(response.errorBody().string(), LoginResponse.class);
                                LogoutObserver.getSharedInstance().raiseNotification(logoutResponse);
                            } catch (IOException e) {
                                e.printStackTrace();
                                ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                            }
                            break;

                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;

                    }
                }
                catch (Exception e){
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }
            }

            @Override
            public void onFailure(Call<LogoutResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Sends an invite with store, user, session and app ids added to the caller's
     * UserInviteRequest, and reports to InviteObserver. Expired sessions use the usual
     * SERVICE-flag rule.
     */
    public void makeUserInvite(Context context, UserInviteRequest userInviteRequest) {

        LoginRequest loginRequest = getLoginRequest(context);
        userInviteRequest.setStoreId(loginRequest.getStoreId());
        userInviteRequest.setUserId(loginRequest.getUserId());
        userInviteRequest.setSessionId(loginRequest.getSessionId());

        // intValue unboxes the app id, because this request type stores it as an int.
        userInviteRequest.setAppId(loginRequest.getAppId().intValue());

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<UserInviteResponse> call = apiInterface.getUserInviteDetail(userInviteRequest);
        call.enqueue(new retrofit2.Callback<UserInviteResponse>() {
            @Override
            public void onResponse(Call<UserInviteResponse> call, retrofit2.Response<UserInviteResponse> response) {

                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            InviteObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case 401:
                            String strErrorResponse = response.errorBody().string();
                            if (!TextUtils.isEmpty(strErrorResponse)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(strErrorResponse, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        raiseSessionExporyOberser();
                                    } else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;

                    }
                }
                catch (Exception e){
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }
            }

            @Override
            public void onFailure(Call<UserInviteResponse> call, Throwable t) {

                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    private String returnTimeStamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyddMMhhmm");
        return simpleDateFormat.format(new Date());
    }

    /**
     * Static. It builds an address suggestion request from one saved address (both address lines,
     * city, state and zip) plus the session, user, app and store ids. SuggestedAddressListObserver
     * gets the suggestions, and a 401 only reads the error body.
     */
    public static void makeAddressSuggestionRequest(Context context, ListAddress address) {
        LoginRequest loginRequest = getLoginRequest(context);
        AddressSugessionRequest addressSugessionRequest = new AddressSugessionRequest();
        // Every address part is copied as is from ListAddress; null parts are sent as null.
        addressSugessionRequest.setAddress1(address.getAddress1());
        addressSugessionRequest.setAddress2(address.getAddress2());
        addressSugessionRequest.setSessionId(loginRequest.getSessionId());
        addressSugessionRequest.setUserId(loginRequest.getUserId());
        addressSugessionRequest.setAppId(loginRequest.getAppId());
        addressSugessionRequest.setCity(address.getCity());
        addressSugessionRequest.setState(address.getState());
        addressSugessionRequest.setZip(address.getZip());
        addressSugessionRequest.setStoreId(loginRequest.getStoreId());

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<SuggestesAddressResponse> call = apiInterface.suggestedAddressList(addressSugessionRequest);
        call.enqueue(new retrofit2.Callback<SuggestesAddressResponse>() {
            @Override
            public void onResponse(Call<SuggestesAddressResponse> call, retrofit2.Response<SuggestesAddressResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            SuggestedAddressListObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case 401:
                            // the error body is read and discarded
                            response.errorBody().string();
                            break;

                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;

                    }
                }
                catch (Exception e){
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<SuggestesAddressResponse> call, Throwable t) {

                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });

    }

    /**
     * Sends a tracking record: a request JSON and a response JSON, an action type, the user's
     * email and a success flag. Store and user ids are read straight from preferences, and the app
     * id is set to 10707 by hand. A 200 leads to nothing further, while expired sessions follow
     * the usual SERVICE-flag rule.
     */
    public void makeTrackSpecsRequestResponse(Context context, String requestJSON, String responcejson, String signupDevice, String emailId, boolean success ) {

        TrackSpecsRequest trackSpecsRequest = new TrackSpecsRequest();

        trackSpecsRequest.setAppId(10707);
        trackSpecsRequest.setSuccess(success);
        trackSpecsRequest.setStoreId(SharedPrefencesSingleton.getInstance(context).getStoreId());
        trackSpecsRequest.setUserEmailId(emailId);
        trackSpecsRequest.setDeviceType("A");
        trackSpecsRequest.setRequestJson(requestJSON);
        trackSpecsRequest.setResponseJson(responcejson);
        // The signupDevice argument is stored as the action type.
        trackSpecsRequest.setActionType(signupDevice);
        trackSpecsRequest.setUserId(SharedPrefencesSingleton.getInstance(context).getUserId());

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }

        Call<TrackSpecsResponse> call = apiInterface.trackSpecsRequestResponse(trackSpecsRequest);
        call.enqueue(new retrofit2.Callback<TrackSpecsResponse>() {
            @Override
            public void onResponse(Call<TrackSpecsResponse> call, retrofit2.Response<TrackSpecsResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            break;
                        case 401:
                            String strErrorResponse = response.errorBody().string();
                            if (!TextUtils.isEmpty(strErrorResponse)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(strErrorResponse, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        raiseSessionExporyOberser();
                                    } else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;

                    }
                }
                catch (Exception e){
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<TrackSpecsResponse> call, Throwable t) {

                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });

    }

    /**
     * Fetches a key with the base request. On 200 it stores the key through saveGcpKey and then
     * raises GcpkeyObserver with the same body, so listeners can read either the payload or
     * preferences.
     */
    public void getGCPKeysRequest(Context context) {

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }

        LoginRequest loginRequest = getLoginRequest(context);
        Call<GCPResponse> call = apiInterface.getGcpKeys(loginRequest);
        call.enqueue(new retrofit2.Callback<GCPResponse>() {
            @Override
            public void onResponse(Call<GCPResponse> call, retrofit2.Response<GCPResponse> response) {

                // The dialog is hidden on every received response, before the status is examined.
                Utility.showORHideDialog(false, "");
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            // Saving happens before the notification, so the stored key is already
                            // up to date when GcpkeyObserver runs.
                            SharedPrefencesSingleton.getInstance(context).saveGcpKey(response.body().getGCPKey());
                            GcpkeyObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case 401:
                            String strErrorResponse = response.errorBody().string();
                            if (!TextUtils.isEmpty(strErrorResponse)) {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(strErrorResponse, ErrorResponse.class);
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    if (AppConstants.SERVICE) {
                                        raiseSessionExporyOberser();
                                    } else {
                                        AppConstants.SERVICE = true;
                                    }
                                } else {
                                    ErrorObserver.getSharedInstance().raiseNotification(null);
                                }
                            }
                            break;
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;

                    }
                }
                catch (Exception e){
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<GCPResponse> call, Throwable t) {

                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    private static LoginModel getLoginMdel(Context context) {
        LoginModel loginResquest = new LoginModel();
        loginResquest.setEmailId(SharedPrefencesSingleton.getInstance(context).getEmailId());
        loginResquest.setPassword(SharedPrefencesSingleton.getInstance(context).getPassword());
        loginResquest.setLoginType(SharedPrefencesSingleton.getInstance(context).getLoginType());
        return loginResquest;

    }

    /**
     * Returns true only when the active network is Wi-Fi or mobile. Other types, such as Ethernet
     * or Bluetooth, return false, and so does having no active network.
     */
    public static boolean checkConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo can return null when nothing is connected, and that case is covered
        // by the check below.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            }
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return true;
            }
        }

        return false;
    }

    /**
     * Session recovery. APIClient.dispatchAllCalls runs first. If LoginService is already running,
     * ReLogin is raised at once. Otherwise the service is started and ReLogin is posted to the
     * main thread 1000 ms later, so the notification follows the service start by one second. It
     * uses the application context from DBottlecapp, not a caller's Context.
     */
    private static void raiseSessionExporyOberser() {
        APIClient.dispatchAllCalls();
        if (Utility.isServiceRunning(DBottlecapp.getIntance().getContext(), LoginService.class)) {
            SessionExpiryObserver.getSharedInstance().raiseNotification("ReLogin");
        } else {
            Utility.loginServiceStart(DBottlecapp.getIntance().getContext());
            // The Handler is bound to the main Looper, so the delayed ReLogin always reaches the
            // observer on the main thread. The immediate branch runs on whatever thread called
            // this method.
            Handler mainHandle = new Handler(Looper.getMainLooper());
            mainHandle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SessionExpiryObserver.getSharedInstance().raiseNotification("ReLogin");

                }
            }, 1000);
        }
    }

    /**
     * Opens the InAppAd screen with the ad under "add" and from_api set to true, then records a
     * view through promotionAdTrackRequest with type "A" and action "V". An exception from the
     * tracking call is swallowed, so it never disturbs the caller. An exception from startActivity
     * is not caught here and reaches the calling callback's catch.
     */
    private static void showAds(Context context, InAppAdsList addModel) {
        Intent intent = new Intent(context, InAppAd.class);
        // The ad model is passed as an Intent extra, so InAppAdsList must be a type that putExtra
        // accepts.
        intent.putExtra("add", addModel);
        intent.putExtra("from_api", true);
        context.startActivity(intent);
        try {
            // getInstance returns the existing singleton, so the tracking call goes through the
            // shared apiInterface, and the Context passed here is used only for the network check
            // and preferences.
            APICallSingleton.getInstance(context).promotionAdTrackRequest(context, addModel.getAdId(), "A", "V");
        } catch (Exception e) {
        }
    }

}
