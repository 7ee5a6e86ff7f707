package com.galnevel.warehouse_package.APIManager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import com.galnevel.warehouse_package.APIManager.RetrofitConfig.APIInterface;
import com.galnevel.warehouse_package.Models.ProductSearchModel;
import com.galnevel.warehouse_package.Observers.AddOnProductsObserver;
import com.galnevel.warehouse_package.Observers.AddStatusChangeObserver;
import com.galnevel.warehouse_package.Observers.AddStatusObserver;
import com.galnevel.warehouse_package.Observers.CateogoryPopUpObserver;
import com.galnevel.warehouse_package.Observers.CouponObserver;
import com.galnevel.warehouse_package.Observers.DownloadImageObserver;
import com.galnevel.warehouse_package.Observers.ErrorObserver;
import com.galnevel.warehouse_package.Observers.FeatureProductObserver;
import com.galnevel.warehouse_package.Observers.HomeAddObserver;
import com.galnevel.warehouse_package.Observers.NotificationsChangeStatusObserver;
import com.galnevel.warehouse_package.Observers.NotificationsListObserver;
import com.galnevel.warehouse_package.Observers.ProductPredictiveSearchObserver;
import com.galnevel.warehouse_package.Observers.ProductSearchObserver;
import com.galnevel.warehouse_package.Observers.SessionExpiryObserver;
import com.galnevel.warehouse_package.Observers.StaffPicksObserver;
import com.galnevel.warehouse_package.Observers.TopPicksObserver;
import com.galnevel.warehouse_package.Pojo.Ads.AdsStatusResponse;
import com.galnevel.warehouse_package.Pojo.Request.Ads.AddsRequest;
import com.galnevel.warehouse_package.Pojo.Request.Login.LoginRequest;
import com.galnevel.warehouse_package.Pojo.Request.Notification.NotificationTrackRequest;
import com.galnevel.warehouse_package.Pojo.Request.ProductSearch.ProductSearchRequest;
import com.galnevel.warehouse_package.Pojo.Request.ProductSearch.TopPicksRequest;
import com.galnevel.warehouse_package.Pojo.Response.Ads.AdsResponse;
import com.galnevel.warehouse_package.Pojo.Response.Coupons.CouponResponse;
import com.galnevel.warehouse_package.Pojo.Response.ElasticProductSearch.ProductSearchResponse;
import com.galnevel.warehouse_package.Pojo.Response.Error.ErrorResponse;
import com.galnevel.warehouse_package.Pojo.Response.NotificationChangeResponse.NotificationChangeStatusResponse;
import com.galnevel.warehouse_package.Pojo.Response.Notifications.NotificationsListResponse;
import com.galnevel.warehouse_package.Pojo.Response.ProductSearch.ProductGetListResponse;
import com.galnevel.warehouse_package.Pojo.Response.ProductSearch.TopPicksListResponse;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.SharedPrefencesSingleton;
import com.galnevel.warehouse_package.Utility.Utility;
import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Static entry points for the app's backend calls. Each method builds a request from the stored
 * login data and sends it asynchronously through apiInterface. Results reach callers only through
 * observer singletons, never through a return value or a caller-supplied callback.
 */
public class APICallSingleton {

    /**
     * Every call uses this field, static and instance methods alike. It has to be assigned before
     * any make... method runs, or the first enqueue throws a NullPointerException.
     */
    private static APIInterface apiInterface;

