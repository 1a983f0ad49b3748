/*
 * Lists today's prices by shop. onViewCreated gets the REST service and sends one request; a
 * successful response hands the shop list to setDataToView, which builds the layout manager and
 * AdapterPriceShop for the RecyclerView. The request runs once per view creation, not on resume,
 * and no network check comes before it.
 */
package com.melbeza.GoldPrice.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeza.GoldPrice.R;
import com.melbeza.GoldPrice.adapters.AdapterPriceShop;
import com.melbeza.GoldPrice.manager.ApiServices;
import com.melbeza.GoldPrice.manager.RestClient;
import com.melbeza.GoldPrice.model.GoldShopItem;
import com.melbeza.GoldPrice.model.ShopPriceResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TodayShopFragment extends Fragment {
    View rootView;
    RecyclerView rvShop;
    ApiServices apiServices;

    public TodayShopFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_today_shop, container, false);
        rvShop = rootView.findViewById(R.id.recycler_shop);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(getActivity() !=null) {
            apiServices = RestClient.getApiService();
            // Sent from onViewCreated, so rvShop is already looked up when the response arrives.
            startCallShop();
        }
    }

    //call shop price and set data to view
    private void startCallShop() {
        Call<ShopPriceResponse> call = apiServices.getShopPrice();
        call.enqueue(new Callback<ShopPriceResponse>() {
            @Override
            public void onResponse(Call<ShopPriceResponse> call, Response<ShopPriceResponse> response) {
                if (response.isSuccessful()) {
                    // Non-2xx responses and failures are only logged, leaving the list without
                    // rows.
                    setDataToView(response.body().getGoldShop());
                    Log.d("123456", "Call ok");
                } else {
                    Log.d("123456", "Call Error");
                }
            }

            @Override
            public void onFailure(Call<ShopPriceResponse> call, Throwable t) {
                Log.e("ERROR",String.valueOf(t.getMessage()));
            }
        });
    }

    //set data to adapter
    final void setDataToView(ArrayList<GoldShopItem> list) {
        // A null or empty list leaves the RecyclerView as it was, with no adapter on the first
        // load, so nothing is drawn.
        if(list !=null && list.size() !=0){
            rvShop.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            // Fixed size tells the RecyclerView that changes to the adapter's content do not alter
            // its own size, so it can skip a layout pass for them.
            rvShop.setHasFixedSize(true);
            rvShop.setAdapter(new AdapterPriceShop(getActivity(), list));
        }
    }
}
