/*
 * Binds shop gold price records to RecyclerView rows: each row shows the shop name, its date, and
 * the name, buy and sell prices of only the first gold type listed for that shop. Views are looked
 * up once per inflated row in TrackViewHolder and refilled by onBindViewHolder for each position
 * of the list the adapter was given.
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
import com.melbeza.GoldPrice.model.GoldShopItem;
import com.melbeza.GoldPrice.model.GoldShopTypeItem;

import java.util.ArrayList;

public class AdapterPriceShop extends RecyclerView.Adapter<AdapterPriceShop.TrackViewHolder>  {
    private Context context;
    /**
     * The caller's list itself; its size is the row count and positions index into it directly.
     */
    private ArrayList<GoldShopItem> arrList;

    public AdapterPriceShop(Context context, ArrayList<GoldShopItem> list) {
        this.context = context;
        this.arrList = list;
    }

    @NonNull
    @Override
    public TrackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_shop_price, parent, false);
        return new TrackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TrackViewHolder holder, int position) {
        GoldShopItem item = arrList.get(position);
        GoldShopTypeItem typeItem;

        holder.tvShopName.setText(item.getShop());
        holder.tvDateTime.setText(item.getDateTime());
       // With an empty type list, the type, buy and sell views are cleared, so a recycled row
       // shows nothing of the shop it held before.
       if(item.getGoldType().size() != 0){
           // Only index 0 is read, so a shop with three types shows the first and the other two
           // never appear in the row.
           typeItem = item.getGoldType().get(0);
           holder.tvGoldType.setText(typeItem.getTypeName());
           holder.tvBuyPrice.setText(typeItem.getBuy());
           holder.tvSellPrice.setText(typeItem.getSell());
       } else {
           holder.tvGoldType.setText("");
           holder.tvBuyPrice.setText("");
           holder.tvSellPrice.setText("");
       }
    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }


    public Context getContext() {
        return context;
    }

    /**
     * Holds the five text views of one shop row so binding does not search the view tree each
     * time.
     */
    public class TrackViewHolder extends RecyclerView.ViewHolder {
        TextView tvShopName, tvGoldType, tvSellPrice, tvBuyPrice, tvDateTime;
        public TrackViewHolder(@NonNull View itemView) {
            super(itemView);
            tvShopName = itemView.findViewById(R.id.tv_shop_name);
            tvGoldType = itemView.findViewById(R.id.tv_gold_type);
            tvSellPrice = itemView.findViewById(R.id.tv_gold_sell);
            tvBuyPrice = itemView.findViewById(R.id.tv_gold_buy);
            tvDateTime = itemView.findViewById(R.id.tv_date);
        }
    }
}
