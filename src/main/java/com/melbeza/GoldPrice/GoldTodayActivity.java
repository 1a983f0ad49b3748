package com.melbeza.GoldPrice;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.melbeza.GoldPrice.manager.RestClient;
import com.melbeza.GoldPrice.model.GoldTodayResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The screens that the buttons of TodayGoldtradersFragment open. Each fetches today's gold prices
 * when created and shows its part of a successful answer. Error responses and failures are only
 * logged.
 */
public abstract class GoldTodayActivity extends AppCompatActivity {

    //call today's gold price and set data to view
    void startCallPrice() {
        RestClient.getApiService().getGoldToday().enqueue(new Callback<GoldTodayResponse>() {
            @Override
            public void onResponse(Call<GoldTodayResponse> call, Response<GoldTodayResponse> response) {
                if (response.isSuccessful()) {
                    setDataToView(response.body());
                    Log.d("123456", "Call ok");
                } else {
                    Log.d("123456", "Call Error");
                }
            }

            @Override
            public void onFailure(Call<GoldTodayResponse> call, Throwable t) {
                Log.e("ERROR", String.valueOf(t.getMessage()));
            }
        });
    }

    abstract void setDataToView(GoldTodayResponse response);
}
