/*
 * Top-level Gson model for the shop price endpoint, wrapping the gold_shop array.
 */
package com.melbeza.GoldPrice.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ShopPriceResponse {

    @SerializedName("gold_shop")
    private ArrayList<GoldShopItem> gold_shop;

    public ArrayList<GoldShopItem> getGoldShop() {
        return gold_shop;
    }

}
