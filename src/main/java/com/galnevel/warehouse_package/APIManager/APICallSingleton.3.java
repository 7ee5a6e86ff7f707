package com.galnevel.warehouse_package.APIManager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import com.galnevel.warehouse_package.APIManager.RetrofitConfig.APIInterface;
import com.galnevel.warehouse_package.Observers.CartAddObserver;
import com.galnevel.warehouse_package.Observers.CartRemoveObserver;
import com.galnevel.warehouse_package.Observers.CustomerProfileUpdateObserver;
import com.galnevel.warehouse_package.Observers.ErrorObserver;
import com.galnevel.warehouse_package.Observers.ProductDetailObserver;
import com.galnevel.warehouse_package.Observers.ProductReviewsListObserver;
import com.galnevel.warehouse_package.Observers.ProfileGetDetailObserver;
import com.galnevel.warehouse_package.Observers.RatingGivenObserver;
import com.galnevel.warehouse_package.Observers.Rewards.GetReferralCodeObserver;
import com.galnevel.warehouse_package.Observers.Rewards.RewardsChallengesObserver;
import com.galnevel.warehouse_package.Pojo.Request.Cart.CartDetailRequest;
import com.galnevel.warehouse_package.Pojo.Request.Customer.CustomerProfileUpdateRequest;
import com.galnevel.warehouse_package.Pojo.Request.Login.LoginRequest;
import com.galnevel.warehouse_package.Pojo.Request.Product.ProductRateRequestModel;
import com.galnevel.warehouse_package.Pojo.Request.Product.ProductReviewsListRequest;
import com.galnevel.warehouse_package.Pojo.Response.Cart.CartResponse;
import com.galnevel.warehouse_package.Pojo.Response.Customer.CustomerProfileUpdateResponse;
import com.galnevel.warehouse_package.Pojo.Response.Error.ErrorResponse;
import com.galnevel.warehouse_package.Pojo.Response.Product.ProductRatingResponse;
import com.galnevel.warehouse_package.Pojo.Response.Product.ProductResponseModel;
import com.galnevel.warehouse_package.Pojo.Response.Product.ProductReviewsResposeModel;
import com.galnevel.warehouse_package.Pojo.Response.Profile.ProfileGetDetailResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsChallenges.GetReferralResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsChallenges.RewardsChallengesResponse;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;
import com.forter.mobile.fortersdk.ForterSDK;
import com.forter.mobile.fortersdk.models.TrackType;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps the app's network calls for profile, product, review, cart,
 * customer profile and rewards requests, each with its response handling.
 */
public class APICallSingleton {

    /**
     * Static and shared by every instance. Each request method dereferences it once the network
     * check passes, so it has to be assigned before any request goes out.
     */
    private static APIInterface apiInterface;

    //// Profile

