/*
 * Drives MainActivity under Robolectric and checks what a user gets from each tap: tab and menu
 * icons, the sliding menu's motion, started intents, the night switch and the exit dialog. Before
 * every test, launch() builds a fresh, resumed activity into main, with AsyncTask work run inline.
 * Icons are compared through icon(), by the drawable resource they came from. The wall_data
 * preferences and AppCompat's default night mode outlive the activity, so the night test puts the
 * global mode back when it ends.
 */
package com.ixbevex.iphonewallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import fragments.DownloadFragment;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import utils.ImageUtils;

/** The main screen: tabs, side menu, night mode, exit dialog and its three pages. */
public class MainActivityTest extends AppTestBase {
    MainActivity main;

    /**
     * Runs AsyncTask bodies on the calling thread. It then runs create, start, resume and the
     * first layout, so views and pager pages exist when each test starts.
     */
    @Before
    public void launch() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Accepts either a bare ImageView or a view holding R.id.tab_icon. It returns the resource id
     * the shown drawable was created from, so tests can match it against R.drawable constants.
     */
    static int icon(View view) {
        ImageView image = view instanceof ImageView ? (ImageView) view : view.findViewById(R.id.tab_icon);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tabsSwapTheirIconsAndWiggle() {
        TabLayout tabs = main.tabLayout;
        ShadowChoreographer.setPaused(true); // animation frames follow the clock
        assertEquals(3, tabs.getTabCount());
        assertEquals(R.drawable.baseline_home_white_24dp, icon(tabs.getTabAt(0).getCustomView()));
        assertEquals(R.drawable.baseline_collections_24dp, icon(tabs.getTabAt(1).getCustomView()));
        // Selecting tab 1 pages the pager to 1 and swaps the icons: the selected tab gets the
        // white variant and the tab left behind gets the plain one.
        tabs.getTabAt(1).select();
        assertEquals(1, main.viewPager.getCurrentItem());
        assertEquals(R.drawable.baseline_collections_white_24dp, icon(tabs.getTabAt(1).getCustomView()));
        assertEquals(R.drawable.baseline_home_24dp, icon(tabs.getTabAt(0).getCustomView()));
        // At 300 ms into the paused frame timeline the selected icon's wiggle is still running, so
        // its scale must differ from 1 by more than 0.01.
        idle(300);
        assertNotEquals(1f, tabs.getTabAt(1).getCustomView().findViewById(R.id.tab_icon).getScaleX(), 0.01f);
    }

    @Test
    public void menuSlidesTheContentAsideAndItsEntriesSwitchPages() {
        // Child 2 of the sliding layout is read as the content view that the open menu moves and
        // shrinks.
        View content = main.slidingNav.getChildAt(2);
        main.findViewById(R.id.menu_button).performClick();
        idle(300);
        assertTrue(main.slidingNav.isMenuOpened());
        assertTrue(content.getTranslationX() > 0 && content.getScaleX() < 1);
        main.categoriesTab.performClick();
        idle(300);
        assertFalse(main.slidingNav.isMenuOpened());
        assertEquals(0f, content.getTranslationX(), 0.01f);
        assertEquals(1, main.viewPager.getCurrentItem());
        // Menu entries use their own drawables: black for the selected entry and white for the
        // rest.
        assertEquals(R.drawable.baseline_collections_black_24, icon(main.categoriesTab));
        assertEquals(R.drawable.baseline_home_white_24, icon(main.homeTab));
        main.findViewById(R.id.menu_button).performClick();
        main.closeMenuButton.performClick();
        assertFalse(main.slidingNav.isMenuOpened());
    }

    @Test
    public void menuLinks() {
        String store = "https://play.google.com/store/apps/details?id=" + main.getPackageName();
        main.shareButton.performClick();
        Intent share = next(main);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(store));
        main.rateButton.performClick();
        assertEquals("market://details?id=" + main.getPackageName(), next(main).getDataString());
        main.websiteButton.performClick();
        assertEquals("https://wallpapers-app.example/home", next(main).getDataString());
        main.moreAppsButton.performClick();
        assertEquals(main.getString(R.string.more_apps_url), next(main).getDataString());

        // No store app: the rating falls back to the store's web page.
        shadowOf(main.getApplication()).checkActivities(true);
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent
        // nothing resolves. Only the https store page gets a resolver here, so the market: attempt
        // fails and the click must start the web page instead.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(store)), browser);
        main.rateButton.performClick();
        assertEquals(store, next(main).getDataString());
    }

