package com.galnevel.warehouse_package.APIManager;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import com.galnevel.warehouse_package.APIManager.RetrofitConfig.APIClient;
import com.galnevel.warehouse_package.APIManager.RetrofitConfig.APIInterface;
import com.galnevel.warehouse_package.Application.DBottlecapp;
import com.galnevel.warehouse_package.Home.InAppAd;
import com.galnevel.warehouse_package.Models.LoginModel;
import com.galnevel.warehouse_package.Observers.AppReviewObserver;
import com.galnevel.warehouse_package.Observers.CurbsideReadyOrdersObserver;
import com.galnevel.warehouse_package.Observers.ErrorObserver;
import com.galnevel.warehouse_package.Observers.ForgotPasswordObserver;
import com.galnevel.warehouse_package.Observers.GcpkeyObserver;
import com.galnevel.warehouse_package.Observers.ImHereResponseObserver;
import com.galnevel.warehouse_package.Observers.InviteObserver;
import com.galnevel.warehouse_package.Observers.LogoutObserver;
import com.galnevel.warehouse_package.Observers.RemoveUserObserver;
import com.galnevel.warehouse_package.Observers.SessionExpiryObserver;
import com.galnevel.warehouse_package.Observers.SuggestedAddressListObserver;
import com.galnevel.warehouse_package.Pojo.Request.AppReview.AppReviewRequest;
import com.galnevel.warehouse_package.Pojo.Request.Cart.AddressSugessionRequest;
import com.galnevel.warehouse_package.Pojo.Request.ForgotPassword.ForgotPasswordRequest;
import com.galnevel.warehouse_package.Pojo.Request.Imhere.CurbsideReadyRequest;
import com.galnevel.warehouse_package.Pojo.Request.Imhere.ImhereRequest;
import com.galnevel.warehouse_package.Pojo.Request.Invite.UserInviteRequest;
import com.galnevel.warehouse_package.Pojo.Request.Login.LoginRequest;
import com.galnevel.warehouse_package.Pojo.Request.RemoveUser.RemoveUserRequest;
import com.galnevel.warehouse_package.Pojo.Request.Specs.TrackSpecsRequest;
import com.galnevel.warehouse_package.Pojo.Response.Cart.SuggestesAddressResponse;
import com.galnevel.warehouse_package.Pojo.Response.Error.ErrorResponse;
import com.galnevel.warehouse_package.Pojo.Response.ForgotPassword.ForgotPasswordResponse;
import com.galnevel.warehouse_package.Pojo.Response.GCPResponse.GCPResponse;
import com.galnevel.warehouse_package.Pojo.Response.Invite.UserInviteResponse;
import com.galnevel.warehouse_package.Pojo.Response.Login.LoginResponse;
import com.galnevel.warehouse_package.Pojo.Response.Login.LogoutResponse;
import com.galnevel.warehouse_package.Pojo.Response.Orders.CurbsideReadyOrdersResponse;
import com.galnevel.warehouse_package.Pojo.Response.Profile.ListAddress;
import com.galnevel.warehouse_package.Pojo.Response.RemoveUserResponse.RemoveUserResponse;
import com.galnevel.warehouse_package.Pojo.Response.Specs.SpecApiKeyResponse;
import com.galnevel.warehouse_package.Pojo.Response.Specs.TrackSpecsResponse;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.LoginService;
import com.galnevel.warehouse_package.Utility.SharedPrefencesSingleton;
import com.galnevel.warehouse_package.Utility.Utility;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;

/**
 * Wraps each backend endpoint in a fire-and-forget call: results reach callers only through the
 * shared observers, never through a return value. Most methods read the stored login and session
 * values via getLoginRequest and copy them into the request before sending.
 */
public class APICallSingleton {
    /**
     * Static, so every instance and the static methods below send through the same interface; it
     * must be set before any make... method runs.
     */
    private static APIInterface apiInterface;

