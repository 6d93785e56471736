package utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

// Depth transform: pages off centre shrink to 0.85 and fade to half.
public class WallpaperPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float d = Math.min(1f, Math.abs(position));
        page.setScaleX(1f - 0.15f * d);
        page.setScaleY(1f - 0.15f * d);
        page.setAlpha(1f - 0.5f * d);
    }
}
