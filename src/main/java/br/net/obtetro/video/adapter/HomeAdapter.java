/*
 * Binds a list of a_2 items to home rows that show a thumbnail, a title and a formatted view
 * count, and reports row clicks to an optional ItemClickListener. The list passed in is used
 * directly rather than copied, so the caller owns it and must notify the adapter after changing
 * it. Each holder registers itself as its row's click handler and forwards the current adapter
 * position to the listener.
 */
package br.net.obtetro.video.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.net.obtetro.video.R;
import br.net.obtetro.video.listeners.ItemClickListener;
import br.net.obtetro.video.utils.ImageTransformation;
import br.net.obtetro.video.utils.Tools;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.d.a.a.a_2;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.HomeViewHolder> {

    /**
     * Supplies both the row count and the data for each position.
     */
    private ArrayList<a_2> videos;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Can stay null, in which case clicks are ignored.
     */
    private ItemClickListener listener=null;

    public HomeAdapter(Context context, ArrayList<a_2> videos){
        this.context=context;
        this.videos=videos;
        inflater=LayoutInflater.from(context);
    }

        public void setOnItemClickListener(ItemClickListener listener){
            this.listener=listener;
        }

        @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_home, parent, false);
        return new HomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, int position) {


        // Glide loads the result of c() into the thumbnail and applies ImageTransformation. It
        // first shows a copy at 1% of full size, then cross-fades to the full image.
        Glide
                .with(context)
                .load(videos.get(position).c())
                .transform(new BitmapTransformation[]{new ImageTransformation(context)})
                .thumbnail(0.01f)

                .crossFade()
                .into(holder.thumb);

        holder.title.setText(videos.get(position).b());
        // The count from e() goes through Tools.formatCount, and " Views" is appended to the
        // result.
        holder.views.setText(Tools.formatCount(videos.get(position).e()) + " Views");
    }


    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class HomeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView thumb;
        private TextView title;
        private TextView views;
        public HomeViewHolder(View itemView) {
            super(itemView);
            // The holder handles clicks for the whole row, not only for a child view.
            itemView.setOnClickListener(this);
            thumb=itemView.findViewById(R.id.image);
            title=itemView.findViewById(R.id.title);
            views=itemView.findViewById(R.id.photoCount);
        }

        @Override
        public void onClick(View v) {
            if(listener!=null){
                // getAdapterPosition gives the row's current position at click time, not the one
                // it had when it was bound.
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
