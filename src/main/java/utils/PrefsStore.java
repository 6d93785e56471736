package utils;

import android.content.SharedPreferences;

// The "wall_data" preferences, opened once by the first screen that needs them.
public class PrefsStore {
    public static SharedPreferences preferences;
}
