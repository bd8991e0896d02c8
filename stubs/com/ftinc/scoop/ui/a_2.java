// Stand-in for Scoop's flavour list adapter: a row per flavour with its name, the current one marked.
package com.ftinc.scoop.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class a_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface b_2 { void a(View view, com.ftinc.scoop.a_2 flavour, int position); }

    private b_2 listener;
    private List<com.ftinc.scoop.a_2> flavours = new ArrayList<>();
    private com.ftinc.scoop.a_2 current;

    public a_2(Context context) {}

    public void a(b_2 listener) { this.listener = listener; }

    public void a(List<com.ftinc.scoop.a_2> flavours) { this.flavours = flavours; notifyDataSetChanged(); }

    public void a(com.ftinc.scoop.a_2 current) { this.current = current; notifyDataSetChanged(); }

    @Override
    public int getItemCount() { return flavours.size(); }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(32, 32, 32, 32);
        return new RecyclerView.ViewHolder(row) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        com.ftinc.scoop.a_2 flavour = flavours.get(position);
        ((TextView) holder.itemView).setText(flavour == current ? flavour.name + " \u2713" : flavour.name);
        holder.itemView.setOnClickListener(v -> listener.a(v, flavour, holder.getAdapterPosition()));
    }
}
