/*
 * Gson model for the gold_price_weight object, holding a price and a total for each of four
 * weights (one baht, one, two and half dimes), plus an average goldsmithing fee.
 */
package com.melbeza.GoldPrice.model;

import com.google.gson.annotations.SerializedName;

public class GoldPriceWeight {

    /**
     * Each weight has a _price key and a _total key, both kept as unparsed strings, so any
     * arithmetic between them or with the fee is left to callers.
     */
    @SerializedName("gold_2_dimes_price")
    private String gold_2_dimes_price;

    @SerializedName("gold_2_dimes_total")
    private String gold_2_dimes_total;

    @SerializedName("gold_1_baht_total")
    private String gold_1_baht_total;

    @SerializedName("average_goldsmithing_fee")
    private String average_goldsmithing_fee;

    @SerializedName("gold_half_dimes_total")
    private String gold_half_dimes_total;

    @SerializedName("gold_1_dimes_total")
    private String gold_1_dimes_total;

    @SerializedName("gold_1_baht_price")
    private String gold_1_baht_price;

    @SerializedName("gold_1_dimes_price")
    private String gold_1_dimes_price;

    @SerializedName("gold_half_dimes_price")
    private String gold_half_dimes_price;



    /**
     * Getter names differ from the field names only in camel case; each returns the field as Gson
     * set it, or null if the key was missing.
     */
    public String getGold2DimesPrice() { return gold_2_dimes_price; }
    public String getGold2DimesTotal() { return gold_2_dimes_total; }
    public String getGold1BahtTotal() { return gold_1_baht_total; }
    public String getAverageGoldsmithingFee() { return average_goldsmithing_fee; }
    public String getGoldHalfDimesTotal() { return gold_half_dimes_total; }
    public String getGold1DimesTotal() { return gold_1_dimes_total; }
    public String getGold1BahtPrice() { return gold_1_baht_price; }
    public String getGold1DimesPrice() { return gold_1_dimes_price; }
    public String getGoldHalfDimesPrice() { return gold_half_dimes_price; }


}
