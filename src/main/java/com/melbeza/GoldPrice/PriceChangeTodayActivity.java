/*
 * Shows the day's price changes as a vertical list once today's prices arrive: onCreate finds the
 * RecyclerView before startCallPrice, whose callback hands the change list to setDataToView.
 */
package com.melbeza.GoldPrice;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeza.GoldPrice.adapters.AdapterPriceChange;
import com.melbeza.GoldPrice.model.GoldChangeOfDayeItem;
import com.melbeza.GoldPrice.model.GoldTodayResponse;

import java.util.ArrayList;

/**
 * Lists every price change of the day.
 */
public class PriceChangeTodayActivity extends GoldTodayActivity {
    RecyclerView rvPriceChange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_change_today);
        rvPriceChange = findViewById(R.id.recycler_price_change);
        startCallPrice();
    }

    @Override
    void setDataToView(GoldTodayResponse response) {
        // A null or empty list shows nothing.
        ArrayList<GoldChangeOfDayeItem> list = response.getGoldChangeOfDaye();
        if (list != null && list.size() != 0) {
            // The layout manager and adapter are attached only when there is data, so an empty
            // answer leaves the list without either and it shows no rows.
            rvPriceChange.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rvPriceChange.setAdapter(new AdapterPriceChange(this, list));
        }
    }
}
