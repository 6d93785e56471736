/*
 * Fills a simple_list_item_1 ListView from ImageUtils.listCategories, read once each time the view
 * is created. A tap passes that row's text as the "folder" extra, which names the asset folder the
 * next screen shows.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.ixbevex.iphonewallpapers.CatListActivity;
import com.ixbevex.iphonewallpapers.R;

import utils.ImageUtils;

// Categories page: one row per bundled folder; a tap opens CatListActivity for it.
public class CategoriesFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_categories, container, false);
        ListView lv = view.findViewById(R.id.category_list);
        lv.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, ImageUtils.listCategories(requireContext())));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The string comes from the same adapter that drew the row, so the extra always
                // matches the text the user tapped.
                startActivity(new Intent(getActivity(), CatListActivity.class).putExtra("folder", (String) parent.getItemAtPosition(position)));
            }
        });
        return view;
    }
}
