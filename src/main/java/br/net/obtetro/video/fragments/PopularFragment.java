/*
 * Lists the server's popular videos in the server's order and opens a tapped one in the player.
 * The RecyclerView is returned empty; Tools.read fetches the popular path off the main thread and,
 * back on it, Tools.videos parses the answer and a HomeAdapter is set.
 */
package br.net.obtetro.video.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.net.obtetro.video.R;
import br.net.obtetro.video.adapter.HomeAdapter;
import br.net.obtetro.video.utils.Tools;

import com.d.a.a.a_2;

import java.util.ArrayList;

public class PopularFragment extends Fragment {

    public static PopularFragment newInstance(int sectionNumber) {
        return Tools.withSection(new PopularFragment(), sectionNumber);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final RecyclerView list = new RecyclerView(getContext());
        // The id lets the tests and the launcher find the list with findViewById.
        list.setId(R.id.recycler);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        Tools.read(getContext(), "popular", body -> {
            final ArrayList<a_2> videos = Tools.videos(body);
            HomeAdapter adapter = new HomeAdapter(list.getContext(), videos);
            // position indexes the same list the adapter shows.
            adapter.setOnItemClickListener((view, position) -> Tools.play(view.getContext(), videos.get(position)));
            list.setAdapter(adapter);
        });
        return list;
    }
}
