/*
 * Binds a list of a_2 items to search-result rows with a thumbnail, a title, a raw view count and
 * a likes label. Clicks are passed to an optional SearchItemClickListener. The adapter uses the
 * caller's list as is, so it reflects changes only after the caller notifies it. Each view holder
 * handles its own row's clicks and reports the current adapter position.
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
import br.net.obtetro.video.listeners.SearchItemClickListener;
import br.net.obtetro.video.utils.ImageTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.d.a.a.a_2;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder>  {

	private ArrayList<a_2> videos;
	private LayoutInflater inflater;
	private Context context;
	/**
	 * Null until setOnItemClickListener is called, and clicks do nothing before then.
	 */
	private SearchItemClickListener listener=null;

	public VideoAdapter(Context context, ArrayList<a_2> videos){
		this.context=context;
		this.videos=videos;
		inflater=LayoutInflater.from(context);
	}

	public void setOnItemClickListener(SearchItemClickListener listener){
		this.listener=listener;
	}

	@Override
	public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
		View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_video, parent, false);
		return new VideoViewHolder(view);
	}

	@Override
	public void onBindViewHolder(VideoViewHolder holder, int position) {

		// Glide loads c() into the thumbnail through ImageTransformation. A copy at 1% of full
		// size appears first, then cross-fades to the full image.
		Glide
				.with(context)
				.load(videos.get(position).c())
				.transform(new BitmapTransformation[]{new ImageTransformation(context)})
				.thumbnail(0.01f)

				.crossFade()
				.into(holder.thumb);
		holder.title.setText(videos.get(position).b());
		// Unlike HomeAdapter, the e() value is joined to the text as is, with no formatting.
		holder.views.setText(videos.get(position).e() + " Views");
		// Only the fixed label is written here, with no count from the item.
		holder.likes.setText(" Likes");
	}


	@Override
	public int getItemCount() {
		return videos.size();
	}

	public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		private ImageView thumb;
		private TextView title;
		private TextView views;
		private TextView likes;

		/**
		 * The view IDs here must match row_item_video, which is the layout inflated in
		 * onCreateViewHolder.
		 */
		public VideoViewHolder(View itemView) {
			super(itemView);
			itemView.setOnClickListener(this); // bind the listener
			thumb=itemView.findViewById(R.id.thumb);
			title=itemView.findViewById(R.id.title);
			views=itemView.findViewById(R.id.views);
			likes=itemView.findViewById(R.id.likes);
		}

		@Override
		public void onClick(View v) {
			if(listener!=null){
				// Passes the position the adapter holds now, so the listener can index the same
				// list the adapter uses.
				listener.onItemClick(v, getAdapterPosition());
			}
		}
	}
}
