/*
 * Shows a swipeable full-screen pager of wallpapers passed in the launching Intent and acts on
 * whichever page is current. onCreate reads the "wallpapers" list and the "position" and "prefix"
 * extras, builds the adapter, and wires one shared click listener to all five buttons. Each image
 * is addressed as prefix plus list entry. An empty prefix swaps the download button for delete,
 * and makes sharing hand the path to ShareUtils instead of decoding it with Glide. Download, share
 * and set check media or storage permission first, then run saveWallpaper, shareWallpaper or
 * showSetWallpaperDialog, and leaving the screen may show an interstitial ad.
 */
package com.ixbevex.iphonewallpapers;

import utils.HomeScreenClickListener;
import utils.ImageUtils;
import utils.LockScreenClickListener;
import utils.SaveImageTask;
import utils.ShareImageTask;
import utils.ShareUtils;
import utils.WallpaperPageTransformer;

import adapter.WallpaperPagerAdapter;

import android.Manifest;
import android.animation.AnimatorSet;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import com.yodo1.mas.Yodo1Mas;
import com.yodo1.mas.helper.model.Yodo1MasAdBuildConfig;

import anim.MenuAnimator;

import java.util.ArrayList;
import java.util.Random;

import listeners.AdInitListener;
import listeners.DialogButtonListener;
import listeners.ExitClickListener;
import listeners.InterstitialAdListener;

import target.ImageTarget;

public class PagerPreviewActivity extends AppCompatActivity {

    public ImageView backButton;
    public ViewPager wallpaperPager;
    public ImageView shareButton;
    public ImageView downloadButton;
    public ImageView deleteButton;
    public ImageView setButton;
    /**
     * Entry names from the "wallpapers" extra; pager index maps one-to-one onto this list, so
     * wallpapers.get(getCurrentItem()) is the entry on screen.
     */
    public ArrayList<String> wallpapers;
    /**
     * Page opened first, from the "position" extra; 0 when the extra is absent.
     */
    public int startPosition;
    /**
     * Prepended to every entry to form the load address; the empty string selects a separate mode
     * rather than meaning no value.
     */
    public String prefix;

