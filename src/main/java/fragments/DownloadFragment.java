/*
 * Builds a two-column grid whose adapter shares the list field, then starts LoadDownloadsTask to
 * list the download folder off the main thread. onPostExecute refills that same list and notifies
 * the adapter. The null folder gives GalleryAdapter an empty prefix, so each absolute path loads
 * as it is.
 */
package fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevex.iphonewallpapers.R;

import java.io.File;
import java.util.ArrayList;

import adapters.GalleryAdapter;
import utils.ImageUtils;

// Download page: grid of the wallpapers saved on this device (absolute paths, empty prefix).
public class DownloadFragment extends Fragment {
    /**
     * Shared with the adapter by reference, so it is refilled in place and never replaced.
     */
    public final ArrayList<String> list = new ArrayList<>();
    public GalleryAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_download, container, false);
        RecyclerView rv = view.findViewById(R.id.main_rv);
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new GalleryAdapter(getActivity(), list, null);
        rv.setAdapter(adapter);
        // A new scan starts each time the view is created, so files saved since the last visit
        // show up.
        new LoadDownloadsTask().execute();
        return view;
    }

    public class LoadDownloadsTask extends AsyncTask<Void, Void, ArrayList<String>> {
        /**
         * Resolved when the task is built on the main thread, which also creates the folder if
         * needed; requireContext throws if the fragment is not attached.
         */
        final File folder = ImageUtils.getDownloadFolder(requireContext());

        @Override
        protected ArrayList<String> doInBackground(Void... voids) {
            ArrayList<String> paths = new ArrayList<>();
            // listFiles gives null if the folder can't be read, which leaves the grid empty; the
            // order is whatever the file system returns.
            File[] files = folder.listFiles();
            if (files != null)
                for (File f : files)
                    paths.add(f.getAbsolutePath());
            return paths;
        }

        @Override
        protected void onPostExecute(ArrayList<String> paths) {
            // Cleared first so that a second run does not add each path twice.
            list.clear();
            list.addAll(paths);
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }
    }
}
