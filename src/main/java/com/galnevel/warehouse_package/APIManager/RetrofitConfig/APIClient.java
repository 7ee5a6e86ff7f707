package com.galnevel.warehouse_package.APIManager.RetrofitConfig;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    // The backend's address; must end with "/" and be set before the first getClient().
    public static String BASE_URL = "http://localhost:8080/";

    private static OkHttpClient okHttpClient;
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            okHttpClient = new OkHttpClient();
            Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    // callbacks reach the app on the main thread, as the app expects
                    .callbackExecutor(mainHandler::post)
                    .build();
        }
        return retrofit;
    }

    // Cancels every call in flight (before the app signs in again).
    public static void dispatchAllCalls() {
        if (okHttpClient != null) {
            okHttpClient.dispatcher().cancelAll();
        }
    }
}
