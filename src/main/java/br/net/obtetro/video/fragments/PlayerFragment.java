package br.net.obtetro.video.fragments;

import android.app.Fragment;

public class PlayerFragment extends Fragment {
}
