package com.melbeza.GoldPrice.manager;

import android.os.Handler;
import android.os.Looper;

import com.melbeza.GoldPrice.util.Constant;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiServices on Constant.URL_MAIN as it stands at each call. Callbacks arrive on the
 * main thread, since they set views.
 */
public class RestClient {

    public static ApiServices getApiService() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(Constant.URL_MAIN)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build()
                .create(ApiServices.class);
    }
}
