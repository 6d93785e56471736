/*
 * Builds the main screen: a sliding drawer menu wrapped around the content, a three-page pager
 * with icon tabs, a night mode switch and an exit dialog on back. onCreate starts a Yodo1 app-open
 * ad that shows as soon as it loads, plus an AppLovin banner and interstitial. It then builds the
 * drawer layout by hand from SlidingRootNavBuilder fields, fills the pager and replaces each tab's
 * view with an icon view. One index links a page, its title, its tab and its icons in
 * SELECTED_ICONS and UNSELECTED_ICONS. Drawer buttons all go through MenuClickListener, which
 * moves the pager or opens outside links, and the default back action runs only through
 * closeExitDialog.
 */
package com.ixbevex.iphonewallpapers;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.yodo1.mas.Yodo1Mas;
import com.yodo1.mas.appopenad.Yodo1MasAppOpenAd;
import com.yodo1.mas.appopenad.Yodo1MasAppOpenAdListener;
import com.yodo1.mas.error.Yodo1MasError;
import com.yodo1.mas.helper.model.Yodo1MasAdBuildConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import slidingrootnav.SlidingRootNavBuilder;
import slidingrootnav.SlidingRootNavLayout;
import slidingrootnav.callback.DragListener;
import slidingrootnav.callback.DragStateListener;
import slidingrootnav.transform.CompositeTransformation;
import slidingrootnav.transform.ElevationTransformation;
import slidingrootnav.transform.RootTransformation;
import slidingrootnav.transform.ScaleTransformation;
import slidingrootnav.util.HiddenMenuClickConsumer;

import anim.MenuAnimator;
import fragments.CategoriesFragment;
import fragments.DownloadFragment;
import fragments.HomeFragment;
import listeners.DialogButtonListener;
import listeners.ExitClickListener;
import handlers.NightModeListener;
import listeners.AdInitListener;
import listeners.TabClickListener;
import utils.PrefsStore;

public class MainActivity extends AppCompatActivity implements MaxAdListener {

    public MaxInterstitialAd interstitialAd;
    public int retryCount = 0;
    public final Handler retryHandler = new Handler();
    // Icons for selected and unselected states
    public final int[] SELECTED_ICONS = {R.drawable.baseline_home_white_24dp, R.drawable.baseline_collections_white_24dp, R.drawable.baseline_file_download_white_24dp};
    /**
     * Both arrays are indexed by tab position, so they need one entry per pager page; position 2
     * is the Download tab here.
     */
    public final int[] UNSELECTED_ICONS = {R.drawable.baseline_home_24dp, R.drawable.baseline_collections_24dp, R.drawable.baseline_file_download_24dp};

    public SlidingRootNavLayout slidingNav;
    public ImageView headerImage, headerLogo; //header images
    public ViewPager viewPager;
    public TabLayout tabLayout;
    //menu
    public ImageView homeTab, categoriesTab, downloadTab, closeMenuButton, shareButton, rateButton, websiteButton, moreAppsButton;
    public SwitchCompat nightModeSwitch;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Yodo1MasAdBuildConfig adBuildConfig = new Yodo1MasAdBuildConfig.Builder()
                .enableUserPrivacyDialog(true)
                .build();
        // The build config with its privacy dialog is set on the shared instance before init is
        // called.
        Yodo1Mas.getInstance().setAdBuildConfig(adBuildConfig);
        Yodo1Mas.getInstance().init(this, "YOUR_YODO1_APP_KEY", new AdInitListener());
        Yodo1MasAppOpenAd appOpenAd = Yodo1MasAppOpenAd.getInstance();
        // The app-open ad is requested right away; its listener shows it over this activity as
        // soon as it reports loaded, and the other callbacks do nothing.
        appOpenAd.loadAd(this);
        appOpenAd.setAdListener(new Yodo1MasAppOpenAdListener() {
            @Override
            public void onAppOpenAdLoaded(Yodo1MasAppOpenAd appOpenAd) {
                appOpenAd.showAd(MainActivity.this);
            }

            @Override
            public void onAppOpenAdFailedToLoad(Yodo1MasAppOpenAd appOpenAd, Yodo1MasError error) {

            }

            @Override
            public void onAppOpenAdFailedToOpen(Yodo1MasAppOpenAd appOpenAd, Yodo1MasError error) {

            }

            @Override
            public void onAppOpenAdOpened(Yodo1MasAppOpenAd appOpenAd) {

            }

            @Override
            public void onAppOpenAdClosed(Yodo1MasAppOpenAd appOpenAd) {

            }
        });




