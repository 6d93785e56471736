/*
 * Shows the wallpapers of one folder in a two-column grid, with an interstitial ad that may appear
 * on back press. onCreate starts the banner and interstitial loads and reads the folder name from
 * the intent. It then runs WallpaperLoadTask, which lists and shuffles the folder's images off the
 * main thread and binds them to the grid after a further two-second delay. The interstitial loads
 * again after it is hidden or fails to show. Failed loads are retried on retryHandler with growing
 * delays until onDestroy clears the retries still waiting.
 */
package com.ixbevex.iphonewallpapers;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.GalleryAdapter;

import utils.ImageUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;

import androidx.appcompat.app.AppCompatActivity;

import listeners.TabClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class CatListActivity extends AppCompatActivity implements MaxAdListener {
    public RecyclerView rv;
    public String folderName;
    public ArrayList galleryList;
    public GalleryAdapter galleryAdapter;

    public RelativeLayout mLoadingLayout;

    public MaxInterstitialAd interstitialAd;
    public int retryCount = 0;
    public final Handler retryHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_list);



        MaxAdView adView = findViewById(R.id.adView);
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        // The banner is asked to load only from the SDK init callback, so no banner request is
        // made before initialization finishes.
        AppLovinSdk.initializeSdk( this, configuration -> adView.loadAd());
        // AppLovin Ad Init
        interstitialAd = new MaxInterstitialAd(getString(R.string.applovin_fullads),this);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();


        // The folder extra is used as the shown title and as the folder passed to both the image
        // listing and the adapter.
        folderName = getIntent().getExtras().getString("folder");
        rv = findViewById(R.id.main_rv);

        mLoadingLayout = findViewById(R.id.loading_layout);

        TextView titleText = findViewById(R.id.title_text);
        titleText.setText(folderName);

        ImageView ivBack = findViewById(R.id.btn_back);
        ivBack.setOnClickListener(new TabClickListener(this, 2));

        new WallpaperLoadTask().execute();


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Random rand = new Random();
        // nextFloat returns a value in [0, 1), so about one back press in five passes this test,
        // and even then the ad shows only if one is loaded; super runs first, so the screen is
        // already leaving when the ad appears.
        float randFloat = rand.nextFloat();
        if (randFloat <= 0.2f) {
            if (interstitialAd.isReady())
                interstitialAd.showAd();
        }
    }
    public final class WallpaperLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            mLoadingLayout.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);


        }

        @Override
        public Void doInBackground(Void... voids) {
            // The listing array is copied into a growable list and then shuffled, so the grid
            // order differs on each opening.
            galleryList = new ArrayList<>(Arrays.asList(ImageUtils.listFolderImages(CatListActivity.this, folderName)));
             Collections.shuffle(galleryList);
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);

            Handler handler = new Handler();
            // The bind waits 2000 ms after loading ends, so the loading layout stays on screen at
            // least that long even when the listing is quick.
            handler.postDelayed(new Runnable() {
                public void run() {

                    galleryAdapter = new GalleryAdapter(CatListActivity.this, galleryList, folderName);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(CatListActivity.this, 2);
                    rv.setAdapter(galleryAdapter);
                    rv.setLayoutManager(gridLayoutManager);
                    mLoadingLayout.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                    galleryAdapter.notifyDataSetChanged();
                }
            },2000);

        }
    }

    @Override
    public void onDestroy() {
        // Ends the load retries with the screen, so neither the ad nor a retry keeps it.
        retryHandler.removeCallbacksAndMessages(null);
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

        retryCount = 0;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Loading again as soon as the ad closes keeps one ready for a later back press.
        interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        // Raised before the delay is computed, so the first failure waits 2^1 = 2 s and the sixth
        // and later wait 2^6 = 64 s; onAdLoaded puts it back to 0.
        retryCount++;
        // Retry with exponential backoff: 2s, 4s, 8s, 16s, 32s, then 64s at most

        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));

        retryHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                interstitialAd.loadAd();
            }
        }, delayMillis);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
        interstitialAd.loadAd();
    }
}
