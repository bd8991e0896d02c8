/*
 * Same callback shape as ItemClickListener: the tapped row's view and position.
 */
package br.net.obtetro.video.listeners;

import android.view.View;

public interface SearchItemClickListener {
    void onItemClick(View view, int position);
}
