/*
 * Each page inflates item_wallpaper_page and loads prefix + name into its image with Glide.
 * Tapping the image opens CropWallActivity with the name as "image_url" and the prefix as
 * "prefixPath". The adapter adds pages to the container and removes them directly, and the page
 * view itself is the key object that isViewFromObject compares.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ixbevex.iphonewallpapers.CropWallActivity;
import com.ixbevex.iphonewallpapers.R;

import java.util.ArrayList;

// Pages over the caller's own list, so its deletes show after notifyDataSetChanged.
public class WallpaperPagerAdapter extends PagerAdapter {
    final Context context;
    final ArrayList<String> wallpapers;
    final String prefix;

    public WallpaperPagerAdapter(Context context, ArrayList<String> wallpapers, String prefix) {
        this.context = context;
        this.wallpapers = wallpapers;
        this.prefix = prefix;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Captured by the click handler, so a tap sends the entry this page was built for even if
        // the list shifts afterwards.
        final String name = wallpapers.get(position);
        View page = LayoutInflater.from(context).inflate(R.layout.item_wallpaper_page, container, false);
        ImageView image = page.findViewById(R.id.page_image);
        Glide.with(context).load(prefix + name).into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, CropWallActivity.class)
                        .putExtra("image_url", name).putExtra("prefixPath", prefix));
            }
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view that instantiateItem returned, so it can be removed as a
        // View.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return wallpapers.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so after an
        // entry is removed no page keeps showing it.
        return POSITION_NONE;
    }
}
