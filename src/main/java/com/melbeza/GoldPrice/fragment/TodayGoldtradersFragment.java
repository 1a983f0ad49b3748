/*
 * Shows today's headline gold bar and ornament buy and sell prices, the change with its direction,
 * and the data date, plus three buttons leading to other price screens. onCreateView only inflates
 * and looks up views. onViewCreated sets up the REST service and a single interstitial ad and
 * attaches the button handlers. onResume starts a price request whenever the device is online, and
 * its callback fills the views and swaps the loading shimmers for the real content. The three
 * buttons share one ad counter on Constant, so a click on any of them moves the same count toward
 * the next ad.
 */
package com.melbeza.GoldPrice.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.melbeza.GoldPrice.GoldPriceTypeActivity;
import com.melbeza.GoldPrice.PriceChangeTodayActivity;
import com.melbeza.GoldPrice.PriceTypeTodayActivity;
import com.melbeza.GoldPrice.R;
import com.melbeza.GoldPrice.manager.ApiServices;
import com.melbeza.GoldPrice.manager.RestClient;
import com.melbeza.GoldPrice.model.GoldPriceToday;
import com.melbeza.GoldPrice.model.GoldTodayResponse;
import com.melbeza.GoldPrice.util.Constant;
import com.melbeza.GoldPrice.util.NetworkCheck;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TodayGoldtradersFragment extends Fragment {
    View rootView;

    LinearLayout mainContent, mainButton;
    ShimmerFrameLayout shimmerMainContent, shimmerMainButton;
    TextView tvGldMainBuy, tvGldMainSell, tvGldNmMainBuy, tvGldNmMainSell, tvGldMainChange, tvGldMainDateTime;
    ImageView ivChangeMain;
    Button btnPriceChangeToday, btnPriceTypeToday, btnGoldPriceByWeight;

    /**
     * Set in onViewCreated and used by startCallPrice, which onResume calls after onViewCreated in
     * the fragment lifecycle.
     */
    ApiServices apiServices;
    /**
     * One interstitial is reused for every button; it is reloaded after each close so an ad can be
     * ready on a later turn.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them, for example
     * after a configuration change.
     */
    public TodayGoldtradersFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only view lookups happen here; listeners and network setup wait for onViewCreated, when
        // the view hierarchy exists.
        rootView = inflater.inflate(R.layout.fragment_today_goldtraders, container, false);
        mainContent = rootView.findViewById(R.id.layout_content);
        mainButton = rootView.findViewById(R.id.layout_button);
        shimmerMainContent = rootView.findViewById(R.id.shim_loading);
        shimmerMainButton = rootView.findViewById(R.id.shim_loading_button);
        tvGldMainBuy = rootView.findViewById(R.id.tv_gld_main_buy);
        tvGldMainSell = rootView.findViewById(R.id.tv_gld_main_sell);
        tvGldNmMainBuy = rootView.findViewById(R.id.tv_gld_nm_main_buy);
        tvGldNmMainSell = rootView.findViewById(R.id.tv_gld_nm_main_sell);
        tvGldMainChange = rootView.findViewById(R.id.tv_gld_main_change);
        tvGldMainDateTime = rootView.findViewById(R.id.tv_gld_main_date_time);
        ivChangeMain = rootView.findViewById(R.id.iv_change_main);
        btnPriceChangeToday = rootView.findViewById(R.id.btn_price_change_today);
        btnPriceTypeToday = rootView.findViewById(R.id.btn_gold_price_all_type);
        btnGoldPriceByWeight = rootView.findViewById(R.id.btn_gold_price_by_weight);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(getActivity() !=null) {
            apiServices = RestClient.getApiService();

            //Init advertisement
            MobileAds.initialize(getActivity(), getString(R.string.ads_app_id));
            mInterstitialAd = new InterstitialAd(getActivity());
            mInterstitialAd.setAdUnitId(getString(R.string.ads_interstitial));
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }

        //OnClick
        btnPriceChangeToday.setOnClickListener(view1 -> {
            if(getActivity() !=null) {
                // Ad pacing: when adsCount equals adsShow an ad is due; otherwise the count rises
                // and the screen opens at once. For example, with adsShow at 3 and the count at 1,
                // the first two clicks raise it to 2 and 3 and navigate, and the third shows the
                // ad and resets the count to 1. Because the count lives on Constant, clicks on all
                // three buttons add to it together.
                if(Constant.adsCount == Constant.adsShow){
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        Constant.adsCount = 1;
                        // Once an ad is shown, the target screen opens only from this listener, on
                        // close. It is detached there, so the result of the new ad request that
                        // follows, which lets one load before the next turn, opens nothing.
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                super.onAdFailedToLoad(adError);
                                AdRequest adRequest = new AdRequest.Builder().build();
                                mInterstitialAd.loadAd(adRequest);

                                Intent i = new Intent(getActivity(), PriceChangeTodayActivity.class);
                                startActivity(i);
                            }

                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                mInterstitialAd.setAdListener(new AdListener());
                                AdRequest adRequest = new AdRequest.Builder().build();
                                mInterstitialAd.loadAd(adRequest);

                                Intent i = new Intent(getActivity(), PriceChangeTodayActivity.class);
                                startActivity(i);
                            }
                        });
                    }else {
                        // When an ad is due but none has loaded, the count still resets to 1, so
                        // the user gets a full cycle of ad-free clicks rather than an ad on the
                        // very next one.
                        Constant.adsCount = 1;
                        Intent i = new Intent(getActivity(), PriceChangeTodayActivity.class);
                        startActivity(i);
                    }
                } else {
                    Constant.adsCount ++;
                    Intent i = new Intent(getActivity(), PriceChangeTodayActivity.class);
                    startActivity(i);
                }

            }
        });

        // Same pacing as the price change button, opening PriceTypeTodayActivity; only the target
        // activity differs.
        btnPriceTypeToday.setOnClickListener(view1 -> {
            if(getActivity() !=null){
                if(Constant.adsCount == Constant.adsShow){
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        Constant.adsCount = 1;
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                super.onAdFailedToLoad(adError);
                                AdRequest adRequest = new AdRequest.Builder().build();
                                mInterstitialAd.loadAd(adRequest);

                                Intent i = new Intent(getActivity(), PriceTypeTodayActivity.class);
                                startActivity(i);
                            }

                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                mInterstitialAd.setAdListener(new AdListener());
                                AdRequest adRequest = new AdRequest.Builder().build();
                                mInterstitialAd.loadAd(adRequest);

                                Intent i = new Intent(getActivity(), PriceTypeTodayActivity.class);
                                startActivity(i);
                            }
                        });
                    }else {
                        Constant.adsCount = 1;
                        Intent i = new Intent(getActivity(), PriceTypeTodayActivity.class);
                        startActivity(i);
                    }
                } else {
                    Constant.adsCount ++;
                    Intent i = new Intent(getActivity(), PriceTypeTodayActivity.class);
                    startActivity(i);
                }
            }
        });

        // Same pacing again, opening GoldPriceTypeActivity; a change to the ad flow must be made
        // in all three handlers to keep them alike.
        btnGoldPriceByWeight.setOnClickListener(view1 -> {
            if(getActivity() !=null){
                if(Constant.adsCount == Constant.adsShow){
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        Constant.adsCount = 1;
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                super.onAdFailedToLoad(adError);
                                AdRequest adRequest = new AdRequest.Builder().build();
                                mInterstitialAd.loadAd(adRequest);

                                Intent i = new Intent(getActivity(), GoldPriceTypeActivity.class);
                                startActivity(i);
                            }

                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                mInterstitialAd.setAdListener(new AdListener());
                                AdRequest adRequest = new AdRequest.Builder().build();
                                mInterstitialAd.loadAd(adRequest);

                                Intent i = new Intent(getActivity(), GoldPriceTypeActivity.class);
                                startActivity(i);
                            }
                        });
                    }else {
                        Constant.adsCount = 1;
                        Intent i = new Intent(getActivity(), GoldPriceTypeActivity.class);
                        startActivity(i);
                    }
                } else {
                    Constant.adsCount ++;
                    Intent i = new Intent(getActivity(), GoldPriceTypeActivity.class);
                    startActivity(i);
                }
            }
        });
    }

    //call today's gold price and set data to view
    private void startCallPrice() {
        // A fresh Call is made per request, since a Retrofit Call can be enqueued only once;
        // enqueue runs the request off the main thread and, on Android, delivers the callbacks on
        // it.
        Call<GoldTodayResponse> call = apiServices.getGoldToday();
        call.enqueue(new Callback<GoldTodayResponse>() {
            @Override
            public void onResponse(Call<GoldTodayResponse> call, Response<GoldTodayResponse> response) {
                if (response.isSuccessful()) {
                    // Only a 2xx response reaches the views; error responses and failures are just
                    // logged, so the screen keeps the last prices shown, or the layout's initial
                    // state if none has arrived yet.
                    setDataToView(response.body().getGoldPriceToday());
                    Log.d("123456", "Call ok");
                } else {
                    Log.d("123456", "Call Error");
                }
            }

            @Override
            public void onFailure(Call<GoldTodayResponse> call, Throwable t) {
                // t.getMessage() can be null; String.valueOf turns it into "null" so Log.e gets a
                // non-null message.
                Log.e("ERROR",String.valueOf(t.getMessage()));
            }
        });
    }

    //set data to view
    final void setDataToView(GoldPriceToday item) {
        // The response may arrive after the fragment has left its activity; getResources and
        // getString need it attached, so the update is skipped then.
        if (getActivity() !=null) {
            tvGldMainBuy.setText(item.getGoldBarBuy());
            tvGldMainSell.setText(item.getGoldBarSell());
            tvGldNmMainBuy.setText(item.getGoldOrnamentBuy());
            tvGldNmMainSell.setText(item.getGoldOrnamentSell());
            tvGldMainChange.setText(item.getPriceChange());
            // Same exact match as in AdapterPriceChange: "up" means green with the up arrow,
            // "down" red with the down arrow, and any other value black with no arrow.
            if(item.getUpDown().equals("up")) {
                tvGldMainChange.setTextColor(getResources().getColor(R.color.green));
                ivChangeMain.setVisibility(View.VISIBLE);
                Drawable draw = getResources().getDrawable(R.drawable.ic_up);
                ivChangeMain.setImageDrawable(draw);
            } else if(item.getUpDown().equals("down")) {
                tvGldMainChange.setTextColor(getResources().getColor(R.color.red));
                ivChangeMain.setVisibility(View.VISIBLE);
                Drawable draw = getResources().getDrawable(R.drawable.ic_down);
                ivChangeMain.setImageDrawable(draw);
            }
            else {
                tvGldMainChange.setTextColor(getResources().getColor(R.color.black));
                ivChangeMain.setVisibility(View.GONE);
            }

            // The date label is the localized prefix string, one space, then the change time from
            // the response.
            String sDate = getString(R.string.data_of_date) + " " + item.getDateTimeChange();
            tvGldMainDateTime.setText(sDate);

            // Each successful response hides both shimmers and reveals the content and buttons;
            // after the first, these calls only repeat the same state.
            shimmerMainContent.stopShimmer();
            shimmerMainContent.setVisibility(View.GONE);

            shimmerMainButton.stopShimmer();
            shimmerMainButton.setVisibility(View.GONE);

            mainContent.setVisibility(View.VISIBLE);
            mainButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        // A request is sent on each resume, so returning from any of the three price screens
        // refreshes the headline prices; when offline, nothing is sent and the views stay
        // unchanged.
        super.onResume();
        if(getActivity() !=null && NetworkCheck.isConnect(getActivity())){
            startCallPrice();
        }
    }
}
