/*
 * Gson model for one entry of the gold_change_of_daye array; every value, prices included, is kept
 * as the raw JSON string, so callers parse or format it themselves.
 */
package com.melbeza.GoldPrice.model;

import com.google.gson.annotations.SerializedName;

public class GoldChangeOfDayeItem {

    /**
     * Gson fills these fields by reflection, and they have no setters; a key absent from the JSON
     * leaves its field null, which the matching getter then returns.
     */
    @SerializedName("gold_spot")
    private String gold_spot;
    @SerializedName("baht_value")
    private String baht_value;
    @SerializedName("price_change")
    private String price_change;
    @SerializedName("date_time")
    private String date_time;
    @SerializedName("gold_ornament_buy")
    private String gold_ornament_buy;
    @SerializedName("up_down")
    private String up_down;
    @SerializedName("gold_bar_sell")
    private String gold_bar_sell;
    @SerializedName("gold_ornament_sell")
    private String gold_ornament_sell;
    @SerializedName("change_count")
    private String change_count;
    @SerializedName("gold_bar_buy")
    private String gold_bar_buy;


    /**
     * Getters return the stored strings unchanged, with no parsing or defaulting.
     */
    public String getGoldSpot() {
        return gold_spot;
    }
    public String getBahtValue() {
        return baht_value;
    }
    public String getPriceChange() { return price_change; }
    public String getDateTime() { return date_time; }
    public String getGoldOrnamentBuy() { return gold_ornament_buy; }
    public String getUpDown() { return up_down; }
    public String getGoldBarSell() { return gold_bar_sell; }
    public String getGoldOrnamentSell() { return gold_ornament_sell; }
    public String getChangeCount() { return change_count; }
    public String getGoldBarBuy() { return gold_bar_buy; }


}
