/*
 * Each cell loads prefix + entry with Glide. A tap opens PagerPreviewActivity with a copy of the
 * whole list, the tapped position and the same prefix, so the pager starts at that entry and
 * builds the same Uri strings.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixbevex.iphonewallpapers.PagerPreviewActivity;
import com.ixbevex.iphonewallpapers.R;

import java.util.ArrayList;

import utils.ImageUtils;

// Grid of wallpaper thumbnails; prefix + name is each image's Uri string. No folder: saved files
// (empty prefix); "": every bundled folder; a name: that one bundled folder.
public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final Context context;
    final ArrayList list;
    final String prefix;

    public GalleryAdapter(Context context, ArrayList list, String folder) {
        this.context = context;
        this.list = list;
        // For folder "Nature" this gives ASSET_PREFIX + "Nature/", so entry "n1.png" loads from
        // that asset folder; for "" entries must already carry their folder, as "Nature/n1.png".
        prefix = folder == null ? "" : folder.isEmpty() ? ImageUtils.ASSET_PREFIX : ImageUtils.ASSET_PREFIX + folder + "/";
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The listener is attached once per holder and reads the position only at click time,
        // because holders are reused for other rows.
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false)) {};
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PagerPreviewActivity.class);
                // A new list is sent, so removals made in the preview leave this adapter's list
                // unchanged.
                intent.putStringArrayListExtra("wallpapers", new ArrayList<String>(list));
                // This can be RecyclerView.NO_POSITION (-1) if the cell is being removed when it
                // is tapped.
                intent.putExtra("position", holder.getBindingAdapterPosition());
                intent.putExtra("prefix", prefix);
                context.startActivity(intent);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Glide.with(context).load(prefix + list.get(position)).into((ImageView) holder.itemView.findViewById(R.id.item_image));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
