/*
 * Gson model for one type row of a shop, with its name and its sell and buy prices kept as
 * strings.
 */
package com.melbeza.GoldPrice.model;

import com.google.gson.annotations.SerializedName;

public class GoldShopTypeItem {

    @SerializedName("type_name")
    private String type_name;
    @SerializedName("sell")
    private String sell;
    @SerializedName("buy")
    private String buy;

    public String getTypeName() {
        return type_name;
    }
    public String getSell() {
        return sell;
    }
    public String getBuy() {
        return buy;
    }


}
