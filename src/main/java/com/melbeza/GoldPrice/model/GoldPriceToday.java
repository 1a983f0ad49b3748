/*
 * Gson model for the single gold_price_today object, carrying bar and ornament buy and sell
 * prices, the change and its direction, all as strings.
 */
package com.melbeza.GoldPrice.model;

import com.google.gson.annotations.SerializedName;

public class GoldPriceToday {

    @SerializedName("price_change")
    private String price_change;

    @SerializedName("gold_ornament_buy")
    private String gold_ornament_buy;

    @SerializedName("up_down")
    private String up_down;

    @SerializedName("gold_bar_sell")
    private String gold_bar_sell;

    @SerializedName("gold_ornament_sell")
    private String gold_ornament_sell;

    /**
     * Its key is date_time_change, unlike the date_time key in GoldChangeOfDayeItem, so the two
     * classes cannot share one field mapping.
     */
    @SerializedName("date_time_change")
    private String date_time_change;

    @SerializedName("gold_bar_buy")
    private String gold_bar_buy;


    public String getPriceChange() { return price_change; }
    public String getGoldOrnamentBuy() { return gold_ornament_buy; }
    public String getUpDown() { return up_down; }
    public String getGoldBarSell() { return gold_bar_sell; }
    public String getGoldOrnamentSell() { return gold_ornament_sell; }
    public String getDateTimeChange() { return date_time_change; }
    public String getGoldBarBuy() { return gold_bar_buy; }


}
