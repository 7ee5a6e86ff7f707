/*
 * Declares the client's HTTP endpoints as Retrofit methods. Each method returns a Call that, once
 * executed or enqueued, sends one request and decodes the reply into that method's declared
 * response type. All of them use POST except getSpecsKey, which is a GET with no arguments. Nearly
 * all send one request object as the body, serialized by whatever converter the Retrofit instance
 * that builds this interface registers. Paths are relative and resolve against that instance's
 * base URL, except in customerLogInORSignup and addressUpdateDeleteInsert, where the caller passes
 * the target URL on each call.
 */
package com.galnevel.warehouse_package.APIManager.RetrofitConfig;

import com.galnevel.warehouse_package.AdsPromotions.PromtionAdrackResponse;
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
import com.galnevel.warehouse_package.Pojo.Request.Orders.DeliverySolutionRequest;
import com.galnevel.warehouse_package.Pojo.Request.Orders.OrdersCancleRequest;
import com.galnevel.warehouse_package.Pojo.Request.Orders.OrdersReorderRequest;
import com.galnevel.warehouse_package.Pojo.Request.Orders.OrdersRequest;
import com.galnevel.warehouse_package.Pojo.Request.PartyPlanner.PartyPannerReq;
import com.galnevel.warehouse_package.Pojo.Request.PartyPlanner.PartyPlannerTypesRequest;
import com.galnevel.warehouse_package.Pojo.Request.Payment.PaymentCardDeleteRequest;
import com.galnevel.warehouse_package.Pojo.Request.Payment.PaymentCheckOutRequest;
import com.galnevel.warehouse_package.Pojo.Request.Payment.PaymentGatewatGetCardListRequest;
import com.galnevel.warehouse_package.Pojo.Request.Payment.PaymentInsertRequest;
import com.galnevel.warehouse_package.Pojo.Request.Product.ProductCartFavourStatusRequest;
import com.galnevel.warehouse_package.Pojo.Request.Product.ProductReviewAbuseRequest;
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
import com.galnevel.warehouse_package.Pojo.Response.Orders.DSP.DeliverySolutionResponse;
import com.galnevel.warehouse_package.Pojo.Response.Orders.OrderCancleResponse;
import com.galnevel.warehouse_package.Pojo.Response.Orders.OrderReorderResponse;
import com.galnevel.warehouse_package.Pojo.Response.Orders.OrdersResponse;
import com.galnevel.warehouse_package.Pojo.Response.PartyPlanner.PartyPlannerResponse;
import com.galnevel.warehouse_package.Pojo.Response.PartyPlanner.PartyPlannerTypesList;
import com.galnevel.warehouse_package.Pojo.Response.Payments.OrderInsertWIthPaymentResponse;
import com.galnevel.warehouse_package.Pojo.Response.Payments.PaymentCardDeleteResponse;
import com.galnevel.warehouse_package.Pojo.Response.Payments.PaymentCartGetListResponse;
import com.galnevel.warehouse_package.Pojo.Response.Payments.PaymentInsertResponse;
import com.galnevel.warehouse_package.Pojo.Response.Payments.PaymentItemListResponse;
import com.galnevel.warehouse_package.Pojo.Response.Payments.PaymentSetupCardResponse;
import com.galnevel.warehouse_package.Pojo.Response.Product.ProductCartFavourStatusResponse;
import com.galnevel.warehouse_package.Pojo.Response.Product.ProductRatingResponse;
import com.galnevel.warehouse_package.Pojo.Response.Product.ProductReportAbuseResponse;
import com.galnevel.warehouse_package.Pojo.Response.Product.ProductResponseModel;
import com.galnevel.warehouse_package.Pojo.Response.Product.ProductReviewsResposeModel;
import com.galnevel.warehouse_package.Pojo.Response.ProductSearch.ProductGetListResponse;
import com.galnevel.warehouse_package.Pojo.Response.ProductSearch.TopPicksListResponse;
import com.galnevel.warehouse_package.Pojo.Response.Profile.AddressListResponse;
import com.galnevel.warehouse_package.Pojo.Response.Profile.AddressResponse;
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
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.StoreGetHomeResponse;
import com.galnevel.warehouse_package.Pojo.Response.StoreInfo.StoreInfoResponse;
import com.galnevel.warehouse_package.Pojo.Response.StoreList.StoreListResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * Retrofit.create builds a proxy that implements this interface and turns each method's
 * annotations into a request template; unless eager validation is enabled, an inconsistent method
 * fails only when it is first called. None of these paths has a leading slash, so each is appended
 * to the base URL's path; a leading slash would instead resolve from the host root. Retrofit also
 * rejects a base URL that does not end in a slash.
 */
