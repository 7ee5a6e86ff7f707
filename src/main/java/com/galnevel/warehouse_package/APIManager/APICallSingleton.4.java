package com.galnevel.warehouse_package.APIManager;

import android.content.Context;
import android.text.TextUtils;
import com.galnevel.warehouse_package.APIManager.RetrofitConfig.APIInterface;
import com.galnevel.warehouse_package.Observers.AbcLoyalityCreateObserver;
import com.galnevel.warehouse_package.Observers.AbcLoyalityDetailsObserver;
import com.galnevel.warehouse_package.Observers.AbcLoyalityFindObserver;
import com.galnevel.warehouse_package.Observers.AbcLoyalitySkipObserver;
import com.galnevel.warehouse_package.Observers.ErrorObserver;
import com.galnevel.warehouse_package.Observers.PartyPannerTypesObserver;
import com.galnevel.warehouse_package.Observers.PartyPlannerObserver;
import com.galnevel.warehouse_package.Observers.RecipeLikeObserver;
import com.galnevel.warehouse_package.Observers.Rewards.RewardsFeedsObserver;
import com.galnevel.warehouse_package.Observers.Rewards.RewardsHistoryObserver;
import com.galnevel.warehouse_package.Observers.Rewards.RewardsLeaderBoardObserver;
import com.galnevel.warehouse_package.Observers.StoreCreditObserver;
import com.galnevel.warehouse_package.Pojo.Request.Login.LoginRequest;
import com.galnevel.warehouse_package.Pojo.Request.Loyality.AbcLoyalityCreateRequest;
import com.galnevel.warehouse_package.Pojo.Request.Loyality.AbcLoyalityDetailRequest;
import com.galnevel.warehouse_package.Pojo.Request.Loyality.AbcLoyalityFindRequest;
import com.galnevel.warehouse_package.Pojo.Request.PartyPlanner.PartyPannerReq;
import com.galnevel.warehouse_package.Pojo.Request.PartyPlanner.PartyPlannerTypesRequest;
import com.galnevel.warehouse_package.Pojo.Request.Receipe.ReceipeLikeRequest;
import com.galnevel.warehouse_package.Pojo.Request.Rewards.RewardsFeedsRequest;
import com.galnevel.warehouse_package.Pojo.Response.Error.ErrorResponse;
import com.galnevel.warehouse_package.Pojo.Response.Loyality.AbcLoyalityDetailsResponse;
import com.galnevel.warehouse_package.Pojo.Response.Loyality.AbcLoyalityFindResponse;
import com.galnevel.warehouse_package.Pojo.Response.PartyPlanner.PartyPlannerItemList;
import com.galnevel.warehouse_package.Pojo.Response.PartyPlanner.PartyPlannerResponse;
import com.galnevel.warehouse_package.Pojo.Response.PartyPlanner.PartyPlannerTypesList;
import com.galnevel.warehouse_package.Pojo.Response.Receipe.RecipesLikeResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsFeeds.RewardsFeedsResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsLeaderBoard.RewardsLeaderBoardResponse;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;
import com.google.gson.Gson;
import java.util.Collections;
import java.util.Comparator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every request method follows one pattern: return quietly when offline, copy session fields from
 * the stored login, enqueue the call, then route the result. A 200 goes to the feature's observer.
 * A 401 goes through session handling. Any other status raises ErrorObserver with null. An
 * exception inside onResponse raises ErrorObserver with "Server internal exception".
 */
public class APICallSingleton {

    /**
     * Shared by all instances and used without a null check, so it must be set before any request
     * method runs. Otherwise the method throws on the calling thread, outside any callback, and no
     * observer is notified.
     */
    private static APIInterface apiInterface;


