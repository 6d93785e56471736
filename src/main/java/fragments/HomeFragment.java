/*
 * Walks every category and each file in it, building entries such as "Nature/n1.png". The ""
 * folder makes GalleryAdapter's prefix ASSET_PREFIX alone, so each entry resolves under the
 * bundled wallpapers.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevex.iphonewallpapers.R;

import java.util.ArrayList;

import adapters.GalleryAdapter;
import utils.ImageUtils;

// Home page: every bundled wallpaper as "Category/file" in a two-column grid.
public class HomeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ArrayList<String> list = new ArrayList<>();
        // Runs on the main thread each time the view is created; a folder that can't be listed
        // adds nothing, because listFolderImages then gives an empty array.
        for (String folder : ImageUtils.listCategories(requireContext()))
            for (String name : ImageUtils.listFolderImages(requireContext(), folder))
                list.add(folder + "/" + name);
        RecyclerView rv = view.findViewById(R.id.main_rv);
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rv.setAdapter(new GalleryAdapter(getActivity(), list, ""));
        return view;
    }
}
