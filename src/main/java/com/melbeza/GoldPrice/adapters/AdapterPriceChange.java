/*
 * Binds a list of daily gold price change records to RecyclerView rows. onCreateViewHolder
 * inflates one row layout, and TrackViewHolder looks up its text and image views once.
 * onBindViewHolder then copies the record at each position into those views as text, and picks a
 * color and arrow icon from the record's direction value. The adapter holds the caller's list
 * itself, not a copy, so the item count and the rows follow that list.
 */
package com.melbeza.GoldPrice.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeza.GoldPrice.R;
import com.melbeza.GoldPrice.model.GoldChangeOfDayeItem;

import java.util.ArrayList;

public class AdapterPriceChange extends RecyclerView.Adapter<AdapterPriceChange.TrackViewHolder>  {
    private Context context;
    /**
     * Same list object the constructor received; getItemCount and onBindViewHolder both index it,
     * so its size bounds every position.
     */
    private ArrayList<GoldChangeOfDayeItem> arrList;
    public AdapterPriceChange(Context context, ArrayList<GoldChangeOfDayeItem> list) {
        this.context = context;
        this.arrList = list;
    }

    @NonNull
    @Override
    public TrackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // lets the row's layout params be taken from it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_price_change, parent, false);
        return new TrackViewHolder(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull TrackViewHolder holder, int position) {
        GoldChangeOfDayeItem item = arrList.get(position);

        holder.tvDateTime.setText(item.getDateTime());
        holder.tvCount.setText(item.getChangeCount());
        holder.tvGoldBarBuy.setText(item.getGoldBarBuy());
        holder.tvGoldBarSell.setText(item.getGoldBarSell());
        holder.tvGoldOrnamentBuy.setText(item.getGoldOrnamentBuy());
        holder.tvGoldOrnamentSell.setText(item.getGoldOrnamentSell());
        holder.tvGoldSpot.setText(item.getGoldSpot());
        holder.tvBahtValue.setText(item.getBahtValue());
        holder.tvPriceChange.setText(item.getPriceChange());

        // The direction test is an exact, case-sensitive match: "up" gives green text and the up
        // arrow, "down" gives red text and the down arrow, and anything else, such as "Up", gives
        // black text with the arrow hidden.
        if (item.getUpDown().equals("up")) {
            holder.tvPriceChange.setTextColor(context.getResources().getColor(R.color.green));
            holder.ivPrice.setVisibility(View.VISIBLE);
            Drawable draw = context.getResources().getDrawable(R.drawable.ic_up);
            holder.ivPrice.setImageDrawable(draw);
        } else if(item.getUpDown().equals("down")) {
            holder.tvPriceChange.setTextColor(context.getResources().getColor(R.color.red));
            holder.ivPrice.setVisibility(View.VISIBLE);
            Drawable draw = context.getResources().getDrawable(R.drawable.ic_down);
            holder.ivPrice.setImageDrawable(draw);
        }
        else{
            // Every branch sets both the text color and the arrow's visibility, so a recycled row
            // never keeps the color or icon of the record it showed before.
            holder.tvPriceChange.setTextColor(context.getResources().getColor(R.color.black));
            holder.ivPrice.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }


    public Context getContext() {
        return context;
    }

    public class TrackViewHolder extends RecyclerView.ViewHolder {
        TextView tvDateTime, tvCount, tvGoldBarBuy, tvGoldBarSell, tvGoldOrnamentBuy, tvGoldOrnamentSell, tvGoldSpot, tvBahtValue, tvPriceChange;
        ImageView ivPrice;
        public TrackViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDateTime = itemView.findViewById(R.id.tv_date_time);
            tvCount = itemView.findViewById(R.id.tv_count);
            tvGoldBarBuy = itemView.findViewById(R.id.tv_gold_bar_buy);
            tvGoldBarSell = itemView.findViewById(R.id.tv_gold_bar_sell);
            tvGoldOrnamentBuy = itemView.findViewById(R.id.tv_gold_ornament_buy);
            tvGoldOrnamentSell = itemView.findViewById(R.id.tv_gold_ornament_sell);
            tvGoldSpot = itemView.findViewById(R.id.tv_gold_spot);
            tvBahtValue = itemView.findViewById(R.id.tv_baht_value);
            tvPriceChange = itemView.findViewById(R.id.tv_price_change);
            ivPrice = itemView.findViewById(R.id.iv_price);
        }
    }
}
