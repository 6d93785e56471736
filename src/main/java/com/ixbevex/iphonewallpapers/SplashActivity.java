/*
 * Runs a four-second timed splash before opening MainActivity. onCreate opens the shared
 * preferences, applies the saved night mode, picks window flags and loads three images with Glide.
 * It then posts delayed reveals on one Handler: footer and icon at 1 s, banner at 2 s, the loading
 * row at 3 s and the hand-off at 4 s.
 */
package com.ixbevex.iphonewallpapers;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import utils.PrefsStore;
import utils.ImageUtils;

import com.bumptech.glide.Glide;

public class SplashActivity extends AppCompatActivity {
    public ImageView bannerView;
    public ImageView footerView;
    public ImageView iconView;
    public LinearLayout loadingContainer;
    public static final int DEFAULT_VALUE = 0;
    /**
     * One Handler holds every delayed step, so onDestroy can cancel them all with a single
     * removeCallbacksAndMessages(null).
     */
    public final Handler handler = new Handler();


    /**
     * Back is swallowed so the splash cannot be left before its hand-off.
     */
    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // PrefsStore.preferences is a shared static; only the first activity to find it null opens
        // "wall_data", and later ones reuse it.
        if (PrefsStore.preferences == null) {
            PrefsStore.preferences = getApplicationContext().getSharedPreferences("wall_data", MODE_PRIVATE);
        }
        // Saved night mode is applied before views load; with no stored value the app stays in
        // light mode (MODE_NIGHT_NO).
        AppCompatDelegate.setDefaultNightMode(PrefsStore.preferences.getInt("night_mode", AppCompatDelegate.MODE_NIGHT_NO));
        if (ImageUtils.getDisplayHeight(this)>ImageUtils.getScreenHeight()){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        }else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        }
        iconView = findViewById(com.yodo1.mas.R.id.icon);
        Glide.with(this).load(R.drawable.logo_icon_trans).into(iconView);
        bannerView = findViewById(R.id.banner_image);
        Glide.with(this).load(R.drawable.app_banner_trans).into(bannerView);
        footerView = findViewById(R.id.footer_image);
        Glide.with(this).load(R.drawable.footer_trans).into(footerView);
        loadingContainer = findViewById(R.id.loading_layout);


        // Each delay counts in milliseconds from onCreate, not from the previous step, since all
        // runnables are posted now; the numbers alone set the order.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                bannerView.setVisibility(View.VISIBLE);
            }

        }, 2000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                footerView.setVisibility(View.VISIBLE);
            }

        }, 1000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iconView.setVisibility(View.VISIBLE);
            }

        }, 1000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingContainer.setVisibility(View.VISIBLE);
            }

        }, 3000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

               Intent intent = new Intent(SplashActivity.this,MainActivity.class);
               startActivity(intent);
               // finish removes the splash so back from MainActivity does not return here.
               finish();
            }

        }, 4000);

    }

    @Override
    public void onDestroy() {
        // A splash that is gone reveals and starts nothing more.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