public interface APIInterface {

    @POST
    Call<LoginResponse> customerLogInORSignup(@Url String URL, @Body LoginRequest loginRequest);

    /**
     * CartDetailRequest is also the body of addItemCart and removeItemCart, and all three decode
     * into CartResponse, so a change to either type affects all three calls at once.
     */
    @POST("Cart/CartGetDetail")
    Call<CartResponse> getCartDetails(@Body CartDetailRequest cartDetailRequest);

    /**
     * First of many methods that send LoginRequest as the body. Any field added to, removed from
     * or renamed in that class changes the request of every one of them, so their server contracts
     * have to be checked together.
     */
    @POST("Store/StoreGetList")
    Call<StoreListResponse> getStoresList(@Body LoginRequest loginRequest);

    @POST("Store/StoreGetDetail")
    Call<StoreInfoResponse> getStoreInfo(@Body LoginRequest loginRequest);

    @POST("Store/StoreGetHome")
    Call<StoreGetHomeResponse> getStoreHome(@Body LoginRequest loginRequest);

    @POST("Product/ProductGetList")
    Call<ProductGetListResponse> getProductList(@Body LoginRequest loginRequest);

    @POST("Product/ProductGetDetail")
    Call<ProductResponseModel> getProductDetails(@Body LoginRequest loginRequest);

    @POST("Product/ProductGetCartStatus")
    Call<ProductCartFavourStatusResponse> getProductCartFavourStatus(@Body ProductCartFavourStatusRequest productCartFavourStatusRequest);

    /**
     * The address list is read with LoginRequest, while address changes go through
     * addressUpdateDeleteInsert with its own AddressRequest body.
     */
    @POST("Customer/CustomerAddressGetList")
    Call<AddressListResponse> getUserAdderessList(@Body LoginRequest loginRequest);

    @POST("Order/OrderGetList")
    Call<OrdersResponse> getOrderList(@Body OrdersRequest ordersRequest);

    @POST("Customer/ProfileGetDetail")
    Call<ProfileGetDetailResponse> getProfileDetail(@Body LoginRequest loginRequest);

    @POST("cart/CartStoreCreditAccess")
    Call<LoginRequest> getStoreCreditUtilize(@Body LoginRequest loginRequest);

    @POST("Review/ReviewGetList")
    Call<ProductReviewsResposeModel> getProductReviews(@Body LoginRequest loginRequest);

    /**
     * Insert and the update below take the same body type and decode the same
     * ProductRatingResponse; only the path differs between them.
     */
    @POST("Review/ReviewRatingInsert")
    Call<ProductRatingResponse> productInsertReview(@Body LoginRequest loginRequest);

    @POST("Review/ReviewRatingUpdate")
    Call<ProductRatingResponse> productUpdateReview(@Body LoginRequest loginRequest);

    /**
     * This method and changeAddStatus send the same body type and decode the same
     * NotificationChangeStatusResponse, so one callback type can handle either reply; they differ
     * only in path.
     */
    @POST("Notification/NotificationChangeStatus")
    Call<NotificationChangeStatusResponse> changeNotificationsStatus(@Body LoginRequest loginRequest);

    @POST("Notification/ShowAdChangeStatus")
    Call<NotificationChangeStatusResponse> changeAddStatus(@Body LoginRequest loginRequest);

    @POST("Product/FavoriteProductUpdate")
    Call<FavoriteProductUpdateResponse> favoriteProductUpdate(@Body  LoginRequest loginRequest);

    @POST("Notification/NotificationGetList")
    Call<NotificationsListResponse> getNotificationsList(@Body LoginRequest loginRequest);

