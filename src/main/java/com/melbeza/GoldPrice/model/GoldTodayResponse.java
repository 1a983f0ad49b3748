/*
 * Top-level Gson model for the gold today endpoint, combining one weight-price object, one
 * today-price object and two arrays of type listings and daily changes.
 */
package com.melbeza.GoldPrice.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GoldTodayResponse {

    @SerializedName("gold_price_weight")
    private GoldPriceWeight gold_price_weight;

    @SerializedName("gold_all_type")
    private ArrayList<GoldAllTypeItem> gold_all_type;

    /**
     * The key is spelled gold_change_of_daye and must match the JSON exactly for Gson to fill this
     * list.
     */
    @SerializedName("gold_change_of_daye")
    private ArrayList<GoldChangeOfDayeItem> gold_change_of_daye;

    @SerializedName("gold_price_today")
    private GoldPriceToday gold_price_today;

    public GoldPriceWeight getGoldPriceWeight() { return gold_price_weight; }
    public ArrayList<GoldAllTypeItem> getGoldAllType() {
        return gold_all_type;
    }
    public ArrayList<GoldChangeOfDayeItem> getGoldChangeOfDaye() { return gold_change_of_daye; }
    public GoldPriceToday getGoldPriceToday() { return gold_price_today; }
}
