/*
 * Shows the title and the gold type rows of today's response: the views are found in onCreate
 * before startCallPrice, and setDataToView fills them from the callback.
 */
package com.melbeza.GoldPrice;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeza.GoldPrice.adapters.AdapterPriceType;
import com.melbeza.GoldPrice.model.GoldAllTypeItem;
import com.melbeza.GoldPrice.model.GoldTodayResponse;

import java.util.ArrayList;

/**
 * Shows the first entry of gold_all_type: its title above its gold type rows.
 */
public class PriceTypeTodayActivity extends GoldTodayActivity {
    TextView tvTitleMessage;
    RecyclerView rvPriceType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_type_today);
        tvTitleMessage = findViewById(R.id.tv_title_message);
        rvPriceType = findViewById(R.id.recycler_price_type);
        startCallPrice();
    }

    @Override
    void setDataToView(GoldTodayResponse response) {
        // A null or empty list shows nothing.
        ArrayList<GoldAllTypeItem> list = response.getGoldAllType();
        if (list != null && list.size() != 0) {
            // Only index 0 is read; any later entries are ignored.
            GoldAllTypeItem item = list.get(0);
            tvTitleMessage.setText(item.getTitleMessage());
            // A first entry without gold types still shows its title, but the list gets no layout
            // manager or adapter and stays empty.
            if (item.getGoldType() != null) {
                rvPriceType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                rvPriceType.setAdapter(new AdapterPriceType(this, item.getGoldType()));
            }
        }
    }
}
