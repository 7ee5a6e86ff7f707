package com.galnevel.warehouse_package.APIManager;

import android.content.Context;
import android.text.TextUtils;
import com.galnevel.warehouse_package.APIManager.RetrofitConfig.APIInterface;
import com.galnevel.warehouse_package.Observers.ErrorObserver;
import com.galnevel.warehouse_package.Observers.FeatureRecipesObserver;
import com.galnevel.warehouse_package.Observers.InviteFriendsObserver;
import com.galnevel.warehouse_package.Observers.LoyalityObserver;
import com.galnevel.warehouse_package.Observers.LoyalityUpdateObserver;
import com.galnevel.warehouse_package.Observers.PaymentInsertObserver;
import com.galnevel.warehouse_package.Observers.PaymentMethodsObserver;
import com.galnevel.warehouse_package.Observers.ReceipeDetailObserver;
import com.galnevel.warehouse_package.Observers.ReceipeObserver;
import com.galnevel.warehouse_package.Observers.ReceipePredictiveSearchObserver;
import com.galnevel.warehouse_package.Observers.ReportAbuseObserver;
import com.galnevel.warehouse_package.Observers.SessionExpiryObserver;
import com.galnevel.warehouse_package.Pojo.Request.Invite.InviteRequest;
import com.galnevel.warehouse_package.Pojo.Request.Login.LoginRequest;
import com.galnevel.warehouse_package.Pojo.Request.Loyality.LoyalityRequest;
import com.galnevel.warehouse_package.Pojo.Request.Payment.PaymentGatewatGetCardListRequest;
import com.galnevel.warehouse_package.Pojo.Request.Payment.PaymentInsertRequest;
import com.galnevel.warehouse_package.Pojo.Request.Product.ProductReviewAbuseRequest;
import com.galnevel.warehouse_package.Pojo.Request.ProductSearch.ProductSearchRequest;
import com.galnevel.warehouse_package.Pojo.Request.Receipe.ReceipeFiltersReques;
import com.galnevel.warehouse_package.Pojo.Request.Receipe.ReceipeRequest;
import com.galnevel.warehouse_package.Pojo.Response.ElasticProductSearch.ProductSearchResponse;
import com.galnevel.warehouse_package.Pojo.Response.Error.ErrorResponse;
import com.galnevel.warehouse_package.Pojo.Response.Invite.InviteResponse;
import com.galnevel.warehouse_package.Pojo.Response.Loyality.LoyalityResponse;
import com.galnevel.warehouse_package.Pojo.Response.Payments.PaymentCartGetListResponse;
import com.galnevel.warehouse_package.Pojo.Response.Payments.PaymentInsertResponse;
import com.galnevel.warehouse_package.Pojo.Response.Product.ProductReportAbuseResponse;
import com.galnevel.warehouse_package.Pojo.Response.Receipe.ReceipeDetailResponse;
import com.galnevel.warehouse_package.Pojo.Response.Receipe.ReceipeFilter.ReciepeFiltersResponse;
import com.galnevel.warehouse_package.Pojo.Response.Receipe.ReceipeResponse;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.SharedPrefencesSingleton;
import com.galnevel.warehouse_package.Utility.Utility;
import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps the app's network calls. Each request builder fills in the session data,
 * sends the call and routes the result to an observer.
 */
public class APICallSingleton {
    /**
     * Shared by both the static and the instance request methods. It has to be set before any
     * request method runs, because every one of them calls it without a null check.
     */
    private static APIInterface apiInterface;

    /**
     * Cache for the last successful filters response. Only makeReciepFiltersRequest writes it, and
     * only on a 200. Each later success replaces it, possibly with a null body. Nothing here
     * clears it, and no observer is told when it changes, so it stays null until the first
     * success.
     */
    private static ReciepeFiltersResponse reciepeFiltersResponse;

