/*
 * Saves the chosen mode under "night_mode" in the shared preferences and then applies it to the
 * whole app.
 */
package handlers;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.ixbevex.iphonewallpapers.MainActivity;

import utils.PrefsStore;

// Menu switch: stores and applies night mode, 2 (on) or 1 (off).
public class NightModeListener implements CompoundButton.OnCheckedChangeListener {

    public NightModeListener(MainActivity activity) {
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        int mode = checked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
        // PrefsStore.preferences must already be opened, or this throws NullPointerException;
        // apply writes to disk in the background.
        PrefsStore.preferences.edit().putInt("night_mode", mode).apply();
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
