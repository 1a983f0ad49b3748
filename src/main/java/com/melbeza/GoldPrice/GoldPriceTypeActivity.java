/*
 * Fills nine text views with the weight-based prices from today's response. onCreate binds every
 * view first and only then calls startCallPrice, because the inherited callback calls
 * setDataToView on the main thread and writes to these fields; starting the call earlier could
 * reach them while they are still null.
 */
package com.melbeza.GoldPrice;

import android.os.Bundle;
import android.widget.TextView;

import com.melbeza.GoldPrice.model.GoldPriceWeight;
import com.melbeza.GoldPrice.model.GoldTodayResponse;

/**
 * Shows the gold prices by weight: price and total for each weight, and the goldsmithing fee.
 */
public class GoldPriceTypeActivity extends GoldTodayActivity {
    TextView tv1BahtPrice, tv1BahtTotal, tv2DimesPrice, tv2DimesTotal, tv1DimesPrice, tv1DimesTotal,
            tvHalfDimesPrice, tvHalfDimesTotal, tvGoldsmithingFee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, or findViewById finds nothing.
        setContentView(R.layout.activity_gold_price_type);
        tv1BahtPrice = findViewById(R.id.tv_gold_1_baht_price);
        tv1BahtTotal = findViewById(R.id.tv_gold_1_baht_total);
        tv2DimesPrice = findViewById(R.id.tv_gold_2_dimes_price);
        tv2DimesTotal = findViewById(R.id.tv_gold_2_dimes_total);
        tv1DimesPrice = findViewById(R.id.tv_gold_1_dimes_price);
        tv1DimesTotal = findViewById(R.id.tv_gold_1_dimes_total);
        tvHalfDimesPrice = findViewById(R.id.tv_gold_half_dimes_price);
        tvHalfDimesTotal = findViewById(R.id.tv_gold_half_dimes_total);
        tvGoldsmithingFee = findViewById(R.id.tv_average_goldsmithing_fee);
        startCallPrice();
    }

    @Override
    void setDataToView(GoldTodayResponse response) {
        // Each value is shown as the text the response carries; nothing is formatted or computed
        // here.
        GoldPriceWeight item = response.getGoldPriceWeight();
        tv1BahtPrice.setText(item.getGold1BahtPrice());
        tv1BahtTotal.setText(item.getGold1BahtTotal());
        tv2DimesPrice.setText(item.getGold2DimesPrice());
        tv2DimesTotal.setText(item.getGold2DimesTotal());
        tv1DimesPrice.setText(item.getGold1DimesPrice());
        tv1DimesTotal.setText(item.getGold1DimesTotal());
        tvHalfDimesPrice.setText(item.getGoldHalfDimesPrice());
        tvHalfDimesTotal.setText(item.getGoldHalfDimesTotal());
        // The fee is set last, so once it has text all nine views are filled, which is what the
        // by-weight test waits for.
        tvGoldsmithingFee.setText(item.getAverageGoldsmithingFee());
    }
}
