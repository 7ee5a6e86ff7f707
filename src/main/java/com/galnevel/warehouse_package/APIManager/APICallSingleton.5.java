package com.galnevel.warehouse_package.APIManager;

import android.content.Context;
import android.text.TextUtils;
import com.galnevel.warehouse_package.APIManager.RetrofitConfig.APIInterface;
import com.galnevel.warehouse_package.Observers.AddressListObserver;
import com.galnevel.warehouse_package.Observers.AddressObserver;
import com.galnevel.warehouse_package.Observers.CartPriceCheckObserver;
import com.galnevel.warehouse_package.Observers.CartUpdateObserver;
import com.galnevel.warehouse_package.Observers.ErrorObserver;
import com.galnevel.warehouse_package.Observers.EventObserver;
import com.galnevel.warehouse_package.Observers.RewardDashboardObserver;
import com.galnevel.warehouse_package.Observers.Rewards.EnterReferralCodeObServer;
import com.galnevel.warehouse_package.Observers.Rewards.InsertRewardRedemtionObserver;
import com.galnevel.warehouse_package.Observers.Rewards.InsertStoreRatingObserver;
import com.galnevel.warehouse_package.Observers.Rewards.RewardsProductsListObserver;
import com.galnevel.warehouse_package.Observers.Rewards.UserRewardsObserver;
import com.galnevel.warehouse_package.Pojo.Request.Event.EventRequest;
import com.galnevel.warehouse_package.Pojo.Request.Login.LoginRequest;
import com.galnevel.warehouse_package.Pojo.Request.ProfileAddress.AddressRequest;
import com.galnevel.warehouse_package.Pojo.Request.Rewards.EnterReferralCodeRequest;
import com.galnevel.warehouse_package.Pojo.Request.Rewards.InsertRewardRedemeptionRequest;
import com.galnevel.warehouse_package.Pojo.Request.Rewards.RateStoreRequest;
import com.galnevel.warehouse_package.Pojo.Response.Cart.CartResponse;
import com.galnevel.warehouse_package.Pojo.Response.Error.ErrorResponse;
import com.galnevel.warehouse_package.Pojo.Response.Event.EventResponse;
import com.galnevel.warehouse_package.Pojo.Response.Profile.AddressListResponse;
import com.galnevel.warehouse_package.Pojo.Response.Profile.AddressResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardProducts.InsertRewardRedemptionResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardProducts.UserRewardsProductsResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsChallenges.EnterReferralCodeResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsChallenges.InsertRateStoreResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsDashboardResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.UserRewardsResponse;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class APICallSingleton {
    private static APIInterface apiInterface;

    //region Rewards APIs
    public void makeRewardsDashboardRequest(final Context context) {
        // Fetches the rewards dashboard for the logged-in user. When the device is offline it
        // returns at once and no observer is notified, so a screen waiting on
        // RewardDashboardObserver gets no reply. Every outcome goes through the shared observer
        // singletons rather than a return value: the matching success observer on 200,
        // ErrorObserver otherwise.
        if (!Utility.isNetworkAvailable(context))
            return;

        LoginRequest loginRequest = getLoginRequest(context);
        // On Android, Retrofit delivers these callbacks on the main thread. The captured context
        // is held until the call completes, and showAds runs with it then.
        apiInterface.getRewardDashboard(loginRequest)
                .enqueue(new Callback<RewardsDashboardResponse>() {
                    @Override
                    public void onResponse(Call<RewardsDashboardResponse> call, Response<RewardsDashboardResponse> response) {
                        // Anything thrown while handling the response is caught below and reported
                        // as "Server internal exception". That includes exceptions from an
                        // observer, from showAds or from parsing the error body.
                        try {
                            switch (response.code()) {
                                case 200: {
                                    // Listeners are told of success before the ad is handled. An
                                    // exception in the ad step therefore raises an error
                                    // notification after success was already reported.
                                    RewardDashboardObserver.getSharedInstance().raiseNotification(response.body());
                                    RewardsDashboardResponse responseBody = response.body();
                                    // Only the first ad is shown, and only when the list is
                                    // non-empty. An element that is not an InAppAdsList throws
                                    // ClassCastException, which the catch turns into an error
                                    // notification.
                                    if(responseBody != null && responseBody.getAdsList() != null && responseBody.getAdsList().size() > 0) {
                                        showAds(context, (InAppAdsList) responseBody.getAdsList().get(0));
                                    }
                                    break;
                                }
                                case 401: {
                                    // An OkHttp response body can be consumed only once, so it is
                                    // read into a string a single time before parsing.
                                    String errorBody = response.errorBody().string();
                                    // A 401 with an empty body raises nothing at all: no session
                                    // expiry and no error.
                                    if (!TextUtils.isEmpty(errorBody)) {
                                        Gson gson = new Gson();
                                        ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);

                                        // The match is exact apart from letter case, and the
                                        // trailing period is part of it. A null errorDetail throws
                                        // here and is reported through the catch as "Server
                                        // internal exception".
                                        if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                            // AppConstants.SERVICE acts as a global latch shared
                                            // by every request in this class. While it is false,
                                            // the first invalid-session 401 only sets it to true
                                            // and stays silent. Each later one raises session
                                            // expiry until the flag is cleared elsewhere.
                                            if (AppConstants.SERVICE)
                                                raiseSessionExporyOberser();
                                            else
                                                AppConstants.SERVICE = true;
                                        } else
                                            ErrorObserver.getSharedInstance().raiseNotification(null);
                                    }
                                    break;
                                }
                                // Every other status is treated as an error. This includes 2xx
                                // codes other than 200, such as 201 or 204, so their bodies never
                                // reach the success observer.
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
                        // Transport failures raise null, which keeps them distinct from the
                        // "Server internal exception" message used when handling throws. These
                        // include no connection, timeouts and a 200 body that cannot be converted.
                        ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                });
    }

    public void makeUserRewardsRequest(final Context context) {
        // Same flow as the dashboard request, reporting success to UserRewardsObserver. If
        // offline, it returns without notifying anyone.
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
                                    UserRewardsObserver.getSharedInstance().raiseNotification(response.body());
                                    UserRewardsResponse responseBody = response.body();
                                    if(responseBody != null && responseBody.getAdsList() != null && responseBody.getAdsList().size() > 0) {
                                        showAds(context, (InAppAdsList) responseBody.getAdsList().get(0));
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

    public void makeUserRewardProductsListRequest(final Context context) {
        // Same flow as the dashboard request, reporting success to RewardsProductsListObserver. If
        // offline, it returns without notifying anyone.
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
                                    RewardsProductsListObserver.getSharedInstance().raiseNotification(response.body());
                                    UserRewardsProductsResponse responseBody = response.body();
                                    if(responseBody != null && responseBody.getAdsList() != null && responseBody.getAdsList().size() > 0) {
                                        showAds(context, (InAppAdsList) responseBody.getAdsList().get(0));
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

    public void makeEnterReferralCodeRequest(final Context context, EnterReferralCodeRequest request) {
        // Store, user, session and app ids from the login data are copied into the caller's
        // request before the offline check. The passed object is therefore modified even when
        // nothing is sent.
        LoginRequest loginRequest = getLoginRequest(context);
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
                                        showAds(context, (InAppAdsList) responseBody.getAdsList().get(0));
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

    public void makeInsertRatingRequest(final Context context, RateStoreRequest request) {
        // Unlike makeEnterReferralCodeRequest, no login fields are copied in. Whatever ids the
        // caller set are exactly what the server receives. Success reports to
        // InsertStoreRatingObserver.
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
                                        showAds(context, (InAppAdsList) responseBody.getAdsList().get(0));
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

    public void makeRewardRedemtion(final Context context, InsertRewardRedemeptionRequest request) {
        // The request is sent exactly as the caller built it, with no login fields copied in.
        // Success reports to InsertRewardRedemtionObserver.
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
                                        showAds(context, (InAppAdsList) responseBody.getAdsList().get(0));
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
        // One endpoint serves two purposes. isCartPriceCheck picks both the flag sent to the
        // server and which observer hears about success.
        if (!Utility.isNetworkAvailable(context))
            return;

        // fromLastCheckOut always mirrors isCartPriceCheck, overwriting whatever the caller had
        // set on the request.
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
                                    // A price check reports only to CartPriceCheckObserver and
                                    // shows no ad. Only a normal update reaches CartUpdateObserver
                                    // and the ad step.
                                    if (isCartPriceCheck)
                                        CartPriceCheckObserver.getSharedInstance().raiseNotification(response.body());
                                    else {
                                        CartUpdateObserver.getSharedInstance().raiseNotification(response.body());
                                        CartResponse responseBody = response.body();
                                        if(responseBody != null && responseBody.getAdsList() != null && responseBody.getAdsList().size() > 0) {
                                            showAds(context, (InAppAdsList) responseBody.getAdsList().get(0));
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
                            // Unlike the other requests, a handling exception here raises null
                            // rather than "Server internal exception". Listeners cannot tell it
                            // apart from a transport failure.
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<CartResponse> call, Throwable t) {
                        ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                });
    }

    public void makeAddressUpdateDeleteInsertRequest(final Context context, String actionCode, AddressRequest addressRequest) {
        // actionCode is forwarded unchanged alongside addressRequest, and no login fields are
        // added here. Every action's result is reported to the same AddressObserver, so listeners
        // must know which action they started.
        if (!Utility.isNetworkAvailable(context))
            return;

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
                                        showAds(context, (InAppAdsList) responseBody.getAdsList().get(0));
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

    public void makeAddressListRequest(final Context mContext) {
        // Login data is built before the offline check, so this work happens even when no call is
        // made.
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
                                    AddressListObserver.getSharedInstance().raiseNotification(response.body());
                                    AddressListResponse responseBody = response.body();
                                    if(responseBody != null && responseBody.getAdsList() != null && responseBody.getAdsList().size() > 0) {
                                        showAds(mContext, (InAppAdsList) responseBody.getAdsList().get(0));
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

    public void makeEventGetDetail(final Context mContext, EventRequest eventRequest) {
        // As with the referral request, the caller's eventRequest is filled with login ids before
        // the offline check. The object is changed even if the call is skipped.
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
                                // A 400 is routed to EventObserver like a success. Retrofit leaves
                                // body() null for non-2xx responses, so on 400 the observer
                                // receives null and no ad is shown. The server's 400 payload
                                // remains unread in errorBody().
                                case 200:
                                case 400: {
                                    EventObserver.getSharedInstance().raiseNotification(response.body());
                                    EventResponse responseBody = response.body();
                                    if(responseBody != null && responseBody.getAdsList() != null && responseBody.getAdsList().size() > 0) {
                                        showAds(mContext, (InAppAdsList) responseBody.getAdsList().get(0));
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

}