    /**
     * Routes toolbar Up through onBackPressed, so both ways out share the same ad chance.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    @Override
    public final void onBackPressed() {
        // Default back handling runs first; the ad decision below happens afterwards on the same
        // press.
        super.onBackPressed();
        // A new Random per press; nextFloat lies in [0, 1), so for example 0.19 shows the ad and
        // 0.31 does not.
        Random rand = new Random();
        float nextFloat = rand.nextFloat();

        // shows an interstitial ad on about a quarter of the back presses
        if (nextFloat <= 0.25F)
        {
            // The listener is attached before showInterstitialAd so the show's callbacks reach it.
            Yodo1Mas.getInstance().setInterstitialListener(new InterstitialAdListener());
            Yodo1Mas.getInstance().isInterstitialAdLoaded();
            Yodo1Mas.getInstance().showInterstitialAd(this);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager_preview);
        // The build config with the privacy dialog enabled is handed to the SDK before init runs
        // with the id string from resources.
        Yodo1MasAdBuildConfig config = new Yodo1MasAdBuildConfig.Builder()
                .enableUserPrivacyDialog(true)
                .build();
        Yodo1Mas.getInstance().setAdBuildConfig(config);
        Yodo1Mas.getInstance().init(this,getString(R.string.yodo_id),new AdInitListener());
        // When ImageUtils reports a display height above the screen height the window draws
        // without layout limits; otherwise FLAG_FULLSCREEN just hides the status bar.
        if (ImageUtils.getDisplayHeight(this)>ImageUtils.getScreenHeight()){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        }else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        }
        backButton = findViewById(R.id.backarrow);
        wallpaperPager = findViewById(R.id.wallpapervp);
        shareButton = findViewById(R.id.share_btn);
        downloadButton = findViewById(R.id.download_btn);
        deleteButton = findViewById(R.id.delete_btn);
        setButton = findViewById(R.id.set_btn);

        // The Intent must carry "wallpapers" and "prefix": the list feeds the adapter and every
        // action, and prefix.equals below needs a non-null value.
        wallpapers = getIntent().getStringArrayListExtra("wallpapers");
        startPosition = getIntent().getIntExtra("position", 0);
        prefix = getIntent().getStringExtra("prefix");
        WallpaperPagerAdapter adapter = new WallpaperPagerAdapter(this, wallpapers,prefix);
        wallpaperPager.setAdapter(adapter);
        // Set after setAdapter so the index refers to an existing page.
        wallpaperPager.setCurrentItem(startPosition);
        // true asks ViewPager to draw pages from last to first while the transformer runs, so
        // earlier pages are drawn over later ones.
        wallpaperPager.setPageTransformer(true, new WallpaperPageTransformer());
        // One listener serves every button and branches on the view id.
        downloadButton.setOnClickListener(clickListener);
        shareButton.setOnClickListener(clickListener);
        backButton.setOnClickListener(clickListener);
        setButton.setOnClickListener(clickListener);
        deleteButton.setOnClickListener(clickListener);
        // Empty prefix means entries can be deleted but not downloaded; any other prefix shows
        // download only.
        if (prefix.equals("")) {

            downloadButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.VISIBLE);

        }
        else {

            deleteButton.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);

        }
    }
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Permission set checked below API 33; on 33 and up only READ_MEDIA_IMAGES is
            // requested.
            String[] permission = ImageUtils.PERMISSIONS;
            switch (view.getId())
            {
                case R.id.download_btn:
                    // Download, share and set all follow this shape: on API 33+ test
                    // READ_MEDIA_IMAGES, below it test ImageUtils.PERMISSIONS; when missing,
                    // request with code 1 and skip the action on this tap.
                    if (Build.VERSION.SDK_INT >= 33) {
                        //for SDK 33 or higher
                        if(hasMediaPermission()){
                            saveWallpaper();
                        }else{
                            requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 1);
                        }

                    } else {
                        //less than SDK 33
                        if (ImageUtils.lacksPermissions(PagerPreviewActivity.this, permission))
                        {
                            Log.e("Download Permissions", "No Permissions");
                            ActivityCompat.requestPermissions(PagerPreviewActivity.this, permission, 1);
                        }
                        else
                        {
                            saveWallpaper();
                        }

                    }

                    break;
                case R.id.share_btn:
                    if (Build.VERSION.SDK_INT >= 33) {
                        //for SDK 33 or higher
                        if(hasMediaPermission()){
                            shareWallpaper();
                        }else{
                            requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 1);
                        }

                    } else {
                        //less than SDK 33
                        if (ImageUtils.lacksPermissions(PagerPreviewActivity.this, permission))
                        {
                            ActivityCompat.requestPermissions(PagerPreviewActivity.this, permission, 1);
                        }
                        else
                        {
                            shareWallpaper();
                        }

                    }


                    break;
                case R.id.backarrow:
                    onBackPressed();
                    break;
                case R.id.delete_btn:
                    // With entries present, confirm through a popup dialog; with an empty list
                    // there is nothing to act on and the activity closes.
                    if(wallpapers.size()>0)
                    {
                        final Dialog dk_dialog = new Dialog(PagerPreviewActivity.this);
                        dk_dialog.setContentView(R.layout.apply_dialog);
                        // Transparent window background so only the layout's own card shows around
                        // the popup.
                        dk_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                        LinearLayout mainLay = dk_dialog.findViewById(R.id.dialog_card);
                        TextView backToRoads = dk_dialog.findViewById(R.id.back_to_roads_txt);
                        TextView exitRoads = dk_dialog.findViewById(R.id.exit_roads_txt);
                        // Both text views get listeners built around this dialog and the value 1.
                        backToRoads.setOnClickListener(new DialogButtonListener(dk_dialog,1));
                        exitRoads.setOnClickListener(new ExitClickListener(PagerPreviewActivity.this,dk_dialog,1));

                        // The popup animation starts only after show, once the card is attached to
                        // a visible window.
                        dk_dialog.show();
                        AnimatorSet animationSet = MenuAnimator.createPopupAnimator(mainLay);
                        animationSet.setDuration(400);
                        animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
                        animationSet.start();
                        break;
                    } else {
                        finish();
                        break;}

                // Last case in the switch, so no break is needed.
                case R.id.set_btn:
                    if (Build.VERSION.SDK_INT >= 33) {
                        //for SDK 33 or higher
                        if(hasMediaPermission()){
                            showSetWallpaperDialog();
                        }else{
                            requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 1);
                        }

                    } else {
                        //less than SDK 33
                        if (ImageUtils.lacksPermissions(PagerPreviewActivity.this, permission))
                        {
                            ActivityCompat.requestPermissions(PagerPreviewActivity.this, permission, 1);
                        }
                        else
                        {
                            showSetWallpaperDialog();
                        }

                    }

            }
        }
    };
    /**
     * Tests READ_MEDIA_IMAGES only on API 33+ and returns false below it; every caller reaches it
     * from inside an SDK_INT >= 33 branch.
     */
    public final boolean hasMediaPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            return checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
        }

        return false;
    }
    public final void saveWallpaper() {
        // The name is captured at the tap, so paging away while Glide loads still saves the image
        // that was shown.
        final String imageName = wallpapers.get(wallpaperPager.getCurrentItem());
        // Address is prefix plus name, e.g. prefix "p/" and name "a.jpg" load "p/a.jpg"; the
        // decoded Bitmap and the name go to SaveImageTask.
        Glide.with(this).asBitmap().load(Uri.parse(prefix+ imageName)).into(new ImageTarget<Bitmap>() {
            @Override
            public void onImageReady(Object o) {
                new SaveImageTask(PagerPreviewActivity.this, (Bitmap) o,imageName).execute();
            }


            @Override
            public void onImageCleared(Drawable drawable) {

            }
        });
        Intent data = new Intent();

        // Result code 10 with an empty Intent is set as soon as the load starts, not when the save
        // completes.
        setResult(10,data);
    }

    public final void showSetWallpaperDialog() {
        // The prefix is passed on as the directory name with the current entry; both are fixed
        // when the dialog opens.
        String dir_name =prefix;
        String imageName = wallpapers.get(wallpaperPager.getCurrentItem());
        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView.
        View view = LayoutInflater.from(PagerPreviewActivity.this).inflate(R.layout.setwallpaper_dialog,null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);



        CardView dk_wallpread_card = view.findViewById(R.id.dialog_card);
        LinearLayout home_screen_btn = view.findViewById(R.id.home_screen_button);
        LinearLayout lock_screen_btn = view.findViewById(R.id.lock_screen_button);


        // The dialog is created before the listeners because each listener is constructed with it.
        final AlertDialog alertDialog = builder.create();
        home_screen_btn.setOnClickListener(new HomeScreenClickListener(alertDialog,PagerPreviewActivity.this,dir_name,imageName));
        lock_screen_btn.setOnClickListener(new LockScreenClickListener(alertDialog,PagerPreviewActivity.this,dir_name,imageName));
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();

        // Same 400 ms accelerate-decelerate popup as the delete dialog, started after show.
        AnimatorSet animationSet = MenuAnimator.createPopupAnimator(dk_wallpread_card);
        animationSet.setDuration(400);
        animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animationSet.start();
    }

    public final void shareWallpaper() {
        // Empty prefix: the entry itself is the path given to ShareUtils.shareFile; otherwise
        // Glide decodes prefix plus entry and the Bitmap goes to ShareImageTask.
        if (prefix.equals(""))
        {

            ShareUtils.shareFile(this,prefix+ wallpapers.get(wallpaperPager.getCurrentItem()));
        }
        else
        {
            Glide.with(this).asBitmap().load(Uri.parse(prefix+ wallpapers.get(wallpaperPager.getCurrentItem()))).into(new ImageTarget<Bitmap>() {
                @Override
                public void onImageReady(Object o) {

                    new ShareImageTask(PagerPreviewActivity.this, (Bitmap) o).execute();
                }


                @Override
                public void onImageCleared(Drawable drawable) {

                }
            });
        }

    }


}
