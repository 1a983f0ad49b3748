/*
 * Declares two Retrofit GET endpoints whose JSON bodies Gson maps to GoldTodayResponse and
 * ShopPriceResponse.
 */
package com.melbeza.GoldPrice.manager;

import com.melbeza.GoldPrice.model.GoldTodayResponse;
import com.melbeza.GoldPrice.model.ShopPriceResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiServices {

        /**
         * Relative path, resolved against the Retrofit instance's base URL.
         */
        @GET("client/gold_today_api.json")
        Call<GoldTodayResponse> getGoldToday();

        @GET("client/gold_shop_api.json")
        Call<ShopPriceResponse> getShopPrice();
}
