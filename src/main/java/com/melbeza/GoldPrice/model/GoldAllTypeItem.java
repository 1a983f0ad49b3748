/*
 * Gson model for one element of the gold_all_type array, holding a title message and its list of
 * gold type rows.
 */
package com.melbeza.GoldPrice.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GoldAllTypeItem {

    @SerializedName("gold_type")
    private ArrayList<GoldTypeItem> gold_type;
    @SerializedName("title_message")
    private String title_message;

    public ArrayList<GoldTypeItem> getGoldType() {
        return gold_type;
    }
    public String getTitleMessage() { return title_message; }



}
