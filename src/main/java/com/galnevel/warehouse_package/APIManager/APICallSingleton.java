package com.galnevel.warehouse_package.APIManager;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.galnevel.impressions.APIManager.LibraryAPICallSingleton;
import com.galnevel.warehouse_package.APIManager.RetrofitConfig.APIClient;
import com.galnevel.warehouse_package.APIManager.RetrofitConfig.APIInterface;
import com.galnevel.warehouse_package.AdsPromotions.PromtionAdrackResponse;
import com.galnevel.warehouse_package.Models.LoginModel;
import com.galnevel.warehouse_package.Observers.AbcDealsListObserver;
import com.galnevel.warehouse_package.Observers.ErrorObserver;
import com.galnevel.warehouse_package.Observers.FacebookObserver;
import com.galnevel.warehouse_package.Observers.FavoriteProductUpdateObserver;
import com.galnevel.warehouse_package.Observers.LoginObserver;
import com.galnevel.warehouse_package.Observers.StoreGetHomeObserver;
import com.galnevel.warehouse_package.Observers.StoresListObserver;
import com.galnevel.warehouse_package.Pojo.Request.AbcDeals.AbcDealsRequest;
import com.galnevel.warehouse_package.Pojo.Request.Ads.PromotionAdTrackRequest;
import com.galnevel.warehouse_package.Pojo.Request.Login.LoginRequest;
import com.galnevel.warehouse_package.Pojo.Response.AbcDeals.ABcTypeDealsResponse;
import com.galnevel.warehouse_package.Pojo.Response.Error.ErrorResponse;
import com.galnevel.warehouse_package.Pojo.Response.Favorite.FavoriteProductUpdateResponse;
import com.galnevel.warehouse_package.Pojo.Response.Login.LoginResponse;
import com.galnevel.warehouse_package.Pojo.Response.ProductSearch.Product;
import com.galnevel.warehouse_package.Pojo.Response.ProductSearch.ProductGetListResponse;
import com.galnevel.warehouse_package.Pojo.Response.ProductSearch.SavedStaffTopPicksList;
import com.galnevel.warehouse_package.Pojo.Response.ProductSearch.TopPicksListResponse;
import com.galnevel.warehouse_package.Pojo.Response.Receipe.ReceipeFilter.ReciepeFiltersResponse;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.ListAppMenu;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.SectionsProductsList;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.StoreGetHomeResponse;
import com.galnevel.warehouse_package.Pojo.Response.StoreList.StoreListResponse;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.GetApi;
import com.galnevel.warehouse_package.Utility.SharedPrefencesSingleton;
import com.galnevel.warehouse_package.Utility.Utility;
import com.galnevel.warehouse_package.realmDb.RealmUitlity;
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
import com.google.gson.Gson;