    /*
     * GET REWARDS FEEDS CALLBACK
     * **/
    public void makeRewardsFeedsRequest(final Context context, RewardsFeedsRequest rewardsFeedsRequest) {
        // Unlike the other methods, the session fields are copied before the network check. When
        // offline, the caller's request is already modified even though nothing is sent.
        LoginRequest loginRequestFile = getLoginRequest(context);
        rewardsFeedsRequest.setStoreId(loginRequestFile.getStoreId());
        rewardsFeedsRequest.setUserId(loginRequestFile.getUserId());
        rewardsFeedsRequest.setSessionId(loginRequestFile.getSessionId());
        rewardsFeedsRequest.setAppId(loginRequestFile.getAppId());
        rewardsFeedsRequest.setDeviceId(loginRequestFile.getDeviceId());
        rewardsFeedsRequest.setDeviceType(loginRequestFile.getDeviceType());
        // Offline means a silent return: no observer, not even ErrorObserver, is told.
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
                            // The observer gets the body even when it is null. The ad check below
                            // runs after it, so listeners see the data before any ad is shown.
                            RewardsFeedsObserver.getSharedInstance().raiseNotification(response.body());
                            RewardsFeedsResponse feedsResponse = response.body();
                            if (feedsResponse != null && feedsResponse.getAdsList() != null && feedsResponse.getAdsList().size() > 0) {
                                // Only the first ad of the list is shown. An absent or empty list
                                // shows none.
                                showAds(context, feedsResponse.getAdsList().get(0));
                            }
                            break;
                        case 401:
                            // string() consumes the body, so it can be read only once per
                            // response.
                            String errorResponse = response.errorBody().string();
                            // A 401 with an empty error body notifies no observer at all, so a
                            // screen waiting on this call gets no reply.
                            if (!TextUtils.isEmpty(errorResponse)) {
                                Gson gson = new Gson();
                                ErrorResponse errorObj = gson.fromJson(errorResponse, ErrorResponse.class);
                                // Only an error detail equal to "Invalid Session.", ignoring case
                                // and including the trailing dot, counts as an expired session.
                                // Any other 401 detail is reported as a generic error. A body
                                // without a detail makes this call throw, and the catch reports
                                // "Server internal exception".
                                if (errorObj.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    // When SERVICE is false, the first invalid-session 401 only
                                    // sets it to true and notifies nobody. The expiry observer
                                    // fires from the next such 401 onward. Every request method
                                    // reads and writes this same flag, so a 401 from any call
                                    // changes how the next one is handled.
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
                    // Catches anything thrown while handling the response, including a missing
                    // error body, JSON that Gson cannot parse, or a failing observer or ad call.
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<RewardsFeedsResponse> call, Throwable t) {
                // Transport errors, and bodies that cannot be converted to the response type,
                // arrive here and are reported as a generic error with a null message.
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /*
     * GET REWARDS HISTORY CALLBACK
     * **/
    public void makeRewardsHistoryRequest(final Context context, RewardsFeedsRequest rewardsFeedsRequest) {
        // The network check comes before the request is filled, so an offline call leaves the
        // caller's request untouched and notifies no one.
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        LoginRequest loginRequestFile = getLoginRequest(context);
        rewardsFeedsRequest.setStoreId(loginRequestFile.getStoreId());
        rewardsFeedsRequest.setUserId(loginRequestFile.getUserId());
        rewardsFeedsRequest.setSessionId(loginRequestFile.getSessionId());
        rewardsFeedsRequest.setAppId(loginRequestFile.getAppId());
        rewardsFeedsRequest.setDeviceId(loginRequestFile.getDeviceId());
        rewardsFeedsRequest.setDeviceType(loginRequestFile.getDeviceType());
        Call<RewardsFeedsResponse> call = apiInterface.getRewardsFeeds(rewardsFeedsRequest);
        call.enqueue(new Callback<RewardsFeedsResponse>() {
            @Override
            public void onResponse(Call<RewardsFeedsResponse> call, Response<RewardsFeedsResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            // The data goes to RewardsHistoryObserver, not RewardsFeedsObserver,
                            // so feed listeners do not receive history results.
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
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        LoginRequest loginRequestFile = getLoginRequest(context);
        // The stored login data itself is the request body; no separate request object is built.
        Call<RewardsLeaderBoardResponse> call = apiInterface.getRewardsLeaderBoard(loginRequestFile);
        call.enqueue(new Callback<RewardsLeaderBoardResponse>() {
            @Override
            public void onResponse(Call<RewardsLeaderBoardResponse> call, Response<RewardsLeaderBoardResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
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
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        LoginRequest loginRequestFile = getLoginRequest(context);
        // The flag and cart id are set on the login object that is sent as the body.
        loginRequestFile.setStoreCreditUtilize(storeCreditUtilize);
        loginRequestFile.setCartId(cartId);
        Call<LoginRequest> call = apiInterface.getStoreCreditUtilize(loginRequestFile);
        call.enqueue(new Callback<LoginRequest>() {
            @Override
            public void onResponse(Call<LoginRequest> call, Response<LoginRequest> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            // The success reply is typed as LoginRequest, and it carries the ad
                            // list checked below.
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
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        final LoginRequest loginRequestFile = getLoginRequest(context);
        abcLoyalityDetailRequest.setStoreId(loginRequestFile.getStoreId());
        abcLoyalityDetailRequest.setAppId(loginRequestFile.getAppId());
        abcLoyalityDetailRequest.setUserId(loginRequestFile.getUserId());
        abcLoyalityDetailRequest.setSessionId(loginRequestFile.getSessionId());
        // Device type is the fixed value "A" here and in the other loyalty calls, while the
        // rewards and recipe calls copy it from the stored login.
        abcLoyalityDetailRequest.setDeviceType("A");
        abcLoyalityDetailRequest.setDeviceId(loginRequestFile.getDeviceId());
        Call<com.galnevel.warehouse_package.Pojo.Response.Loyality.AbcLoyalityDetailsResponse> call = apiInterface.abcLoyalityDetails(abcLoyalityDetailRequest);
        call.enqueue(new Callback<AbcLoyalityDetailsResponse>() {
            @Override
            public void onResponse(Call<AbcLoyalityDetailsResponse> call, Response<AbcLoyalityDetailsResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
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
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        final LoginRequest loginRequestFile = getLoginRequest(context);
        abcLoyalityCreateRequest.setStoreId(loginRequestFile.getStoreId());
        abcLoyalityCreateRequest.setAppId(loginRequestFile.getAppId());
        abcLoyalityCreateRequest.setUserId(loginRequestFile.getUserId());
        abcLoyalityCreateRequest.setSessionId(loginRequestFile.getSessionId());
        abcLoyalityCreateRequest.setDeviceType("A");
        abcLoyalityCreateRequest.setDeviceId(loginRequestFile.getDeviceId());
        Call<AbcLoyalityFindResponse> call = apiInterface.createAbcLoyality(abcLoyalityCreateRequest);
        call.enqueue(new Callback<AbcLoyalityFindResponse>() {
            @Override
            public void onResponse(Call<AbcLoyalityFindResponse> call, Response<AbcLoyalityFindResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            // Both outcomes come from the same endpoint and response type. The
                            // flag on the request that was sent picks the observer: true goes to
                            // AbcLoyalityCreateObserver, false to AbcLoyalitySkipObserver.
                            // Changing the flag after enqueueing changes where the reply goes.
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
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        final LoginRequest loginRequestFile = getLoginRequest(context);
        abcLoyalityFindRequest.setStoreId(loginRequestFile.getStoreId());
        abcLoyalityFindRequest.setAppId(loginRequestFile.getAppId());
        abcLoyalityFindRequest.setUserId(loginRequestFile.getUserId());
        abcLoyalityFindRequest.setSessionId(loginRequestFile.getSessionId());
        abcLoyalityFindRequest.setDeviceType("A");
        abcLoyalityFindRequest.setDeviceId(loginRequestFile.getDeviceId());
        Call<AbcLoyalityFindResponse> call = apiInterface.searchAbcLoyality(abcLoyalityFindRequest);
        call.enqueue(new Callback<AbcLoyalityFindResponse>() {
            @Override
            public void onResponse(Call<AbcLoyalityFindResponse> call, Response<AbcLoyalityFindResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            // 401 and other statuses are handled the same way as in
                            // makeRewardsFeedsRequest.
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
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }

        final LoginRequest loginRequestFile = getLoginRequest(context);
        PartyPlannerTypesRequest partyTypesRequest = new PartyPlannerTypesRequest();
        partyTypesRequest.setStoreId(loginRequestFile.getStoreId());
        // The caller's request is sent exactly as given. No session fields from the stored login
        // are copied into it, unlike the other calls.
        Call<com.galnevel.warehouse_package.Pojo.Response.PartyPlanner.PartyPlannerResponse> call = apiInterface.makePartyPlannerRequest(req);
        call.enqueue(new Callback<PartyPlannerResponse>() {
            @Override
            public void onResponse(Call<PartyPlannerResponse> call, Response<PartyPlannerResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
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
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        final LoginRequest loginRequestFile = getLoginRequest(context);
        receipeLikeRequest.setStoreId(loginRequestFile.getStoreId());
        receipeLikeRequest.setAppId(loginRequestFile.getAppId());
        receipeLikeRequest.setDeviceId(loginRequestFile.getDeviceId());
        // Unlike the loyalty calls, device type comes from the stored login rather than a fixed
        // value.
        receipeLikeRequest.setDeviceType(loginRequestFile.getDeviceType());
        receipeLikeRequest.setSessionId(loginRequestFile.getSessionId());
        receipeLikeRequest.setUserId(loginRequestFile.getUserId());
        Call<RecipesLikeResponse> call = apiInterface.makeReceipeLikeRequest(receipeLikeRequest);
        call.enqueue(new Callback<RecipesLikeResponse>() {
            @Override
            public void onResponse(Call<RecipesLikeResponse> call, Response<RecipesLikeResponse> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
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
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        final LoginRequest loginRequestFile = getLoginRequest(context);
        PartyPlannerTypesRequest partyTypesRequest = new PartyPlannerTypesRequest();
        partyTypesRequest.setStoreId(loginRequestFile.getStoreId());
        // Only the store id is sent; no user or session fields are copied for this call.
        Call<PartyPlannerTypesList> call = apiInterface.getStoreDrinks(partyTypesRequest);
        call.enqueue(new Callback<PartyPlannerTypesList>() {
            @Override
            public void onResponse(Call<PartyPlannerTypesList> call, Response<PartyPlannerTypesList> response) {
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            PartyPlannerTypesList partyTypes = response.body();
                            // Sorts the list in place by ascending priority number, so priorities
                            // 3, 1, 2 become 1, 2, 3. Collections.sort is stable, so items with
                            // equal priority keep the server's order. A null body or item list
                            // throws here, and the catch reports "Server internal exception"
                            // instead of a typed result.
                            Collections.sort(partyTypes.getItemList(), new Comparator<PartyPlannerItemList>() {
                                @Override
                                public int compare(PartyPlannerItemList item1, PartyPlannerItemList item2) {
                                    return item1.getPriorityNo() - item2.getPriorityNo();
                                }
                            });
                            // Listeners receive the already sorted list, so they must not re-sort
                            // by priority.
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
                        // Any status other than 200 and 401, including other 2xx codes, is
                        // reported as a generic error with a null message.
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
}