    /**
     * Fetches coupons. On a 200 it notifies CouponObserver and then, if the response carries ads,
     * shows the first one.
     */
    public static void makeGetCouponsRequest(final Context context) {
        LoginRequest deviceSignRequest = getLoginRequest(context);

        // The request is built first, but when offline the method returns without notifying any
        // observer, so callers get neither an error nor a result.
        if (!Utility.isNetworkAvailable(context)) return;

        apiInterface.getCoupons(deviceSignRequest)
                .enqueue(new Callback<CouponResponse>() {
                    @Override
                    public void onResponse(Call<CouponResponse> call, Response<CouponResponse> response) {
                        try {
                            switch (response.code()) {
                                case 200:
                                    // The body is passed on before any null check, so observers
                                    // can receive null on a 200 with an empty body.
                                    CouponObserver.getSharedInstance().raiseNotification(response.body());
                                    CouponResponse couponResponse=response.body();
                                    // Only the first ad of the list is shown; an empty or missing
                                    // list shows nothing.
                                    if (couponResponse != null && couponResponse.getAdsList() != null && couponResponse.getAdsList().size()>0) {
                                        showAds(context, couponResponse.getAdsList().get(0));
                                    }
                                    break;
                                case 401:
                                    // Reading the error body can throw IOException, which the
                                    // catch below turns into an error notification. If the body is
                                    // empty, nothing at all is raised for this 401.
                                    String message = response.errorBody().string();
                                    if (!TextUtils.isEmpty(message)) {
                                        ErrorResponse errorResponse = new Gson().fromJson(message, ErrorResponse.class);
                                        // The match ignores case but needs the exact text,
                                        // trailing period included. A null detail throws here and
                                        // ends in the catch below.
                                        if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                            // AppConstants.SERVICE is a process-wide flag shared
                                            // with the other calls. While it is false, an
                                            // invalid-session reply only sets it to true and is
                                            // otherwise ignored, so session expiry is raised from
                                            // the next one on. For example, with SERVICE false,
                                            // the first "Invalid Session." from any of these calls
                                            // is swallowed and a second one raises the expiry.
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

                                // Any other status, such as 403 or 500, raises a generic error
                                // with a null message.
                                default:
                                    ErrorObserver.getSharedInstance().
                                            raiseNotification(null);
                            }
                        } catch (Exception e) {
                            // Catches everything thrown while handling the response, including
                            // JSON parsing errors and null error details, and reports it with a
                            // fixed message instead of null.
                            ErrorObserver.getSharedInstance().
                                    raiseNotification("Server internal exception");
                        }

                    }

                    @Override
                    public void onFailure(Call<CouponResponse> call, Throwable t) {
                        // Transport failures, timeouts and cancellation all land here. The cause
                        // is dropped and a null message is raised.
                        ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                });
    }


    /**
     * Fetches the ad status with the same offline, 401 and error handling as the coupon call. A
     * 200 only notifies AddStatusObserver and shows no ad.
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
     * Sends the notification id to trackPushNOtification and ignores the outcome. Both callbacks
     * are empty, so no observer hears of success or failure.
     */
    public static void makeNotificationTrackRequest(final Context context, int notificationTrackId) {
        NotificationTrackRequest notificationTrackRequest = new NotificationTrackRequest();
        notificationTrackRequest.setNotificationId(notificationTrackId);
        // Unlike the other calls, this one sets the app id here instead of taking it from the
        // login request. The store and user ids come straight from SharedPrefencesSingleton.
        notificationTrackRequest.setAppId(10707);
        notificationTrackRequest.setStoreId(SharedPrefencesSingleton.getInstance(context).getStoreId());
        notificationTrackRequest.setUserId(SharedPrefencesSingleton.getInstance(context).getUserId());

        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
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
     * Always asks for the first page of 20 notifications; this method never requests later pages.
     */
    public static void makeGetNotificationRequest(final Context context) {
        LoginRequest deviceSignRequest = getLoginRequest(context);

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
                                    // As with coupons, the body is passed on unchecked and only
                                    // the first returned ad is shown.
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
     * Sends the new ad preference. A 200 notifies AddStatusChangeObserver only, with no ad shown.
     */
    public static void makeChageAddStatus(final Context context, boolean adStatus) {
        LoginRequest deviceSignRequest = getLoginRequest(context);
        deviceSignRequest.setShowAdStatus(adStatus);
        if (!Utility.isNetworkAvailable(context)) return;

        apiInterface.changeAddStatus(deviceSignRequest)
                .enqueue(new Callback<NotificationChangeStatusResponse>() {
                    @Override
                    public void onResponse(Call<NotificationChangeStatusResponse> call, Response<NotificationChangeStatusResponse> response) {
                        try {
                            switch (response.code()) {
                                case 200:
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
     * Sends the new notification preference. On a 200 it notifies
     * NotificationsChangeStatusObserver and shows the first returned ad, as the coupon call does.
     */
    public static void makeGetNotificationChangeRequest(final Context context, boolean notificationChageStatus) {
        LoginRequest deviceSignRequest = getLoginRequest(context);
        deviceSignRequest.setNotificationStatus(notificationChageStatus);
        if (!Utility.isNetworkAvailable(context)) return;

        apiInterface.getNotificationsStatus(deviceSignRequest)
                .enqueue(new Callback<NotificationChangeStatusResponse>() {
                    @Override
                    public void onResponse(Call<NotificationChangeStatusResponse> call, Response<NotificationChangeStatusResponse> response) {
                        try {
                            switch (response.code()) {
                                case 200:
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
     * This is an instance method, unlike most here, so it needs an APICallSingleton object. It
     * copies the device, session, store and user fields from the login request into an
     * AddsRequest.
     */
    public void makeAdsGetRequest(final Context context,int adsTypeId,int categoryId,int productType) {
        LoginRequest loginRequest = getLoginRequest(context);
        AddsRequest addsRequest = new AddsRequest();
        addsRequest.setAppId(loginRequest.getAppId());
        addsRequest.setAdTypeId(adsTypeId);
        addsRequest.setCategoryId(categoryId);
        addsRequest.setDeviceToken(loginRequest.getDeviceToken());
        addsRequest.setDeviceType(loginRequest.getDeviceType());
        addsRequest.setDeviceId(loginRequest.getDeviceId());
        addsRequest.setSessionId(loginRequest.getSessionId());
        addsRequest.setStoreId(loginRequest.getStoreId());
        addsRequest.setUserId(loginRequest.getUserId());
        addsRequest.setTypeId(productType);
        if (!Utility.isNetworkAvailable(context)) return;
        apiInterface.getAds(addsRequest)
                .enqueue(new Callback<AdsResponse>() {
                    @Override
                    public void onResponse(Call<AdsResponse> call, Response<AdsResponse> response) {
                        try {
                            switch (response.code()) {
                                case 200:
                                    if (response.body() != null && response.body().getAdsList() != null && response.body().getAdsList().size() > 0) {
                                        // The observer is chosen from the category that was sent.
                                        // Any categoryId above 0 goes to the category pop-up, and
                                        // 0 or below goes to the home screen. For example,
                                        // categoryId 12 raises CateogoryPopUpObserver and
                                        // categoryId 0 raises HomeAddObserver. Nothing is raised
                                        // when the ad list is empty or missing.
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
                                                // This raises SessionExpiryObserver directly with
                                                // "ReLogin" instead of calling
                                                // raiseSessionExporyOberser, but it still honours
                                                // the AppConstants.SERVICE flag.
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
                        } catch (IOException e) {
                            // Only IOException from reading the error body is caught here. Other
                            // exceptions, such as one from a null error detail, leave onResponse
                            // uncaught.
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
     * Predictive search sends only the store id and the keyword, without the session fields. On a
     * 200 the body goes to ProductPredictiveSearchObserver.
     */
    public void makeProductSearch(final Context context, final String searchKeyWord) {

        ProductSearchRequest productSearchRequest = new ProductSearchRequest();
        LoginRequest loginRequest = getLoginRequest(context);
        productSearchRequest.setStoreId(loginRequest.getStoreId());
        productSearchRequest.setSearchWord(searchKeyWord);

        if (!Utility.isNetworkAvailable(context)) return;
        apiInterface.makeProductSearch(productSearchRequest)
                .enqueue(new Callback<ProductSearchResponse>() {
                    @Override
                    public void onResponse(Call<ProductSearchResponse> call, Response<ProductSearchResponse> response) {

                        try {
                            switch (response.code()) {
                                case 200:
                                    ProductPredictiveSearchObserver.getSharedInstance().raiseNotification(response.body());
                                    break;
                                case 401:
                                    String message = response.errorBody().string();
                                    if (!TextUtils.isEmpty(message)) {
                                        ErrorResponse errorResponse = new Gson().fromJson(message, ErrorResponse.class);
                                        if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                            if (AppConstants.SERVICE) {
                                                // This path behaves like the one in
                                                // makeAdsGetRequest: "ReLogin" goes straight to
                                                // SessionExpiryObserver, gated by
                                                // AppConstants.SERVICE.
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
                        } catch (IOException e) {
                            // As in makeAdsGetRequest, only IOException is caught here.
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
     * productSearchModel must not be null, because it is read first for the log line. Every paging
     * and filter value is copied onto the login request, so featured, staff-pick, add-on and
     * normal searches all share the getProductList endpoint.
     */
    public static void makeGetSearchRequest(final Context context, ProductSearchModel productSearchModel) {
        Log.e("devtag", "productType:"+productSearchModel.getProductType());
        LoginRequest deviceSignRequest = getLoginRequest(context);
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
        deviceSignRequest.setProductFeatureIds(productSearchModel.getFeatureProductId());
        deviceSignRequest.setDealGroupId(productSearchModel.getDealGroupId());
        deviceSignRequest.setDealDiscountGroupId(productSearchModel.getDealDiscountGroupId());
        // A null deal discount group id is replaced, so this field is never sent as null.
        if (deviceSignRequest.getDealDiscountGroupId() == null) {
            deviceSignRequest.setDealDiscountGroupId("");
        }
        deviceSignRequest.setPriceRangeId(productSearchModel.getPriceId());
        deviceSignRequest.setListId(productSearchModel.getListId());
        deviceSignRequest.setSortBy(productSearchModel.getSortById());
        deviceSignRequest.setReview(productSearchModel.getReviewFilter());
        if (!Utility.isNetworkAvailable(context)) return;
        apiInterface.getProductList(deviceSignRequest)
                .enqueue(new Callback<ProductGetListResponse>() {
                    @Override
                    public void onResponse(Call<ProductGetListResponse> call, Response<ProductGetListResponse> response) {
                        try {
                            switch (response.code()) {
                                case 200:
                                    // A page size of 0 together with product type 1, 2 or 4 routes
                                    // the result to the featured, staff-pick or add-on observer.
                                    // Any other type, or any nonzero page size, is treated as a
                                    // normal search. For example, type 2 with page size 0 raises
                                    // StaffPicksObserver, while type 2 with page size 20 raises
                                    // ProductSearchObserver.
                                    if(deviceSignRequest.getProductType()==1&&productSearchModel.getPageSize()==0){
                                        FeatureProductObserver.getSharedInstance().raiseNotification(response.body());
                                    }else if(deviceSignRequest.getProductType()==2&&productSearchModel.getPageSize()==0){
                                        StaffPicksObserver.getSharedInstance().raiseNotification(response.body());
                                    } else if(deviceSignRequest.getProductType()==4&&productSearchModel.getPageSize()==0){
                                        AddOnProductsObserver.getSharedInstance().raiseNotification(response.body());
                                    }else {
                                        ProductSearchObserver.getSharedInstance().raiseNotification(response.body());
                                        ProductGetListResponse productGetListResponse=response.body();
                                        if (productGetListResponse != null && productGetListResponse.getAdsList() != null && productGetListResponse.getAdsList().size()>0) {
                                            // For a normal search, the first ad goes to
                                            // DownloadImageObserver instead of being shown
                                            // directly.
                                            DownloadImageObserver.getSharedInstance().raiseNotification(productGetListResponse.getAdsList().get(0));
                                        }
                                    }
                                    break;
                                case 401:
                                    String message = response.errorBody().string();
                                    if (!TextUtils.isEmpty(message)) {
                                        ErrorResponse errorResponse = new Gson().fromJson(message, ErrorResponse.class);
                                        // Here, as in makeTopPicksList, the session flag is not
                                        // checked. Every "Invalid Session." raises the expiry at
                                        // once and leaves AppConstants.SERVICE unchanged.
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
                            // Exceptions are reported with a null message here, not the fixed text
                            // that the coupon and notification calls use.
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
     * Fills the caller's TopPicksRequest in place, overwriting its app, session, store and user
     * ids. A 200 notifies TopPicksObserver, and the 401 handling matches makeGetSearchRequest.
     */
    public static void makeTopPicksList(final Context context, TopPicksRequest topPicksRequest) {
        LoginRequest loginRequest = getLoginRequest(context);
        Log.e("devtag", "toppicks:");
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
                                    TopPicksObserver.getSharedInstance().raiseNotification(response.body());
                                    break;
                                case 401:
                                    String message = response.errorBody().string();
                                    if (!TextUtils.isEmpty(message)) {
                                        ErrorResponse errorResponse = new Gson().fromJson(message, ErrorResponse.class);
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

}