import io.realm.RealmList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class APICallSingleton {

    private static APICallSingleton ourInstance;

    private static String DeviceId;

    private static SavedStaffTopPicksList savedStaffTopPicksList;

    public static SavedStaffTopPicksList getSavedStaffTopList() {
        return savedStaffTopPicksList;
    }

    /**
     * Merges into the cached object: a null argument leaves the current value untouched. All three
     * titles and all three top lists come from topPicksListResponse together, so they are set or
     * kept as a group.
     */
    public static void setSavedStaffTopList(RealmList<Product> featured,
                                            RealmList<Product> staff,
                                            TopPicksListResponse topPicksListResponse) {
        if (savedStaffTopPicksList == null) {
            savedStaffTopPicksList = new SavedStaffTopPicksList();
        }
        if (staff != null) {
            savedStaffTopPicksList.setStaffList(staff);
        }
        if (featured != null) {
            savedStaffTopPicksList.setFeaturedList(featured);
        }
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
     * Replaces every list with a new empty one and saves an empty SectionsProductsList to Realm.
     * The beer, wine and liquor titles are kept.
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
        SectionsProductsList sectionsProductsList = new SectionsProductsList();
        RealmUitlity.saveSections(sectionsProductsList);
    }

    private static StoreGetHomeResponse storeGetHomeResponse;

    /**
     * Never returns null. When nothing is cached, or the cached response has no app menu or an
     * empty menu list, this sets AppConstants.SERVICE, raises the session-expiry observer, and
     * caches and returns an empty StoreGetHomeResponse. Only a response with at least one menu
     * entry is returned as is, and only then is its analytics flag copied to the library.
     */
    public static StoreGetHomeResponse getStoreGetHomeResponse() {
        if (storeGetHomeResponse == null) {
            AppConstants.SERVICE = true;
            raiseSessionExporyOberser();
            storeGetHomeResponse = new StoreGetHomeResponse();
            return storeGetHomeResponse;
        }

        // A null app menu skips this block and falls through to the same reset as a missing
        // response.
        if (storeGetHomeResponse.getAppMenu() != null) {
            if (storeGetHomeResponse.getAppMenu().getListAppMenu().size() == 0) {
                AppConstants.SERVICE = true;
                raiseSessionExporyOberser();
                storeGetHomeResponse = new StoreGetHomeResponse();
            } else {
                LibraryAPICallSingleton.isAnalyticsEnabled = storeGetHomeResponse.isEnableBCAnalytics();
            }
            return storeGetHomeResponse;

        }
        AppConstants.SERVICE = true;
        raiseSessionExporyOberser();
        storeGetHomeResponse = new StoreGetHomeResponse();
        return storeGetHomeResponse;
    }

    /**
     * The response must not be null, since its analytics flag is copied to LibraryAPICallSingleton
     * at once.
     */
    public static void setStoreGetHomeResponse(StoreGetHomeResponse storeGetHomeResponse) {
        APICallSingleton.storeGetHomeResponse = storeGetHomeResponse;
        LibraryAPICallSingleton.isAnalyticsEnabled = storeGetHomeResponse.isEnableBCAnalytics();
    }

    private static APIInterface apiInterface;
    private static APIInterface apiProductSearchInterface;
    private static ListAppMenu listAppMenu;

    private static ProductGetListResponse productGetListResponse;

    public static ProductGetListResponse getProductGetListResponse() {
        return productGetListResponse;
    }

    public static void setProductGetListResponse(ProductGetListResponse productGetListResponses) {
        productGetListResponse=productGetListResponses;
    }

    /**
     * The context is used only on the first call. Later calls return the existing instance and
     * ignore it.
     */
    public static APICallSingleton getInstance(Context context) {

        if (ourInstance == null) {
            ourInstance = new APICallSingleton(context);
        }
        return ourInstance;
    }


    /**
     * This also sets the static apiInterface that the static request methods use.
     * getInstance(context) must therefore have run before any of them, or apiInterface is null.
     */
    private APICallSingleton(Context context) {
        apiInterface = APIClient.getClient().create(APIInterface.class);

        DeviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private APICallSingleton() {
        apiInterface = APIClient.getClient().create(APIInterface.class);
    }

    private static ReciepeFiltersResponse reciepeFiltersResponse;

    public static void setRecipeFiltersResponse(ReciepeFiltersResponse reciepeFiltersResponse) {
        APICallSingleton.reciepeFiltersResponse = reciepeFiltersResponse;
    }

    public static ReciepeFiltersResponse getRecipeFiltersResponse() {
        return reciepeFiltersResponse;
    }

    public static void makeGetStoresListRequest(final Context context, String lat, String lng) {
        LoginRequest loginRequest = APICallSingleton.getLoginRequest(context);
        loginRequest.setLatitude(lat);
        loginRequest.setLongitude(lng);
        loginRequest.setZip(Utility.getZipFromLatLong(lat, lng));
        // The call is built before the offline check. When offline, it is never enqueued and no
        // observer is notified.
        Call<StoreListResponse> call = apiInterface.getStoresList(loginRequest);
        if (!Utility.isNetworkAvailable(context))
            return;

        call.enqueue(new Callback<StoreListResponse>() {
            @Override
            public void onResponse(Call<StoreListResponse> call, Response<StoreListResponse> response) {
                try {
                    switch (response.code()) {
                        case 200:
                            StoreListResponse storeListResponse = response.body();
                            StoreListResponse storeListResponse1 = response.body();
                            // Only the first ad in the list is shown, and only when the list is
                            // non-empty.
                            if (storeListResponse1 != null && storeListResponse1.getAdsList() != null && storeListResponse1.getAdsList().size() > 0) {
                                APICallSingleton.showAds(context, storeListResponse1.getAdsList().get(0));
                            }
                            StoresListObserver.getSharedInstance().raiseNotification(storeListResponse);
                            break;
                        case 401:
                            ErrorResponse errorResponse;
                            String errorString = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorString)) {
                                Gson gson = new Gson();
                                errorResponse = gson.fromJson(errorString, ErrorResponse.class);
                                // While SERVICE is false, the first "Invalid Session." only sets
                                // it to true and raises nothing. The observer fires from the next
                                // one on. The match ignores case. An empty error body raises no
                                // notification at all.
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
                    }
                } catch (Exception e) {
                    ErrorObserver.getSharedInstance().raiseNotification(null);
                }


            }

            @Override
            public void onFailure(Call<StoreListResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }


    /**
     * Fire and forget: neither the response nor a failure is handled. Nothing is sent when
     * offline.
     */
    public void promotionAdTrackRequest(final Context context, int marketProId, String pramAdCount, String actionType) {
        if (!Utility.isNetworkAvailable(context))
            return;

        LoginRequest loginRequest = APICallSingleton.getLoginRequest(context);
        PromotionAdTrackRequest promotionAdTrackRequest = new PromotionAdTrackRequest();
        promotionAdTrackRequest.setAppId(loginRequest.getAppId());
        promotionAdTrackRequest.setDeviceType(loginRequest.getDeviceType());
        promotionAdTrackRequest.setDeviceId(loginRequest.getDeviceId());
        promotionAdTrackRequest.setSessionId(loginRequest.getSessionId());
        promotionAdTrackRequest.setStoreId(loginRequest.getStoreId());
        promotionAdTrackRequest.setMarketPromotionId(marketProId);
        promotionAdTrackRequest.setUserId(loginRequest.getUserId());
        promotionAdTrackRequest.setType(pramAdCount);
        promotionAdTrackRequest.setActionType(actionType);
        apiInterface.setPromotionAdCount(promotionAdTrackRequest).enqueue(new Callback<PromtionAdrackResponse>() {
            @Override
            public void onResponse(Call<PromtionAdrackResponse> call, Response<PromtionAdrackResponse> response) {
            }

            @Override
            public void onFailure(Call<PromtionAdrackResponse> call, Throwable t) {

            }
        });
    }

    public static void makeCutomerLoginRequest(final Context context, LoginModel loginModel) {

        // The login type is stored before the offline check, so it is saved even when no request
        // is sent.
        SharedPrefencesSingleton.getInstance(context).saveLoginType(loginModel.getLoginType());
        LoginRequest request = getLoginRequest(context);
        request.setUserIp(loginModel.getIPAddress());
        request.setAppVersion(AppConstants.versionName);
        request.setDeviceId(SharedPrefencesSingleton.getInstance(context).getDeviceToken());
        request.setDeviceManufacturer(android.os.Build.MANUFACTURER);
        request.setDeviceModel(android.os.Build.MODEL);
        request.setDeviceOS("Android");
        request.setDeviceOSVersion(android.os.Build.VERSION.RELEASE);
        request.setEmailId(loginModel.getEmailId());
        request.setLoginType(loginModel.getLoginType());
        // Facebook ("F") and "LT" logins send the stored source id.
        if (request.getLoginType().equalsIgnoreCase("F") || request.getLoginType().equalsIgnoreCase("LT")) {
            request.setSourceId(SharedPrefencesSingleton.getInstance(context).getSourceId());
        }
        request.setPassword(loginModel.getPassword());
        // For "F", the stored Facebook token is sent and the password is blanked, whatever the
        // model carried.
        if (request.getLoginType().equalsIgnoreCase("F")) {
            request.setAccessToken(SharedPrefencesSingleton.getInstance(context).getFBToken());
            request.setPassword("");

        }
        request.setTimeZone(AppConstants.USER_TIMEZONE);
        Log.e("tester", "devicetokem:" + request.getDeviceId());
        if (loginModel.getSpecdata() != null) {
            request.setSpecdata(loginModel.getSpecdata());
        }
        if (!Utility.isNetworkAvailable(context))
            return;
        String url = GetApi.LOGIN_METHOD;
        // A "B" login clears stored user data before the request is sent, so the data stays
        // cleared even if the request fails.
        if (request.getLoginType().equalsIgnoreCase("B"))
            SharedPrefencesSingleton.getInstance(context).clearUserData();
        apiInterface.customerLogInORSignup(url, request).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    // On success, the cached featured, staff and top lists are emptied first, so
                    // lists cached before this login are dropped. The loyalty number and customer
                    // id are stored before observers are told.
                    APICallSingleton.emptySavedStaffTopList();
                    SharedPrefencesSingleton.getInstance(context).saveABCLoyalityNo(response.body().getAbcLoyalityNo());
                    SharedPrefencesSingleton.getInstance(context).saveABCCustId(response.body().getAbcCustomerId());
                    LoginObserver.getSharedInstance().raiseNotification(response.body());
                    return;
                }
                // Only a 500 is reported. Any other unsuccessful code ends without notifying any
                // observer.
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

    public void setFacebookLoginRequest(Context context, CallbackManager callbackManager) {
        // Connectivity is checked only when the callback is registered, not when Facebook later
        // reports a login.
        if (!Utility.isNetworkAvailable(context))
            return;
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(final LoginResult loginResult) {


                        Profile.getCurrentProfile();

                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {

                                    @Override
                                    public void onCompleted(
                                            JSONObject object,
                                            GraphResponse response) {

                                        if (response == null)
                                            return;
                                        try {
                                            final JSONObject jsonObject = response.getJSONObject();
                                            final LoginModel loginModel = new LoginModel();
                                            loginModel.setPassword("");
                                            loginModel.setAccessToken(loginResult.getAccessToken().getToken());
                                            loginModel.setLoginType("F");
                                            try {
                                                // The token and the numeric Facebook id are stored
                                                // because makeCutomerLoginRequest reads them back
                                                // for an "F" login as the access token and source
                                                // id.
                                                SharedPrefencesSingleton.getInstance(context).saveFBToken(loginResult.getAccessToken().getToken());
                                                // A missing "id" only logs and leaves the source id
                                                // and user id unset. A non-numeric id throws
                                                // NumberFormatException, which these catches do not
                                                // take, so the outer catch drops it and no observer
                                                // is notified.
                                                SharedPrefencesSingleton.getInstance(context).saveSourceId(Long.parseLong(jsonObject.getString("id")));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            try {
                                                loginModel.setUserId(Long.parseLong(jsonObject.getString("id")));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            try {
                                                // A missing email becomes an empty string, and the
                                                // login model is still passed on.
                                                loginModel.setEmailId(jsonObject.getString("email"));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                loginModel.setEmailId("");
                                            }

                                            FacebookObserver.getSharedInstance().raiseNotification(loginModel);

                                        } catch (Exception ex) {
                                        }

                                    }
                                });
                        Bundle parameters = new Bundle();
                        // These are the fields the Graph "me" request asks for; "id" and "email"
                        // are read above.
                        parameters.putString("fields", "id, first_name, last_name, email");
                        request.setParameters(parameters);
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(FacebookException e) {

                    }
                });
    }

    public void makeStoreGetHomeRequest(final Context context) {
        // storeGetHome marks a request in flight, and a second call returns at once while it is
        // set. Every exit below clears it: the offline branch, the start of onResponse, and
        // onFailure. An exit that leaves it set would block every later home request.
        if (AppConstants.storeGetHome)
            return;
        else
            AppConstants.storeGetHome = true;
        LoginRequest loginRequest = APICallSingleton.getLoginRequest(context);
        loginRequest.setFeatureProduct(true);
        loginRequest.setProductType(1);

        if (!Utility.isNetworkAvailable(context)) {
            AppConstants.storeGetHome = false;
            ErrorObserver.getSharedInstance().raiseNotification(null);
            return;
        }


        apiInterface.getStoreHome(loginRequest).enqueue(new Callback<StoreGetHomeResponse>() {
            @Override
            public void onResponse(Call<StoreGetHomeResponse> call, Response<StoreGetHomeResponse> response) {
                // Cleared before any parsing, so an exception in the handling below cannot leave
                // the flag set.
                AppConstants.storeGetHome = false;
                try {
                    switch (response.code()) {
                        case 200:
                            StoreGetHomeResponse storeGetHomeResponse = response.body();
                            if (storeGetHomeResponse != null) {
                                // The response is cached and the analytics flag set before the
                                // customer name is read. If reading the customer info throws, the
                                // response stays in memory. The Realm save, the recipe-filter
                                // request and the observer notification are then skipped, and the
                                // catch reports "Server internal exception".
                                APICallSingleton.setStoreGetHomeResponse(storeGetHomeResponse);

                                // InStoreOnly is true only when shipping, pickup, curbside pickup
                                // and delivery are all off. Any one of them on clears it.
                                if (!storeGetHomeResponse.isShipping()
                                        && !storeGetHomeResponse.isPickUp()
                                        && !storeGetHomeResponse.isCurbSidePickUp()
                                        && !storeGetHomeResponse.isDelivery()
                                        ) {
                                    AppConstants.InStoreOnly = true;
                                } else {
                                    AppConstants.InStoreOnly = false;
                                }
                                SharedPrefencesSingleton.getInstance(context).saveUserName(storeGetHomeResponse.getCustomerInfo().getFirstName() + " " + storeGetHomeResponse.getCustomerInfo().getLastName());
                                RealmUitlity.saveStoreGetHomeResponse(storeGetHomeResponse);
                                APICallSingleton.makeReciepFiltersRequest(context);

                            }
                            // Runs for every 200, also when the body is null, in which case
                            // nothing above was cached.
                            StoreGetHomeObserver.getSharedInstance().raiseNotification(response.body());
                            break;
                        case 401:
                            ErrorResponse errorResponse;
                            String errorString = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorString)) {
                                Gson gson = new Gson();
                                errorResponse = gson.fromJson(errorString, ErrorResponse.class);
                                // Same rule as for the stores list: with SERVICE false, the first
                                // invalid session only arms the flag.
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
            public void onFailure(Call<StoreGetHomeResponse> call, Throwable t) {
                AppConstants.storeGetHome = false;
                ErrorObserver.getSharedInstance().raiseNotification(null);
            }
        });
    }


    public void makeFavoriteUpdateRequest(Context context, int productId, boolean isFavorite) {
        LoginRequest loginRequest = APICallSingleton.getLoginRequest(context);
        loginRequest.setpId(productId);
        loginRequest.setFavoriteStatus(isFavorite);
        if (isFavorite) {
            // Only adding a favourite is tracked. Tracking happens before the offline check, so it
            // runs even when no request goes out.
            ForterSDK.getInstance().trackAction(
                    TrackType.TAP,
                    "ADD_TO_FAVORITES"
            );
        }
        if (!Utility.isNetworkAvailable(context))
            return;
        apiInterface.favoriteProductUpdate(loginRequest).enqueue(new Callback<FavoriteProductUpdateResponse>() {
            @Override
            public void onResponse(Call<FavoriteProductUpdateResponse> call, Response<FavoriteProductUpdateResponse> response) {
                try {
                    switch (response.code()) {
                        case 200:
                            // Observers are told before any ad is shown, and the body they get may
                            // be null.
                            FavoriteProductUpdateObserver.getSharedInstance().raiseNotification(response.body());
                            FavoriteProductUpdateResponse favoriteProductUpdateResponse = response.body();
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
                                // Same session rule as above: the first invalid session with
                                // SERVICE false raises nothing.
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
                // The progress dialog is hidden after every response, including error codes and
                // exceptions, and also in onFailure.
                Utility.showORHideDialog(false, "");
            }

            @Override
            public void onFailure(Call<FavoriteProductUpdateResponse> call, Throwable t) {
                ErrorObserver.getSharedInstance().raiseNotification(null);
                Utility.showORHideDialog(false, "");
            }
        });
    }

    /**
     * Builds a fresh request on each call, so callers can add fields without affecting one
     * another. DeviceId, the ANDROID_ID read in the context constructor, goes into the
     * device-token field, and the stored device token goes into the device-id field. DeviceId
     * stays null until getInstance(context) has built the instance.
     */
    private static LoginRequest getLoginRequest(final Context context) {
        LoginRequest request = new LoginRequest();
        request.setAppId(10707);
        request.setSessionId(SharedPrefencesSingleton.getInstance(context).getSessionId());
        request.setStoreId(SharedPrefencesSingleton.getInstance(context).getStoreId());
        request.setUserId(SharedPrefencesSingleton.getInstance(context).getUserId());
        request.setDeviceType("A");
        request.setDeviceToken(DeviceId);
        request.setDeviceId(SharedPrefencesSingleton.getInstance(context).getDeviceToken());
        return request;
    }

    /**
     * Copies only the shared identity fields from the common request. When offline, it returns
     * without notifying anyone.
     */
    public static void makeGetAbcDealsList(final Context context) {
        LoginRequest loginRequest = APICallSingleton.getLoginRequest(context);
        AbcDealsRequest abcDealsRequest = new AbcDealsRequest();
        abcDealsRequest.setAppId(loginRequest.getAppId());
        abcDealsRequest.setDeviceId(loginRequest.getDeviceId());
        abcDealsRequest.setDeviceType(loginRequest.getDeviceType());
        abcDealsRequest.setSessionId(loginRequest.getSessionId());
        abcDealsRequest.setStoreId(loginRequest.getStoreId());
        abcDealsRequest.setUserId(loginRequest.getUserId());
        if (!Utility.isNetworkAvailable(context))
            return;
        else
            apiInterface.getAbcDeals(abcDealsRequest).enqueue(new Callback<ABcTypeDealsResponse>() {
                @Override
                public void onResponse(Call<ABcTypeDealsResponse> call, Response<ABcTypeDealsResponse> response) {
                    try {
                        switch (response.code()) {
                            case 200:
                                AbcDealsListObserver.getSharedInstance().raiseNotification(response.body());
                                break;
                            case 401:
                                ErrorResponse errorResponse;
                                String errorString = response.errorBody().string();
                                if (!TextUtils.isEmpty(errorString)) {
                                    Gson gson = new Gson();
                                    errorResponse = gson.fromJson(errorString, ErrorResponse.class);
                                    // Same session rule as above: the first invalid session with
                                    // SERVICE false raises nothing.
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

}
