// Robolectric 4.18.1 shadows name this SDK 36 class; android-all 35 lacks it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
