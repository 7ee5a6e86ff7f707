package com.galnevel.warehouse_package.APIManager;

import android.content.Context;
import android.text.TextUtils;
import com.galnevel.warehouse_package.APIManager.RetrofitConfig.APIInterface;
import com.galnevel.warehouse_package.Observers.CardTransactionSetupObserver;
import com.galnevel.warehouse_package.Observers.CartDetailObserver;
import com.galnevel.warehouse_package.Observers.CartPriceCheckObserver;
import com.galnevel.warehouse_package.Observers.DeletePaymentCardObserver;
import com.galnevel.warehouse_package.Observers.ErrorObserver;
import com.galnevel.warehouse_package.Observers.InsertOrderObserver;
import com.galnevel.warehouse_package.Observers.OrderCancleObserver;
import com.galnevel.warehouse_package.Observers.OrderReorderObserver;
import com.galnevel.warehouse_package.Observers.OrdersListObserver;
import com.galnevel.warehouse_package.Observers.PaymentMethodsObserver;
import com.galnevel.warehouse_package.Observers.StoreInfoObserver;
import com.galnevel.warehouse_package.Observers.UploadPicObserver;
import com.galnevel.warehouse_package.Pojo.Request.Cart.CartDetailRequest;
import com.galnevel.warehouse_package.Pojo.Request.Login.LoginRequest;
import com.galnevel.warehouse_package.Pojo.Request.Orders.OrdersCancleRequest;
import com.galnevel.warehouse_package.Pojo.Request.Orders.OrdersReorderRequest;
import com.galnevel.warehouse_package.Pojo.Request.Orders.OrdersRequest;
import com.galnevel.warehouse_package.Pojo.Request.Payment.PaymentCardDeleteRequest;
import com.galnevel.warehouse_package.Pojo.Request.Payment.PaymentCheckOutRequest;
import com.galnevel.warehouse_package.Pojo.Request.Payment.PaymentGatewatGetCardListRequest;
import com.galnevel.warehouse_package.Pojo.Response.Cart.CartResponse;
import com.galnevel.warehouse_package.Pojo.Response.Error.ErrorResponse;
import com.galnevel.warehouse_package.Pojo.Response.Orders.OrderCancleResponse;
import com.galnevel.warehouse_package.Pojo.Response.Orders.OrderReorderResponse;
import com.galnevel.warehouse_package.Pojo.Response.Orders.OrdersResponse;
import com.galnevel.warehouse_package.Pojo.Response.Payments.OrderInsertWIthPaymentResponse;
import com.galnevel.warehouse_package.Pojo.Response.Payments.PaymentCardDeleteResponse;
import com.galnevel.warehouse_package.Pojo.Response.Payments.PaymentItemListResponse;
import com.galnevel.warehouse_package.Pojo.Response.Payments.PaymentSetupCardResponse;
import com.galnevel.warehouse_package.Pojo.Response.Profile.UploadPicResponse;
import com.galnevel.warehouse_package.Pojo.Response.StoreInfo.StoreInfoResponse;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;
import com.google.gson.Gson;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Issues the app's API calls through Retrofit and reports results only through shared observer
 * singletons, never by return value. Each method returns before the reply arrives. Callers must
 * listen on the matching observer, and on ErrorObserver, to see the outcome.
 */
public class APICallSingleton {

    /**
     * Static, so every instance shares it. It must be set before any make... method runs, because
     * each call uses it with no null check and would throw a NullPointerException.
     */
    private static APIInterface apiInterface;

