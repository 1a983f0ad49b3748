/*
 * Gson model for one gold type row, holding its type label, a sell price and buy prices per baht
 * and per gram, all stored as strings.
 */
package com.melbeza.GoldPrice.model;

import com.google.gson.annotations.SerializedName;

public class GoldTypeItem {

    @SerializedName("type")
    private String type;
    @SerializedName("buy_price_baht")
    private String buy_price_baht;
    @SerializedName("buy_price_gram")
    private String buy_price_gram;
    @SerializedName("sell_price")
    private String sell_price;

    public String getType() {
        return type;
    }
    public String getSellPrice() {
        return sell_price;
    }
    public String getBuyPriceBaht() {
        return buy_price_baht;
    }
    public String getBuyPriceGram() { return buy_price_gram; }

}