    public void makeProfileGetDetailRequest(final Context context) {

        // Built before the network check, so stored session fields are read even when the request
        // is then skipped.
        LoginRequest loginRequest = getLoginRequest(context);

        // When offline, the request is dropped silently. No call is made and no observer is
        // notified, so a screen waiting on an observer gets nothing.
        if (!Utility.isNetworkAvailable(context))
            return;

        Call<ProfileGetDetailResponse> call = apiInterface.getProfileDetail(loginRequest);
        call.enqueue(new Callback<ProfileGetDetailResponse>() {
            @Override
            public void onResponse(Call<ProfileGetDetailResponse> call, Response<ProfileGetDetailResponse> response) {
                try {
                    // Only exactly 200 counts as success. Other 2xx codes, such as 201 or 204,
                    // fall through to the generic error branch.
                    if (response.code() == 200) {
                        // Observers hear about success before any ad is shown. They receive the
                        // body even when it is null.
                        ProfileGetDetailObserver.getSharedInstance().raiseNotification(response.body());
                        ProfileGetDetailResponse responseModel = response.body();
                        if (responseModel != null && responseModel.getAdsList() != null && responseModel.getAdsList().size() > 0) {
                            // Only the first entry of a non-empty ads list is shown; any further
                            // entries are ignored.
                            InAppAdsList inAppAdsList = responseModel.getAdsList().get(0);
                            showAds(context,inAppAdsList);
                        }
                    } else if (response.code() == 401) {
                        // The error body is read once into a string. It cannot be read a second
                        // time from the same response. An empty body skips the whole branch, so a
                        // 401 with no body notifies nobody.
                        String errorData = response.errorBody().string();

                        if (!TextUtils.isEmpty(errorData)) {
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(errorData, ErrorResponse.class);
                            // A 401 counts as an expired session only when the detail equals
                            // "Invalid Session.", ignoring case. Any other detail goes to
                            // ErrorObserver with null. If getErrorDetail() returns null,
                            // equalsIgnoreCase throws and the catch below reports the fixed
                            // message instead.
                            if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
                                // AppConstants.SERVICE acts as a one-shot latch shared by every
                                // request in this class. While it is false, the first
                                // invalid-session reply only sets it to true and notifies no
                                // observer. Every later invalid-session reply raises the
                                // session-expiry notification. If it is reset elsewhere, the
                                // silent first pass happens again.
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
                    // Any exception while handling the response surfaces as this fixed message
                    // rather than null. That includes an error body that is not valid JSON.
                    ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
                }
            }

            @Override
            public void onFailure(Call<ProfileGetDetailResponse> call, Throwable t) {
                // Transport failures report null, the same as an unexpected status code, so
                // observers cannot tell the two apart.
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    //// Product Details

    public void makeProductDetailRequest(final Context context, int pId) {

        LoginRequest loginRequest = getLoginRequest(context);
        loginRequest.setpId(pId);

        if (!Utility.isNetworkAvailable(context))
            return;

        Call<ProductResponseModel> call = apiInterface.getProductDetails(loginRequest);
        call.enqueue(new Callback<ProductResponseModel>() {
            @Override
            public void onResponse(Call<ProductResponseModel> call, Response<ProductResponseModel> response) {
                // The progress dialog is hidden on every received response before the status is
                // examined, but onFailure does not hide it.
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
                        String errorData = response.errorBody().string();
                        if (!TextUtils.isEmpty(errorData)) {
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(errorData, ErrorResponse.class);
                            Log.d("ApiSingleton", "onError 400 Response: " + errorData);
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
                ErrorObserver.getSharedInstance().raiseNotification(null);

            }
        });
    }

    //// Product Rating

    public void insertReviewByUser(final Context context,  ProductRateRequestModel reviewRequest) {

        LoginRequest loginRequest = getLoginRequest(context);
        // The review fields are copied onto the session request, and that request is what gets
        // sent rather than the ProductRateRequestModel itself.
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
     * Same flow as insertReviewByUser, with the same status handling and RatingGivenObserver on
     * success. It also carries the review id of the entry being changed.
     */
    public void updateReviewByUser(final Context context,  ProductRateRequestModel reviewRequest) {

        LoginRequest loginRequest = getLoginRequest(context);
        loginRequest.setpId(reviewRequest.getPID());
        loginRequest.setReviewRating(reviewRequest.getReviewRating());
        // Set only for updates; the insert request leaves the review id unset.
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

        LoginRequest loginRequest = getLoginRequest(context);
        // Session and device fields from the stored login state overwrite whatever the caller put
        // in these fields. The caller's CartDetailRequest object is changed in place.
        cartRequest.setStoreId(loginRequest.getStoreId());
        cartRequest.setUserId(loginRequest.getUserId());
        cartRequest.setSessionId(loginRequest.getSessionId());
        cartRequest.setAppId(loginRequest.getAppId());
        cartRequest.setDeviceType(loginRequest.getDeviceType());
        cartRequest.setDeviceId(loginRequest.getDeviceId());

        if (!Utility.isNetworkAvailable(context))
            return;

        /// forter
        TrackType trackDataType = TrackType.ADD_TO_CART;
        // Concatenating with "" turns a null name into the text "null" rather than passing null to
        // trackAction.
        String trackDataValue = ""+name;
        // Runs after the network check, so an add attempted while offline is never tracked.
        ForterSDK.getInstance().trackAction(trackDataType,trackDataValue);

        Call<CartResponse> call = apiInterface.addItemCart(cartRequest);
        call.enqueue(new Callback<CartResponse>() {
            @Override
            public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
                try {
                    if (response.code() == 200) {
                        // Every path of this callback hides the dialog, whether the result is
                        // success, 401, another status, an exception or a failure.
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
                        // Runs after the 401 handling, whether or not the body was empty or the
                        // session latch fired.
                        Utility.showORHideDialog(false,"");
                    } else {
                        Utility.showORHideDialog(false,"");
                        ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                } catch (Exception e) {
                    Utility.showORHideDialog(false,"");
                    // Unlike the non-cart requests, the cart callbacks report null on an exception
                    // instead of the fixed message.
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
     * Mirrors makeAddProductToCart, but notifies CartRemoveObserver and reports REMOVE_FROM_CART
     * to ForterSDK.
     */
    public void makeRemoveProductToCart(final Context context,  CartDetailRequest cartRequest, String name) {

        LoginRequest loginRequest = getLoginRequest(context);
        cartRequest.setStoreId(loginRequest.getStoreId());
        cartRequest.setUserId(loginRequest.getUserId());
        cartRequest.setSessionId(loginRequest.getSessionId());
        // Only the store, user, session and app ids are copied here. The device type and device id
        // keep whatever the caller set, unlike in the add request.
        cartRequest.setAppId(loginRequest.getAppId());

        /// forter
        TrackType trackDataType = TrackType.REMOVE_FROM_CART;
        String trackDataValue = ""+name;
        // Runs before the network check, so a removal is tracked even when the request is then
        // skipped offline.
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

        LoginRequest loginRequest = getLoginRequest(context);
        loginRequest.setpId(request.getPID());
        // The page number and page size pass through unchanged; no range or zero check happens
        // here.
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
                        // Success hands the whole response model to the observer; paging state is
                        // not kept in this class.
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

        if (!Utility.isNetworkAvailable(context))
            return;

        // The request is sent exactly as given, and no stored session fields are merged in. The
        // caller must fill the session and identity fields itself.
        Call<CustomerProfileUpdateResponse> call = apiInterface.customerProfileUpdate(request);
        call.enqueue(new Callback<CustomerProfileUpdateResponse>() {
            @Override
            public void onResponse(Call<CustomerProfileUpdateResponse> call, Response<CustomerProfileUpdateResponse> response) {
                try {
                    if (response.code() == 200) {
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
        // Here the network check comes first, so no login request is built while offline.
        if (!Utility.isNetworkAvailable(context))
            return;

        LoginRequest loginRequest = getLoginRequest(context);

        // The login request is sent with no extra fields set; the stored session alone identifies
        // the rewards query.
        Call<RewardsChallengesResponse> call = apiInterface.getRewardsChallenges(loginRequest);
        call.enqueue(new Callback<RewardsChallengesResponse>() {
            @Override
            public void onResponse(Call<RewardsChallengesResponse> call, Response<RewardsChallengesResponse> response) {
                try {
                    if (response.code() == 200) {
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
        if (!Utility.isNetworkAvailable(context))
            return;

        LoginRequest loginRequest = getLoginRequest(context);

        // The referral lookup sends only the stored session fields, like the rewards query above.
        Call<GetReferralResponse> call = apiInterface.getReferralInfo(loginRequest);
        call.enqueue(new Callback<GetReferralResponse>() {
            @Override
            public void onResponse(Call<GetReferralResponse> call, Response<GetReferralResponse> response) {
                try {
                    if (response.code() == 200) {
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

}