    /**
     * Fetches cart details. isWait picks who gets a 200 body: CartPriceCheckObserver when true,
     * CartDetailObserver when false. isCheckOutCalculate is passed to the request unchanged as a
     * string.
     */
    public void makeCardDetailRequest(final Context context, CartDetailRequest cartDetailRequest, final boolean isWait, final String isCheckOutCalculate) {

        // Store, user, session, app and device fields from the stored login overwrite whatever the
        // caller put in the request.
        LoginRequest loginRequest = getLoginRequest(context);
        cartDetailRequest.setStoreId(loginRequest.getStoreId());
        cartDetailRequest.setUserId(loginRequest.getUserId());
        cartDetailRequest.setSessionId(loginRequest.getSessionId());
        cartDetailRequest.setAppId(loginRequest.getAppId());
        cartDetailRequest.setDeviceId(loginRequest.getDeviceId());
        cartDetailRequest.setDeviceType(loginRequest.getDeviceType());
        cartDetailRequest.setIsCheckOutCalculate(isCheckOutCalculate);
        // The session fields are copied before this check, so the caller's request is changed even
        // when nothing is sent. With no network the method returns silently and no observer is
        // notified, not even ErrorObserver.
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
                            // Both observers get the same body. Only the chosen one is notified,
                            // so a screen listening on the other sees nothing.
                            if (isWait) {

                                CartPriceCheckObserver.getSharedInstance().raiseNotification(response.body());

                            } else {

                                CartDetailObserver.getSharedInstance().raiseNotification(response.body());

                            }

                            // The first ad is shown only after the observer has been notified.
                            // Only index 0 is used; a null body, a null list or an empty list
                            // shows nothing. A 200 with a null body still reaches the observer
                            // above as null.
                            CartResponse cartResponse = response.body();
                            if (cartResponse != null && cartResponse.getAdsList() != null && cartResponse.getAdsList().size() > 0)
                                showAds(context, cartResponse.getAdsList().get(0));
                            break;
                        }
                        case 401: {
                            // errorBody().string() can be read only once per response. An empty
                            // error body ends this case with no notification at all, so the caller
                            // hears nothing.
                            String error = response.errorBody().string();
                            if (!TextUtils.isEmpty(error)) {
                                // Malformed JSON, or an error detail that is null, throws here and
                                // lands in the catch below, which reports through ErrorObserver.
                                ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
                                // The match is on the exact text, ignoring only letter case. Any
                                // other 401 detail is reported as a generic error.
                                if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {

                                    // AppConstants.SERVICE is a global flag shared by every call
                                    // here. While it is false, an "Invalid Session." reply only
                                    // sets it to true and notifies nobody. While it is true, each
                                    // such reply raises session expiry. Anything that resets the
                                    // flag to false re-arms that one silent pass.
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
                        // Every other status is reported as a generic error with no message,
                        // including 2xx codes other than 200, such as 204.
                        default:
                            ErrorObserver.getSharedInstance().raiseNotification(null);
                    }
                } catch (Exception ex) {
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }
            }

            @Override
            public void onFailure(Call<CartResponse> call, Throwable t) {
                // A transport failure, or a success body that cannot be converted, ends here. No
                // message is passed.
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }

    /**
     * Sends the stored login request itself as the body; no extra fields are set.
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
                            StoreInfoObserver.getSharedInstance().raiseNotification(response.body());
                            StoreInfoResponse storeInfoResponse = response.body();
                            // Ads follow the same rule as the cart call: the first entry only,
                            // shown after the observer is notified.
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
                    // Unlike the cart and order calls, this path sends a message text to
                    // ErrorObserver rather than null.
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
     * Uploads a profile picture. Only the multipart part is sent, and no session fields are added
     * here. The 401 handling is the same as in the other calls.
     */
    public void makeImageUploadToServer(final Context context, MultipartBody.Part requestBody) {
        if (!Utility.isNetworkAvailable(context)) {
            return;
        }
        Call<UploadPicResponse> call = apiInterface.uploadPicToServer(requestBody);
        call.enqueue(new Callback<UploadPicResponse>() {
            @Override
            public void onResponse(Call<UploadPicResponse> call, Response<UploadPicResponse> response) {

                try {
                    switch (response.code()) {
                        case 200: {
                            UploadPicObserver.getSharedInstance().raiseNotification(response.body());
                            UploadPicResponse uploadPicResponse = response.body();
                            // A null body still reaches UploadPicObserver. Only the ad step is
                            // skipped in that case.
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
     * Fetches the order list for the logged-in store and user. The session fields are filled from
     * the stored login, as in the cart call.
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
                            // The observer gets the body even if it is null. The ad check below
                            // guards only its own step.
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
     * Cancels an order. The caller supplies the order data, and the session fields are overwritten
     * from the stored login.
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
                            // The cancel result goes to OrderCancleObserver before any ad is
                            // shown.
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
     * Reorders a past order. The caller's request gets the same session fields as the other order
     * calls.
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
                            // The reorder result goes to OrderReorderObserver before any ad is
                            // shown.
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
     * Fetches the payment methods list, sending the stored login request as the body.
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
                            PaymentMethodsObserver.getSharedInstance().raiseNotification(response.body());
                            PaymentItemListResponse cartResponse = response.body();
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
                    // As in the store-info call, the exception path sends a fixed message rather
                    // than null.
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
     * Starts card setup with a request built here rather than one from the caller. Device type is
     * fixed to "A" instead of taken from the login, and no device id is set.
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
                            // Payment replies are only forwarded; unlike the cart and order calls,
                            // no ads are shown.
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
     * Deletes a saved card. Device type is fixed to "A", while the device id comes from the stored
     * login.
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
                            // No ads here; the delete result is only forwarded to
                            // DeletePaymentCardObserver.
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
     * Places the order together with its payment. The caller's request gets the login fields, and
     * its device type is fixed to "A".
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
                            // A 200 and a 400 both reach this observer; see the 400 case below.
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
                        // A 400 goes to InsertOrderObserver, the same observer as a success, not
                        // to ErrorObserver. That listener must tell the two outcomes apart itself.
                        case 400: {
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
}