    @POST("Coupon/CouponGetList")
    Call<CouponResponse> getCoupons(@Body LoginRequest loginRequest);

    /**
     * This list comes from a Customer path with a LoginRequest body; the card list from the
     * BCGateway paths further down uses a different request and response type.
     */
    @POST("Customer/CustomerPaymentMethodGetList")
    Call<PaymentItemListResponse> getPaymentMehtodsList(@Body LoginRequest loginRequest);

    @POST("Customer/CustomerProfileUpdate")
    Call<CustomerProfileUpdateResponse> customerProfileUpdate(@Body CustomerProfileUpdateRequest customerProfileUpdateRequest);

    @POST("Customer/CustomerPaymentInsert")
    Call<PaymentInsertResponse> makePaymentInsert(@Body PaymentInsertRequest paymentInsertRequest);

    @POST
    Call<AddressResponse> addressUpdateDeleteInsert( @Url String URL, @Body AddressRequest addressRequest);

    /**
     * The list call and the detail call below send the same ReceipeRequest type; the path decides
     * which one the server handles, and the two replies decode into different models.
     */
    @POST("Recipe/RecipeGetList")
    Call<ReceipeResponse> makeGetReceipeList(@Body ReceipeRequest receipeRequest);


    @POST("Recipe/RecipeGetDetail")
    Call<ReceipeDetailResponse> makeGetReceipeDetails(@Body ReceipeRequest receipeRequest);

    @POST("Order/OrderCancel")
    Call<OrderCancleResponse> makeOrderCancle(@Body OrdersCancleRequest ordersCancleRequest);

    @POST("Cart/ReOrderCart")
    Call<OrderReorderResponse> makeOrderReorder(@Body OrdersReorderRequest ordersReorderRequest);


    /**
     * The body is a CartResponse, so a cart decoded from an earlier reply can be changed and sent
     * back as-is, and the reply is decoded into that same type.
     */
    @POST("Cart/CartUpdate")
    Call<CartResponse> updateCart(@Body CartResponse cartResponse);

    @POST("Recipe/RecipeLikeUpdate")
    Call<RecipesLikeResponse> makeReceipeLikeRequest(@Body ReceipeLikeRequest receipeLikeRequest);

    /**
     * Both search methods send ProductSearchRequest and decode ProductSearchResponse, so product
     * and recipe predictive search share one request and one result model; only the path differs.
     */
    @POST("values/SerchTextValue")
    Call<ProductSearchResponse> makeProductSearch(@Body ProductSearchRequest productSearchRequest);

    @POST("Recipe/SearchRecipe")
    Call<ProductSearchResponse> makeRecipePredictiveSearch(@Body ProductSearchRequest productSearchRequest);

    @POST("Store/DrinkCalculator")
    Call<PartyPlannerResponse> makePartyPlannerRequest(@Body PartyPannerReq partyPannerReq);

    @POST("Store/DrinksGetList")
    Call<PartyPlannerTypesList> getStoreDrinks(@Body PartyPlannerTypesRequest drinkRequest);

    /**
     * Account setup and paymentGatewayCardsList take the same request type but decode different
     * responses, so a field added to that request reaches both paths.
     */
    @POST("BCGateway/BCGateway_GenerateAccountSetup")
    Call<PaymentSetupCardResponse> paymentCartAddSetUp(@Body PaymentGatewatGetCardListRequest paymentGatewatGetCardListRequest);

    @POST("BCGateway/BCGateWay_PaymentAccountDelete")
    Call<PaymentCardDeleteResponse> paymentCardDelete(@Body PaymentCardDeleteRequest paymentCardDeleteRequest);

    /**
     * Checkout goes through the payment gateway path and decodes into
     * OrderInsertWIthPaymentResponse rather than one of the order response types used elsewhere in
     * this interface.
     */
    @POST("BCGateway/BCGateWay_CheckOutCart")
    Call<OrderInsertWIthPaymentResponse> checkoutWithPayment(@Body PaymentCheckOutRequest paymentCheckOutRequest);

    @POST("BCGateway/BCGateway_GetCardsList")
    Call<PaymentCartGetListResponse> paymentGatewayCardsList(@Body PaymentGatewatGetCardListRequest paymentGatewatGetCardListRequest);

