/*
 * Gson model for one shop in the gold_shop array, holding the shop name, its timestamp string and
 * its list of per-type buy and sell prices.
 */
package com.melbeza.GoldPrice.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GoldShopItem {

    @SerializedName("shop")
    private String shop;
    @SerializedName("date_time")
    private String date_time;
    @SerializedName("gold_type")
    private ArrayList<GoldShopTypeItem> gold_type;

    public String getShop() {
        return shop;
    }
    public String getDateTime() {
        return date_time;
    }
    public ArrayList<GoldShopTypeItem> getGoldType() {
        return gold_type;
    }

}