        // AppLovin Ad Init
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        MaxAdView adView = findViewById(R.id.adView);
        // The banner loads only inside the init callback, after the SDK reports it is ready.
        AppLovinSdk.initializeSdk( this, configuration -> adView.loadAd());
        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID",this);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();


        // Sliding drawer menu: wrap the content view in a SlidingRootNavLayout
        SlidingRootNavBuilder navBuilder = new SlidingRootNavBuilder(this);
        // The builder fields are set directly and read back below, so the drawer layout is built
        // here step by step rather than by the builder.
        navBuilder.menuOpened = false;
        navBuilder.contentClickableWhenMenuOpened = false;
        navBuilder.savedState = savedInstanceState;
        navBuilder.menuLayoutRes = R.layout.menu_left_drawer;
        // With no content view given, the activity's content frame is used; it must hold exactly
        // the one root from setContentView, or an IllegalStateException is thrown.
        if (navBuilder.contentView == null) {
            navBuilder.contentView = findViewById(android.R.id.content);
        }
        if (navBuilder.contentView.getChildCount() != 1) {
            throw new IllegalStateException(getString(R.string.error_bad_content_view));
        }
        ViewGroup contentView = navBuilder.contentView;
        // The existing root is taken out of the frame first, because a view can have only one
        // parent and it is added again inside newRoot below.
        View oldRoot = contentView.getChildAt(0);
        contentView.removeAllViews();
        SlidingRootNavLayout newRoot = new SlidingRootNavLayout(this);
        newRoot.setId(R.id.sliding_root_layout);
        ArrayList transformations = navBuilder.transformations;
        // When the builder holds no transformations, the default is a scale plus an elevation of 8
        // dp in pixels, e.g. density 2.625 gives Math.round(21.0) = 21 px.
        newRoot.setRootTransformation(transformations.isEmpty()
                ? new CompositeTransformation(Arrays.asList(new RootTransformation[]{new ScaleTransformation(),
                new ElevationTransformation(Math.round(getResources().getDisplayMetrics().density * 8))})) : new CompositeTransformation(transformations));
        newRoot.setMaxDragDistance(navBuilder.dragDistance);
        newRoot.setGravity(navBuilder.gravity);
        newRoot.setRootView(oldRoot);
        newRoot.setContentClickableWhenMenuOpened(navBuilder.contentClickableWhenMenuOpened);
        for (DragListener dragListener : navBuilder.dragListeners) {
            newRoot.dragListeners.add(dragListener);
        }
        for (DragStateListener dragStateListener : navBuilder.dragStateListeners) {
            newRoot.dragStateListeners.add(dragStateListener);
        }
        if (navBuilder.menuView == null) {
            if (navBuilder.menuLayoutRes == 0) {
                throw new IllegalStateException(getString(R.string.error_no_menu_view));
            }
            // The menu is inflated against newRoot to get its layout params but not attached,
            // since it is added explicitly below.
            navBuilder.menuView = LayoutInflater.from(this).inflate(navBuilder.menuLayoutRes, newRoot, false);
        }
        View menuView = navBuilder.menuView;
        HiddenMenuClickConsumer clickConsumer = new HiddenMenuClickConsumer(this);
        clickConsumer.setMenuHost(newRoot);
        newRoot.addView(menuView);
        newRoot.addView(clickConsumer);
        newRoot.addView(oldRoot);
        contentView.addView(newRoot);
        // menuOpened is set false above, so this never opens the menu here; a restored state also
        // skips it.
        if (navBuilder.savedState == null && navBuilder.menuOpened) {
            newRoot.slideTo(1.0F, false);
        }
        newRoot.setMenuLocked(false);
        // Kept so MenuClickListener can close the drawer after each menu action.
        slidingNav = newRoot;