    @POST("Login/ForgotPassword")
    Call<ForgotPasswordResponse> getUserForgotPassword(@Body ForgotPasswordRequest forgotPasswordRequest);

    @POST("Login/LogOutCustomer")
    Call<LogoutResponse> getUserLogout(@Body LoginRequest loginRequest);

    @POST("Login/GetGCPToken")
    Call<GCPResponse> getGcpKeys(@Body LoginRequest loginRequest);

    @POST("Order/CurbsideOrderList")
    Call<CurbsideReadyOrdersResponse> getCurdsideReadyOrders(@Body CurbsideReadyRequest curbsideReadyRequest);

    @POST("Order/CustomerIamHereRequest")
    Call<ImhereRequest> requestImhere(@Body ImhereRequest imhereRequest);

    /**
     * The order-status path decodes into DeliverySolutionResponse, so changes to that path's reply
     * have to be mirrored in that model.
     */
    @POST("Order/OrderGetStatus")
    Call<DeliverySolutionResponse> getDeliverySolutionDetails(@Body DeliverySolutionRequest deliverySolutionRequest);

    @GET("login/GetMerchantToken")
    Call<SpecApiKeyResponse> getSpecsKey();

    /**
     * Reading the card and the update below share both the request type and the response type, so
     * a LoyalityRequest built for one type-checks for the other.
     */
    @POST("Customer/LoyalityCardGetDetail")
    Call<LoyalityResponse> getLoyalityCardDetail(@Body LoyalityRequest loyalityRequest);

    @POST("Customer/LoyalityCardUpdate")
    Call<LoyalityResponse> updateLoyalityCardDetail(@Body LoyalityRequest loyalityRequest);

    @POST("Cart/CartAddItem")
    Call<CartResponse> addItemCart(@Body CartDetailRequest cartDetailRequest);

    @POST("Cart/CartRemoveItem")
    Call<CartResponse> removeItemCart(@Body CartDetailRequest cartDetailRequest);

    /**
     * Search and the create call below both decode AbcLoyalityFindResponse, so the same reply
     * model is read whichever of the two paths is called.
     */
    @POST("Customer/SearchABCCustomer")
    Call<AbcLoyalityFindResponse> searchAbcLoyality(@Body AbcLoyalityFindRequest abcLoyalityFindRequest);

    @POST("Customer/CreateNewABCCustomer")
    Call<AbcLoyalityFindResponse> createAbcLoyality(@Body AbcLoyalityCreateRequest abcLoyalityCreateRequest);

    /**
     * History uses its own request type and reply model, separate from the search and create calls
     * above.
     */
    @POST("Customer/LoyalityCardGetHistory")
    Call<AbcLoyalityDetailsResponse> abcLoyalityDetails(@Body AbcLoyalityDetailRequest abcLoyalityDetailRequest);

    @POST("Reward/RewardChallengeGetList")
    Call<RewardsChallengesResponse> getRewardsChallenges(@Body LoginRequest loginRequest);

    @POST("Reward/RewardChallengeDashBoard")
    Call<RewardsDashboardResponse> getRewardDashboard(@Body LoginRequest loginRequest);

    /**
     * Among the reward reads, only the feed list has its own request type; the challenge,
     * dashboard and leaderboard lists send LoginRequest.
     */
    @POST("Reward/RewardFeedGetList")
    Call<RewardsFeedsResponse> getRewardsFeeds(@Body RewardsFeedsRequest requestModel);

    @POST("Reward/RewardLeaderBoardGetList")
    Call<RewardsLeaderBoardResponse> getRewardsLeaderBoard(@Body LoginRequest loginRequest);

    @POST("Customer/CustomerRequestResponseSave")
    Call<TrackSpecsResponse> trackSpecsRequestResponse(@Body TrackSpecsRequest trackSpecsRequest);

    @POST("Customer/UploadImage")
    @Multipart
    Call<UploadPicResponse> uploadPicToServer(@Part MultipartBody.Part file);

