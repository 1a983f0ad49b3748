/*
 * Shows one RecyclerView row per gold type, with the type name, its sell price, and its buy price
 * given both per baht and per gram. The adapter reads rows straight from the list passed to its
 * constructor, so getItemCount and onBindViewHolder work from the same list.
 */
package com.melbeza.GoldPrice.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeza.GoldPrice.R;
import com.melbeza.GoldPrice.model.GoldTypeItem;

import java.util.ArrayList;

public class AdapterPriceType extends RecyclerView.Adapter<AdapterPriceType.TrackViewHolder> {
    private Context context;
    private ArrayList<GoldTypeItem> arrList;

    public AdapterPriceType(Context context, ArrayList<GoldTypeItem> list) {
        this.context = context;
        this.arrList = list;
    }

    @NonNull
    @Override
    public TrackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_price_type, parent, false);
        return new TrackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TrackViewHolder holder, int position) {
        GoldTypeItem item = arrList.get(position);

        holder.tvTypeName.setText(item.getType());
        // Sell has one value while buy has two: tvSellBaht gets getSellPrice, and tvBuyBaht and
        // tvBuyGram get the two buy values, so the row layout needs all four ids looked up in
        // TrackViewHolder.
        holder.tvSellBaht.setText(item.getSellPrice());
        holder.tvBuyBaht.setText(item.getBuyPriceBaht());
        holder.tvBuyGram.setText(item.getBuyPriceGram());
    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }

    public Context getContext() {
        return context;
    }

    /**
     * Keeps the four text views of one type row, found once when the row is inflated.
     */
    public class TrackViewHolder extends RecyclerView.ViewHolder {
        TextView tvTypeName, tvSellBaht, tvBuyBaht, tvBuyGram;
        public TrackViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTypeName = itemView.findViewById(R.id.tv_type);
            tvSellBaht = itemView.findViewById(R.id.tv_sell_baht);
            tvBuyBaht = itemView.findViewById(R.id.tv_buy_baht);
            tvBuyGram = itemView.findViewById(R.id.tv_buy_gram);
        }
    }
}