    @Test
    public void nightSwitchShowsAndStoresTheMode() {
        // night_mode holds 2 for night on and 1 for off; the first activity's switch starts off.
        SharedPreferences prefs = main.getSharedPreferences("wall_data", 0);
        assertFalse(main.nightModeSwitch.isChecked());
        prefs.edit().putInt("night_mode", 2).commit();
        // A second activity, built after the write, shows that the stored value is read at
        // creation.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(again.nightModeSwitch.isChecked());
        again.nightModeSwitch.setChecked(false);
        assertEquals(1, prefs.getInt("night_mode", 0));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        main.nightModeSwitch.setChecked(true);
        assertEquals(2, prefs.getInt("night_mode", 0));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The default night mode is static in AppCompatDelegate, so it is set back to off before
        // other tests run.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Test
    public void backAsksBeforeLeaving() {
        // Paused frames let idle(100) stop the dialog's opening animation midway, so the layout's
        // scale lies strictly between 0 and 1.
        ShadowChoreographer.setPaused(true);
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        idle(100);
        float scale = dialog.findViewById(R.id.layout_dialog).getScaleX();
        assertTrue(scale > 0 && scale < 1);
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeShowsEveryBundledWallpaperAndOpensThePreview() {
        RecyclerView rv = main.viewPager.getChildAt(0).findViewById(R.id.main_rv);
        assertEquals(6, rv.getAdapter().getItemCount());
        // Tapping item 1 must open the preview at position 1, with the asset prefix and the whole
        // list, whose entries are paths below that prefix.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = next(main);
        assertEquals(PagerPreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("position", -1));
        assertEquals(ImageUtils.ASSET_PREFIX, intent.getStringExtra("prefix"));
        assertEquals("Abstract/a2.png", intent.getStringArrayListExtra("wallpapers").get(1));
    }

    @Test
    public void categoriesListTheFoldersAndOpenOne() {
        ListView list = main.findViewById(R.id.category_list);
        assertEquals(3, list.getCount());
        list.performItemClick(null, 1, 1);
        Intent intent = next(main);
        assertEquals(CatListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("City", intent.getStringExtra("folder"));
    }

    @Test
    public void downloadTabReloadsTheSavedWallpapersAndOpensThemLocally() throws Exception {
        // The download page is visited and left before a PNG is written into the download folder,
        // so on return it must reload its list to show the new file.
        main.tabLayout.getTabAt(2).select();
        main.tabLayout.getTabAt(1).select();
        File saved = new File(png(ImageUtils.getDownloadFolder(main), "c1.png"));
        main.tabLayout.getTabAt(2).select();
        // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>, which is how
        // the download page is found. Its list is then waited on until it holds the written path.
        DownloadFragment page = (DownloadFragment) main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.tabs_pager + ":2");
        settle(() -> page.list.contains(saved.getPath()));
        RecyclerView rv = page.getView().findViewById(R.id.main_rv);
        // The RecyclerView is laid out by hand at 320x400 so that it binds holders; without a
        // layout, findViewHolderForAdapterPosition gives null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 320, 400);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = next(main);
        // Saved files open with an empty prefix because the list already holds full paths.
        assertEquals("", intent.getStringExtra("prefix"));
        assertEquals(saved.getPath(), intent.getStringArrayListExtra("wallpapers").get(0));
    }
}