    /**
     * Reward products and the user's reward details below both send LoginRequest, and each decodes
     * into its own model.
     */
    @POST("Reward/RewardProductGetList")
    Call<UserRewardsProductsResponse> getUserRewardProductsList(@Body LoginRequest loginRequest);

    @POST("Reward/RewardUserGetDetail")
    Call<UserRewardsResponse> getUserRewards(@Body LoginRequest loginRequest);

    @POST("Product/ProductAbuseReport")
    Call<ProductReportAbuseResponse> reportAbuse(@Body ProductReviewAbuseRequest productReviewAbuseRequest);

    @POST("Event/EventGetDetail")
    Call<EventResponse> getEventDetails(@Body EventRequest eventRequest);


    /**
     * Customer/GetReferralInfo is also the path of getReferralInfo below. The two methods send
     * different body types and decode the reply into different models, so a change to that path's
     * reply has to be checked against both InviteResponse and GetReferralResponse.
     */
    @POST("Customer/GetReferralInfo")
    Call<InviteResponse> getInviteDetails(@Body InviteRequest inviteRequest);
    @POST("Cart/UpdateAppReview")
    Call<AppReviewRequest> makeAppReview(@Body AppReviewRequest appReviewRequest);

    /**
     * Ads use a dedicated AddsRequest, while the ad status call below sends LoginRequest.
     */
    @POST("Store/GetMarketAds")
    Call<AdsResponse> getAds(@Body AddsRequest addsRequest);

    @POST("Notification/GetAdStatus")
    Call<AdsStatusResponse> getAdsStatus(@Body LoginRequest loginRequest);

    /**
     * UserFeedBackInsert receives a RateStoreRequest and its reply decodes into
     * InsertRateStoreResponse.
     */
    @POST("Reward/UserFeedBackInsert")
    Call<InsertRateStoreResponse> rateStore(@Body RateStoreRequest rateStoreRequest);

    @POST("Customer/ReferralUpdate")
    Call<EnterReferralCodeResponse> insertReferralCode(@Body EnterReferralCodeRequest enterReferralCodeRequest);

    @POST("Customer/GetReferralInfo")
    Call<GetReferralResponse> getReferralInfo(@Body LoginRequest loginRequest);

    @POST("Store/GetDealsList")
    Call<ABcTypeDealsResponse> getAbcDeals(@Body AbcDealsRequest abcDealsRequest);


    /**
     * Redemption sends its own request type to the Reward path and decodes into
     * InsertRewardRedemptionResponse.
     */
    @POST("Reward/RewardRedemptionInsert")
    Call<InsertRewardRedemptionResponse> insertRewardsRedemption(@Body InsertRewardRedemeptionRequest insertRewardRedemeptionRequest);

    @POST("Notification/PushNotificationPromotionStates")
    Call<NotificationTrackRequest> trackPushNOtification(@Body NotificationTrackRequest notificationTrackRequest);

    @POST("Store/StoreMarketPromotionViewStates")
    Call<PromtionAdrackResponse> setPromotionAdCount(@Body PromotionAdTrackRequest promotionAdTrackRequest);

    /**
     * Address suggestions have their own request and response types, apart from AddressRequest and
     * AddressResponse used for saved addresses.
     */
    @POST("Customer/GetSuggestedAddress")
    Call<SuggestesAddressResponse> suggestedAddressList(@Body AddressSugessionRequest addressSugessionRequest);

    /**
     * The recipe filter call has dedicated request and response types, separate from the
     * ReceipeRequest used by the recipe list and detail.
     */
    @POST("Recipe/RecipeFilters")
    Call<ReciepeFiltersResponse> receipeFileters(@Body ReceipeFiltersReques receipeFiltersReques);

    @POST("Reward/UserInviteInsert")
    Call<UserInviteResponse> getUserInviteDetail(@Body UserInviteRequest userInviteRequest);

    /**
     * TopPicks is the only path under that prefix, with its own request and response types.
     */
    @POST("TopPicks/TopPicksList")
    Call<TopPicksListResponse> makeTopPicksList(@Body TopPicksRequest topPicksRequest);

    @POST("Store/RemoveUser")
    Call<RemoveUserResponse> removeUser(@Body RemoveUserRequest removeUserRequest);
}
