package br.net.obtetro.video.fragments;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

import br.net.obtetro.video.R;
import br.net.obtetro.video.SettingsActivity;
import br.net.obtetro.video.utils.Tools;

/** Plays the video that its activity's intent names, with the title in the activity's toolbar. */
public class PlayerFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intent intent = getActivity().getIntent();
        // The activity's support action bar, ChildFragmentActivity.toolbar, shows its title.
        getActivity().setTitle(intent.getStringExtra(Tools.EXTRA_TITLE));
        setHasOptionsMenu(true);
        VideoView video = new VideoView(getActivity());
        video.setMediaController(new MediaController(getActivity()));
        video.setVideoURI(Uri.parse(getString(R.string.api_url) + "videos/" + intent.getStringExtra(Tools.EXTRA_ID)));
        video.start();
        return video;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_settings) {
            return super.onOptionsItemSelected(item);
        }
        // Started from the activity, so that its onActivityResult gets the result.
        getActivity().startActivityForResult(new Intent(getActivity(), SettingsActivity.class), 0);
        return true;
    }
}