    /**
     * Fetches the saved payment cards and passes the body, which may be null, to
     * PaymentMethodsObserver. The session fields come from getLoginRequest. The device type is
     * sent as the literal "A" rather than the login request's device type.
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

        // With no network the method returns without notifying any observer. A screen waiting on
        // it gets neither a success nor an error callback. The request has already been built by
        // this point.
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<PaymentCartGetListResponse> call = apiInterface.paymentGatewayCardsList(paymentGatewatGetCardListRequest);
        call.enqueue(new Callback<PaymentCartGetListResponse>() {
            @Override
            public void onResponse(Call<PaymentCartGetListResponse> call, Response<PaymentCartGetListResponse> response) {
                try {

                    // Only 200 counts as success. Any other code, including other 2xx codes, falls
                    // to the default branch and raises a generic error.
                    int statusCode = response.code();
                    switch (statusCode) {
                        // Success
                        case 200:
                            PaymentCartGetListResponse loginResponse = response.body();
                            PaymentMethodsObserver.getSharedInstance().raiseNotification(loginResponse);
                            break;
                        case 401:
                            // unautharozied user
                            String errorBodyStr = response.errorBody().string();
                            // An empty 401 body raises nothing at all, so listeners get no
                            // callback for this reply.
                            if (!TextUtils.isEmpty(errorBodyStr)) {
                                ErrorResponse errorResponse = new Gson().fromJson(errorBodyStr, ErrorResponse.class);
                                // The check is a case-insensitive match on the whole text "Invalid
                                // Session.". Any other detail text goes to the generic error. If
                                // getErrorDetail returns null, the NullPointerException lands in
                                // the catch below and is reported as "Server internal exception".
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    // AppConstants.SERVICE gates the session expiry notice. While
                                    // it is false, the first "Invalid Session." reply only sets it
                                    // to true and raises nothing. From then on every such reply
                                    // raises the expiry notice. The flag is global, so any request
                                    // method here can flip it for all the others.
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
     * Fetches the loyalty card detail and notifies LoyalityObserver. If the reply carries ads, the
     * first one is then shown.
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
                            LoyalityObserver.getSharedInstance().raiseNotification(loyalityResponse);

                            LoyalityResponse customerLoyaltyDetailResponse = response.body();
                            // Only the first entry of the ads list is shown. A null body or a null
                            // or empty list skips the ads quietly. The observer has already
                            // received the body even when it is null.
                            if (customerLoyaltyDetailResponse != null && customerLoyaltyDetailResponse.getAdsList() != null && customerLoyaltyDetailResponse.getAdsList().size() > 0) {
                                showAds(context, customerLoyaltyDetailResponse.getAdsList().get(0));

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
     * The caller's loyalityRequest is changed in place. Its app, session, store and user fields
     * are overwritten even when there is no network and no call is sent. The result goes to
     * LoyalityUpdateObserver, separate from the get-detail observer, so listeners of one do not
     * see the other.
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
                            LoyalityUpdateObserver.getSharedInstance().raiseNotification(loyalityResponse);

                            LoyalityResponse customerLoyaltyDetailResponse = response.body();
                            // Ads are shown after the update observer has been notified, and only
                            // the first entry is used.
                            if (customerLoyaltyDetailResponse != null && customerLoyaltyDetailResponse.getAdsList() != null && customerLoyaltyDetailResponse.getAdsList().size() > 0) {
                                showAds(context, customerLoyaltyDetailResponse.getAdsList().get(0));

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
     * Fetches invite details for the current session, notifies InviteFriendsObserver, then shows
     * the first ad if the reply has any.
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
                            InviteFriendsObserver.getSharedInstance().raiseNotification(inviteResponse);

                            InviteResponse customerLoyaltyDetailResponse = response.body();
                            if (customerLoyaltyDetailResponse != null && customerLoyaltyDetailResponse.getAdsList() != null && customerLoyaltyDetailResponse.getAdsList().size() > 0) {
                                showAds(context, customerLoyaltyDetailResponse.getAdsList().get(0));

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
     * Fills store, user, session, app, device id and device type into the caller's payment request
     * before sending. Values already in those fields are replaced. The reply goes to
     * PaymentInsertObserver, then the first ad, if any, is shown.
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
                            PaymentInsertObserver.getSharedInstance().raiseNotification(paymentInsertResponse);

                            PaymentInsertResponse customerLoyaltyDetailResponse = response.body();
                            if (customerLoyaltyDetailResponse != null && customerLoyaltyDetailResponse.getAdsList() != null && customerLoyaltyDetailResponse.getAdsList().size() > 0) {
                                showAds(context, customerLoyaltyDetailResponse.getAdsList().get(0));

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
     * Static, so it can be called without an instance. The stored user name is trimmed before
     * sending. If getUserName returns null, trim throws before the network check and before any
     * call is made.
     */
    public static void makeReportAbuseRequest(final Context context, ProductReviewAbuseRequest productReviewAbuseRequest) {

        LoginRequest loginRequest = getLoginRequest(context);
        productReviewAbuseRequest.setSessionId(loginRequest.getSessionId());
        productReviewAbuseRequest.setUserId(loginRequest.getUserId());
        productReviewAbuseRequest.setAppId(loginRequest.getAppId());
        productReviewAbuseRequest.setStoreId(loginRequest.getStoreId());
        productReviewAbuseRequest.setDeviceId(loginRequest.getDeviceId());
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
     * Static. The result is stored in reciepeFiltersResponse instead of being sent to an observer.
     * Readers have to check that field, which stays null until the first 200 reply.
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
     * Sends only the store id and the search word, with no session, user or device fields as in
     * the other requests. searchStr is passed as given, including empty text.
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
                                    // This method raises SessionExpiryObserver directly with
                                    // "ReLogin" instead of going through
                                    // raiseSessionExporyOberser. It follows the same SERVICE
                                    // gating as the other methods.
                                    if (AppConstants.SERVICE) {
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
                } catch (IOException e) {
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
     * pageNumber overrides any page number already set in recipeRequest. Page size and the other
     * filters come from the caller's object. The session fields are overwritten in place.
     */
    public void makeGetReceipeList(final Context context, int pageNumber, ReceipeRequest recipeRequest) {

        LoginRequest loginRequest = getLoginRequest(context);
        recipeRequest.setStoreId(loginRequest.getStoreId());
        recipeRequest.setUserId(loginRequest.getUserId());
        recipeRequest.setSessionId(loginRequest.getSessionId());
        recipeRequest.setAppId(loginRequest.getAppId());
        recipeRequest.setDeviceId(loginRequest.getDeviceId());
        recipeRequest.setDeviceType(loginRequest.getDeviceType());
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
                            // isFeatureRecipe is read when the response arrives, not when the call
                            // is sent. If the caller changes its request object in the meantime, a
                            // different observer receives the result. Feature lists go to
                            // FeatureRecipesObserver, all others to ReceipeObserver.
                            if (recipeRequest.isFeatureRecipe()) {
                                FeatureRecipesObserver.getSharedInstance().raiseNotification(response.body());
                            } else {
                                ReceipeObserver.getSharedInstance().raiseNotification(response.body());
                            }

                            ReceipeResponse customerLoyaltyDetailResponse = response.body();
                            if (customerLoyaltyDetailResponse != null && customerLoyaltyDetailResponse.getAdsList() != null && customerLoyaltyDetailResponse.getAdsList().size() > 0) {
                                showAds(context, customerLoyaltyDetailResponse.getAdsList().get(0));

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
     * Requests one recipe's detail using a fixed page size of 10 and page 1 together with the
     * recipe id. recipeId is not checked for null or empty before sending.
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
                            // The observer receives the body even when it is null. Only the ads
                            // step checks for null.
                            ReceipeDetailObserver.getSharedInstance().raiseNotification(response.body());

                            ReceipeDetailResponse customerLoyaltyDetailResponse = response.body();
                            if (customerLoyaltyDetailResponse != null && customerLoyaltyDetailResponse.getAdsList() != null && customerLoyaltyDetailResponse.getAdsList().size() > 0) {
                                showAds(context, customerLoyaltyDetailResponse.getAdsList().get(0));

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
                    // As in the recipe list call, an exception here is reported with null rather
                    // than a message.
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }
            }

            @Override
            public void onFailure(Call<ReceipeDetailResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }



}
