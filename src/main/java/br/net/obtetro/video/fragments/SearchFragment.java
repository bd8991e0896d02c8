package br.net.obtetro.video.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.net.obtetro.video.R;

public class SearchFragment extends Fragment {

    public static SearchFragment newInstance(int sectionNumber) {
        return new SearchFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(getContext());
        list.setId(R.id.recycler);
        return list;
    }
}