    /**
     * Posts the stored store, user, session, app and device identifiers and hands a 200 body to
     * CurbsideReadyOrdersObserver.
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

        // Offline requests return silently: no call is enqueued and no observer, error observer
        // included, is notified. The same rule holds in every method with this check.
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }

        Call<CurbsideReadyOrdersResponse> call = apiInterface.getCurdsideReadyOrders(curbsideReadyRequest);
        call.enqueue(new retrofit2.Callback<CurbsideReadyOrdersResponse>() {
            @Override
            public void onResponse(Call<CurbsideReadyOrdersResponse> call, retrofit2.Response<CurbsideReadyOrdersResponse> response) {

                // Hiding the dialog before the status switch means it is hidden even when the body
                // handling below throws.
                Utility.showORHideDialog(false, "");
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            CurbsideReadyOrdersObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        // A 401 here is dropped without any notification, so observers of this
                        // call hear nothing on an expired session.
                        case 401:
                            break;

                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                            break;

                    }
                }
                catch (Exception e){
                    // Any exception in handling, such as a null body on a 200, is reported as a
                    // generic error with a null message.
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
     * Needs no login values. On 200 it only stores the token; no observer is told of success.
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
                            // If a 200 arrives with no body, getsToken throws and the catch below
                            // turns it into a generic error, so nothing is saved.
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
     * The caller's request is modified in place: its store, user, session, app and device fields
     * are overwritten from the stored login before sending.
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
     * The e-mail comes from shared preferences rather than the login request, and no device fields
     * are set.
     */
    public void makeUserRemovalRequest(Context context) {
        LoginRequest loginRequest = getLoginRequest(context);

        RemoveUserRequest removeUserRequest = new RemoveUserRequest();
        removeUserRequest.setStoreId(loginRequest.getStoreId());
        removeUserRequest.setUserId(loginRequest.getUserId());
        removeUserRequest.setSessionId(loginRequest.getSessionId());

        removeUserRequest.setAppId(loginRequest.getAppId());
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
     * Fills the caller's request in place with the stored store, user, session and app
     * identifiers.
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
                            // On 401 the error body is parsed as the request type and sent to the
                            // same observer as a success. Observers must therefore handle both
                            // shapes. Only a failed body read gives the "Server internal
                            // exception" message; other exceptions fall through to the outer catch
                            // with null.
                            try {
                                Gson gson = new Gson();
                                AppReviewRequest appReviewRequestError = gson.fromJson(response.errorBody().string(), AppReviewRequest.class);
                                AppReviewObserver.getSharedInstance().raiseNotification(appReviewRequestError);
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
            public void onFailure(Call<AppReviewRequest> call, Throwable t) {

                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Unlike the other session-bound requests, no store identifier is set; the e-mail comes from
     * the argument, not from storage.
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
                // This callback does not touch the dialog; callers that showed one must hide it
                // themselves.
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            ForgotPasswordObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case 401:
                            try {
                                Gson gson = new Gson();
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
     * Has no network check, so the call is enqueued even offline and ends in onFailure.
     */
    public void makeLogout(Context context) {
        // Read before Utility.logout so the request carries the login values held beforehand,
        // whatever logout changes.
        LoginRequest loginRequest = getLoginRequest(context);
        Utility.logout(context);
        Call<LogoutResponse> call = apiInterface.getUserLogoutPassword(loginRequest);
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
                                // The 401 body is parsed as LoginResponse yet sent to
                                // LogoutObserver, which must accept either type.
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
     * Fills the caller's request in place with the stored store, user, session and app
     * identifiers.
     */
    public void makeUserInvite(Context context, UserInviteRequest userInviteRequest) {

        LoginRequest loginRequest = getLoginRequest(context);
        userInviteRequest.setStoreId(loginRequest.getStoreId());
        userInviteRequest.setUserId(loginRequest.getUserId());
        userInviteRequest.setSessionId(loginRequest.getSessionId());

        // intValue unboxes the app id, so a null app id throws a NullPointerException to the
        // caller before the network check.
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
                            // Session handling shared with the tracking and GCP calls. An empty
                            // 401 body raises nothing. Otherwise only "Invalid Session." (case
                            // ignored) leads into the SERVICE flag logic, and any other detail is
                            // a generic error. A null detail throws and is caught below.
                            String strErrorResponse = response.errorBody().string();
                            if (!TextUtils.isEmpty(strErrorResponse)) {
                                Gson gson = new Gson();
                                ErrorResponse json = gson.fromJson(strErrorResponse, ErrorResponse.class);
                                if (json.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                    // While SERVICE is false, an invalid session only sets it to
                                    // true and notifies no one. Only later invalid-session
                                    // replies, with the flag already true, start the re-login
                                    // flow.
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

    /**
     * Pattern puts the day before the month and uses 12-hour hh with no AM/PM marker. So 14:05 and
     * 02:05 on the same day format to the same string, for example ending in "0205".
     */
    private String returnTimeStamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyddMMhhmm");
        return simpleDateFormat.format(new Date());
    }

    /**
     * Static, so it can be called without an instance; it still relies on the static apiInterface
     * being set.
     */
    public static void makeAddressSuggestionRequest(Context context, ListAddress address) {
        LoginRequest loginRequest = getLoginRequest(context);
        AddressSugessionRequest addressSugessionRequest = new AddressSugessionRequest();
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
                    // Unlike most methods, a handling exception here carries the "Server internal
                    // exception" message instead of null.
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
     * Builds its request from shared preferences directly rather than from getLoginRequest, and
     * the caller's signupDevice value is sent as the action type.
     */
    public void makeTrackSpecsRequestResponse(Context context, String requestJSON, String responcejson, String signupDevice, String emailId, boolean success ) {

        TrackSpecsRequest trackSpecsRequest = new TrackSpecsRequest();

        // The app id and device type are fixed literals here, not read from the stored login.
        trackSpecsRequest.setAppId(10707);
        trackSpecsRequest.setSuccess(success);
        trackSpecsRequest.setStoreId(SharedPrefencesSingleton.getInstance(context).getStoreId());
        trackSpecsRequest.setUserEmailId(emailId);
        trackSpecsRequest.setDeviceType("A");
        trackSpecsRequest.setRequestJson(requestJSON);
        trackSpecsRequest.setResponseJson(responcejson);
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
                        // Success needs no action; only failures notify anyone.
                        case 200:
                            break;
                        case 401:
                            String strErrorResponse = response.errorBody().string();
                            if (!TextUtils.isEmpty(strErrorResponse)) {
                                Gson gson = new Gson();
                                ErrorResponse json = gson.fromJson(strErrorResponse, ErrorResponse.class);
                                if (json.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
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
     * Checks the network before building the login request, the reverse of the other methods.
     * Either order gives the same result, since building the request has no network effect.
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

                Utility.showORHideDialog(false, "");
                try {
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 200:
                            // The key is stored before observers are notified, so a listener
                            // reading it from preferences sees the new value. A null body throws
                            // before either step and is caught below.
                            SharedPrefencesSingleton.getInstance(context).saveGcpKey(response.body().getGCPKey());
                            GcpkeyObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case 401:
                            String strErrorResponse = response.errorBody().string();
                            if (!TextUtils.isEmpty(strErrorResponse)) {
                                Gson gson = new Gson();
                                ErrorResponse json = gson.fromJson(strErrorResponse, ErrorResponse.class);
                                if (json.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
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

    /**
     * Collects the stored e-mail, password and login type into a LoginModel; nothing is fetched
     * from the network.
     */
    private static LoginModel getLoginMdel(Context context) {
        LoginModel loginResquest = new LoginModel();
        loginResquest.setEmailId(SharedPrefencesSingleton.getInstance(context).getEmailId());
        loginResquest.setPassword(SharedPrefencesSingleton.getInstance(context).getPassword());
        loginResquest.setLoginType(SharedPrefencesSingleton.getInstance(context).getLoginType());
        return loginResquest;

    }

    /**
     * True only when an active network is reported and its type is Wi-Fi or mobile. No active
     * network, or any other type, gives false.
     */
    public static boolean checkConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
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
     * Runs the re-login flow after an invalid-session reply. APIClient.dispatchAllCalls is called
     * first, before any observer hears of the expiry.
     */
    private static void raiseSessionExporyOberser() {
        APIClient.dispatchAllCalls();
        // With LoginService already running, ReLogin is raised at once on the calling thread.
        if (Utility.isServiceRunning(DBottlecapp.getIntance().getContext(), LoginService.class)) {
            SessionExpiryObserver.getSharedInstance().raiseNotification("ReLogin");
        } else {
            Utility.loginServiceStart(DBottlecapp.getIntance().getContext());
            // Otherwise the service is started first and ReLogin is posted to the main thread 1000
            // ms later. Observers react only after the start request has had a second to take
            // effect.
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
     * Opens InAppAd with the ad under the "add" extra and "from_api" set to true, then records a
     * view for it.
     */
    private static void showAds(Context context, InAppAdsList addModel) {
        Intent intent = new Intent(context, InAppAd.class);
        intent.putExtra("add", addModel);
        intent.putExtra("from_api", true);
        context.startActivity(intent);
        // Tracking runs after the activity is started, and its exceptions are swallowed, so a
        // tracking failure never stops the ad from showing.
        try {
            APICallSingleton.getInstance(context).promotionAdTrackRequest(context, addModel.getAdId(), "A", "V");
        } catch (Exception e) {
        }
    }

}