        headerImage = findViewById(R.id.header_image);
        Glide.with(this).load(R.drawable.iphone_wallpapers_11_images).into(headerImage);
        headerLogo = findViewById(R.id.header_logo);
        Glide.with(this).load(R.drawable.iphone_wallpapers_logo).into(headerLogo);

        viewPager = findViewById(R.id.tabs_pager);
        // fragments and pageTitles are parallel lists, so each page must be added together with
        // its title at the same index.
        MainPagerAdapter pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        pagerAdapter.fragments.add(new HomeFragment());
        pagerAdapter.pageTitles.add("Home");
        pagerAdapter.fragments.add(new CategoriesFragment());
        pagerAdapter.pageTitles.add("Categories");
        pagerAdapter.fragments.add(new DownloadFragment());
        pagerAdapter.pageTitles.add("Download");

        viewPager.setAdapter(pagerAdapter);
        tabLayout = findViewById(R.id.main_tabs);
        // setupWithViewPager creates one tab per page, titled from the adapter, so the loop below
        // sees three tabs.
        tabLayout.setupWithViewPager(viewPager);


        // Customize tab views
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // Every tab's default view is replaced by an icon view showing its unselected icon.
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(createTabView(i));
        }

        // Set the initial selected tab
        View initialTabView = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        // Tab 0 starts selected, but the selection listener is attached only later, so no callback
        // would set its selected icon; it is set here by hand.
        ImageView initialIcon = initialTabView.findViewById(R.id.tab_icon);
        initialIcon.setImageResource(SELECTED_ICONS[0]);
        TabLayout.Tab initialTab = tabLayout.getTabAt(0);
        initialTab.setCustomView(null);
        initialTab.setCustomView(initialTabView );

        final ImageView menuButton = findViewById(R.id.menu_button);
        menuButton.setOnClickListener(new TabClickListener(this, 3));



        // Set tab selected/unselected listener to animate tab icons
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //onTabSelected
                viewPager.setCurrentItem(tab.getPosition());
                // Each selection inflates a new tab view with the selected icon instead of
                // changing the old one.
                TabLayout.Tab selectedTab = tabLayout.getTabAt(tab.getPosition());
                // Swap in the selected icon and play a short wiggle animation
                selectedTab.setCustomView(null);
                int selectedPosition = tab.getPosition();
                View selectedTabView = LayoutInflater.from(MainActivity.this).inflate(R.layout.custom_tab, null);
                ImageView selectedIcon = selectedTabView.findViewById(R.id.tab_icon);
                selectedIcon.setImageResource(SELECTED_ICONS[selectedPosition]);

                // A one-second wiggle: scale dips to 0.9, holds at 1.1, then returns to 1.0, while
                // rotation swings between -3 and 3 degrees.
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(selectedIcon, "scaleX", 1.0f, 0.9f, 0.9f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1.0f),
                        ObjectAnimator.ofFloat(selectedIcon, "scaleY", 1.0f, 0.9f, 0.9f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1.0f),
                        ObjectAnimator.ofFloat(selectedIcon, "rotation", 0f, -3f, -3f, 3f, -3f, 3f, -3f, 3f, -3f, 0f)
                );
                animatorSet.setDuration(1000);

                animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

                animatorSet.start();

                selectedTab.setCustomView(selectedTabView);

                // Selecting the Download tab reloads its list each time; the fragment is found by
                // the tag FragmentPagerAdapter gives its pages, android:switcher:<pager
                // id>:<position>.
                if (tab.getPosition() == 2) {
                    //Download tab selected
                    DownloadFragment downloadFragment = (DownloadFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + tab.getPosition());
                    downloadFragment.new LoadDownloadsTask().execute();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //onTabUnselected

                // Reset the unselected tab icon
                TabLayout.Tab unselectedTab = tabLayout.getTabAt(tab.getPosition());
                // The unselected tab gets a fresh view with the unselected icon from
                // createTabView, undoing the swap made in onTabSelected.
                unselectedTab.setCustomView(null);
                unselectedTab.setCustomView(createTabView(tab.getPosition()) );
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // onTabReselected
            }

        };
        // TabLayout adds the listener only if it is not already in its list, so selection
        // callbacks are never doubled.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);


        //home tabs
        homeTab    = findViewById(R.id.menu_home_tab);
        categoriesTab   = findViewById(R.id.menu_categories_tab);
        downloadTab  = findViewById(R.id.menu_download_tab);

        closeMenuButton = findViewById(R.id.btn_close_menu);

        //share buttons
        shareButton       = findViewById(R.id.btn_share);
        rateButton        = findViewById(R.id.btn_rate);
        websiteButton     = findViewById(R.id.btn_website);
        moreAppsButton    = findViewById(R.id.btn_more_apps);


        // Each drawer button gets its own MenuClickListener instance, and all of them run the same
        // switch on the clicked view's id.
        homeTab.setOnClickListener(new MenuClickListener());
        categoriesTab.setOnClickListener(new MenuClickListener());
        downloadTab.setOnClickListener(new MenuClickListener());
        closeMenuButton.setOnClickListener(new MenuClickListener());

        //share buttons
        shareButton.setOnClickListener(new MenuClickListener());
        rateButton.setOnClickListener(new MenuClickListener());
        websiteButton.setOnClickListener(new MenuClickListener());
        moreAppsButton.setOnClickListener(new MenuClickListener());

        nightModeSwitch = findViewById(R.id.night_mode);

        // The shared preferences are fetched once and kept in a static field.
        if (PrefsStore.preferences == null) {
            PrefsStore.preferences = getApplicationContext().getSharedPreferences("wall_data", MODE_PRIVATE);
        }

        // 1 = night mode off (default), 2 = night mode on
        if(PrefsStore.preferences.getInt("night_mode", AppCompatDelegate.MODE_NIGHT_NO)==AppCompatDelegate.MODE_NIGHT_YES){
            nightModeSwitch.setChecked(true);
        }else {
            nightModeSwitch.setChecked(false);
        }

        // A missing key reads as MODE_NIGHT_NO, leaving the switch unchecked; the listener is
        // attached only after setChecked, so setting the saved state does not fire it.
        nightModeSwitch.setOnCheckedChangeListener(new NightModeListener(this));
    }

    // Restores the default menu tab icons
    public void resetTabIcons() {
        // Each drawer tab case calls this first and then blackens only its own icon, so just one
        // drawer tab looks chosen at a time.
        homeTab.setImageResource(R.drawable.baseline_home_white_24);
        categoriesTab.setImageResource(R.drawable.baseline_collections_white_24);
        downloadTab.setImageResource(R.drawable.baseline_file_download_white_24);
    }

    @Override
    public void onBackPressed() {
        // super is not called here; back shows the exit dialog, and the default back action runs
        // only through closeExitDialog.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.layout_exit_dialog);

        Window window = dialog.getWindow();
        // A transparent window background leaves only the dialog layout's own drawing visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout layoutDialog = dialog.findViewById(R.id.layout_dialog);

        TextView tvCancel = dialog.findViewById(R.id.btn_cancel);
        TextView tvOk = dialog.findViewById(R.id.btn_ok);

        tvCancel.setOnClickListener(new DialogButtonListener(dialog, 0));

        tvOk.setOnClickListener(new ExitClickListener(this, dialog, 0));

        dialog.show();

        // The show animation is built after dialog.show(), once layoutDialog is in a shown window,
        // and runs for 400 ms.
        AnimatorSet animator = MenuAnimator.createShowAnimator(layoutDialog);
        animator.setDuration(400);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());

        animator.start();
    }

    // Dismisses the exit dialog and performs the default back action
    public static void closeExitDialog(MainActivity activity, Dialog dialog) {
        // The dialog is dismissed before the default back handling runs.
        dialog.dismiss();
        activity.superOnBackPressed();
    }

    /**
     * A static method can't call super, so this private helper gives closeExitDialog the
     * AppCompatActivity back handling that onBackPressed above replaces.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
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
        // Loading again as soon as the ad closes keeps one ready.
        interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        // Raised before the delay is computed, so the first failure waits 2 s and the sixth and
        // later 64 s; onAdLoaded puts it back to 0.
        retryCount++;
        // Retry with exponential backoff: 2s, 4s, 8s, 16s, 32s, then 64s at most

        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));

        // Kept on retryHandler so onDestroy can cancel a pending retry.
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



    public final class MenuClickListener implements View.OnClickListener {

        public MenuClickListener() {
        }

        @Override
        public void onClick(View v) {
            Intent intent;
            // Any view id without a case falls to default and does nothing.
            switch (v.getId()) {
                // Top tabs in menu
                case R.id.btn_close_menu:
                    slidingNav.closeMenu();
                    break;
                case R.id.menu_home_tab:
                    // Drawer tab entries move the pager to the index of the matching TabLayout
                    // tab; because the tabs follow the pager, this also fires the tab selection
                    // listener.
                    resetTabIcons();
                    homeTab.setImageResource(R.drawable.baseline_home_black_24);
                    viewPager.setCurrentItem(0);
                    slidingNav.closeMenu();
                    break;
                case R.id.menu_categories_tab:
                    resetTabIcons();
                    categoriesTab.setImageResource(R.drawable.baseline_collections_black_24);
                    viewPager.setCurrentItem(1);
                    slidingNav.closeMenu();
                    break;
                case R.id.menu_download_tab:
                    resetTabIcons();
                    downloadTab.setImageResource(R.drawable.baseline_file_download_black_24);
                    viewPager.setCurrentItem(2);
                    slidingNav.closeMenu();
                    break;

                case R.id.btn_share:
                    slidingNav.closeMenu();
                    // Every outside-link case closes the drawer first and then starts its intent;
                    // the share text carries a store link built from this app's package name.
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, "Download this awesome app\n https://play.google.com/store/apps/details?id=" + getPackageName() + " \n");
                    startActivity(intent);
                    break;
                case R.id.btn_rate:
                    slidingNav.closeMenu();
                    // The market URI is tried first; if no app handles it,
                    // ActivityNotFoundException sends the same page to the web store address
                    // instead.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                    break;
                case R.id.btn_website:
                    slidingNav.closeMenu();
                    Uri myWebLink = Uri.parse("https://wallpapers-app.example/home");
                    intent = new Intent(Intent.ACTION_VIEW, myWebLink);
                    MainActivity.this.startActivity(intent);
                    break;
                case R.id.btn_more_apps:
                    slidingNav.closeMenu();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_apps_url))));
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * position must be 0 to 2 to index UNSELECTED_ICONS; the view is inflated with no parent
     * because the tab attaches it.
     */
    public View createTabView(int position) {
        View tabView = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        ImageView icon = tabView.findViewById(R.id.tab_icon);

        icon.setImageResource(UNSELECTED_ICONS[position]);

        return tabView;
    }

    /**
     * getCount follows fragments only, so pageTitles must be at least as long or getPageTitle goes
     * out of range.
     */
    public static final class MainPagerAdapter extends FragmentPagerAdapter {
        public final ArrayList fragments;
        public final ArrayList pageTitles;

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fragments = new ArrayList<>();
            this.pageTitles = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // The lists are untyped, so each read is cast back to Fragment or CharSequence.
            return (Fragment) this.fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) this.pageTitles.get(position);
        }
    }
}
