/*
 * Shows one wallpaper in a crop view and carries the same interstitial pattern as the other
 * screens. The window is laid out either fullscreen or without window limits, depending on the
 * display height. The crop view first gets its image from the image_url extra. A bitmap that Glide
 * loads, either from that URL alone or from the prefixPath extra joined in front of it, then
 * replaces that image. A back press may show the interstitial, which loads again after being
 * hidden or failing to show, and failed loads retry with growing delays until onDestroy clears
 * them.
 */
package com.ixbevex.iphonewallpapers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ImageView;

import utils.ImageUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.bumptech.glide.Glide;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import androidx.appcompat.app.AppCompatActivity;

import actions.ToggleClickListener;

import listeners.TabClickListener;

import target.ImageTarget;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class CropWallActivity extends AppCompatActivity implements MaxAdListener {
    public String imageUrl;
    public String prefixPath;

    public CropImageView cropView;

    public MaxInterstitialAd interstitialAd;
    public int retryCount = 0;
    public final Handler retryHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_wall);

        // AppLovin Ad Init
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        // SdkInitListener has an empty callback, so unlike the category list this screen starts no
        // banner when initialization ends.
        AppLovinSdk.initializeSdk( this, new SdkInitListener() );
        interstitialAd = new MaxInterstitialAd(getString(R.string.applovin_fullads),this);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();


        // The window mode depends on the two heights from ImageUtils. A greater display height lays
        // the window out with no limits; otherwise the window is plain fullscreen.
        if (ImageUtils.getDisplayHeight(this) > ImageUtils.getScreenHeight())
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        else
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        Intent intent = getIntent();
        imageUrl = intent.getStringExtra("image_url");
        prefixPath = intent.getStringExtra("prefixPath");

        cropView = findViewById(R.id.crop_view);
        
        // The crop view first gets the image from the URI; the Glide load below then sets a bitmap
        // of its own when it completes.
        cropView.setImageUriAsync(Uri.parse(imageUrl));

        // An empty prefix means imageUrl is loaded as it stands; otherwise the prefix is joined in
        // front, so prefix "a/" and url "b.jpg" load "a/b.jpg".
        if(prefixPath.equals(""))
        {
            Glide.with(this).asBitmap().load(imageUrl).into(new ImageTarget<Bitmap>() {
                
                @Override
                public void onImageCleared(Drawable drawable) {

             }
                @Override
                public void onImageReady(Object result) {
                    // The request was built with asBitmap(), so the untyped result is cast back to
                    // Bitmap.
                    cropView.setImageBitmap((Bitmap) result) ;// result is your bitmap
                }
            });
        }
        else
        {

            Uri uri = Uri.parse(prefixPath+imageUrl);


                Glide.with(this).asBitmap().load(uri).into(new ImageTarget<Bitmap>() {

                @Override
                public void onImageCleared(Drawable drawable) {

            }
                @Override
                public void onImageReady(Object result) {
                    cropView.setImageBitmap((Bitmap) result); // result is your bitmap
                }
            });
        }

        ImageView ivToggle = findViewById(R.id.iv_toggle);
        ivToggle.setOnClickListener(new ToggleClickListener(this));

        ImageView ivBack = findViewById(R.id.btn_back);
        ivBack.setOnClickListener(new TabClickListener(this, 1));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 203) {
            // Only request code 203 is handled; the result parcel is read only when data is
            // non-null, and result is null without it.
            CropImage.ActivityResult result = data != null ? data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
            if (resultCode == RESULT_OK) {

            } else if (resultCode == 204) {
                Exception e = result.getError();
                

            }
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Random rand = new Random();
        float randFloat = rand.nextFloat();
        // nextFloat lies in [0, 1), so roughly one back press in five can show the ad, and only if
        // it is ready.
        if (randFloat <= 0.2f) {
            if (interstitialAd.isReady())
                interstitialAd.showAd();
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
        // Loading again as soon as the ad closes keeps one available for the next back press.
        interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        // Raised before the delay is computed: the first failure waits 2^1 = 2 s, and the sixth
        // and later wait the 2^6 = 64 s cap; onAdLoaded puts it back to 0.
        retryCount++;
        // Retry with exponential backoff: 2s, 4s, 8s, 16s, 32s, then 64s at most

        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));

        // Kept on retryHandler so onDestroy can cancel a retry that is still waiting.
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
