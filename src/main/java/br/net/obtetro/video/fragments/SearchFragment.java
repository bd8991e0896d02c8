/*
 * Searches the server's videos by the text typed into the query field and lists the results. The
 * keyboard action on the field sends the trimmed query through Tools.read. When the answer is back
 * on the main thread, the list's adapter is replaced with a VideoAdapter over the parsed videos,
 * and a tap opens that video in the player.
 */
package br.net.obtetro.video.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.net.obtetro.video.R;
import br.net.obtetro.video.adapter.VideoAdapter;
import br.net.obtetro.video.utils.Tools;

import com.d.a.a.a_2;

import java.util.ArrayList;

public class SearchFragment extends Fragment {

    public static SearchFragment newInstance(int sectionNumber) {
        return Tools.withSection(new SearchFragment(), sectionNumber);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        final RecyclerView list = view.findViewById(R.id.recycler);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        ((TextView) view.findViewById(R.id.query)).setOnEditorActionListener((field, actionId, event) -> {
            // Trimming makes a query of only spaces count as blank, so no request goes out for it.
            String query = field.getText().toString().trim();
            if (!query.isEmpty()) {
                // Uri.encode escapes spaces and reserved characters, so a query such as a&b cannot
                // add a second query parameter.
                Tools.read(field.getContext(), "search?q=" + Uri.encode(query), body -> {
                    final ArrayList<a_2> videos = Tools.videos(body);
                    VideoAdapter adapter = new VideoAdapter(list.getContext(), videos);
                    adapter.setOnItemClickListener((row, position) -> Tools.play(row.getContext(), videos.get(position)));
                    list.setAdapter(adapter);
                });
            }
            return true;
        });
        return view;
    }
}
