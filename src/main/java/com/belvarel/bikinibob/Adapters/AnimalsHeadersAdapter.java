/*
 * Maps rows from RvAdapter gain sticky headers: RvAdapter binds rows from the constructor's list,
 * while getHeaderId and onBindHeaderViewHolder read a second list that only addAll fills. Pass the
 * same rows in the same order to both before the header decoration asks for a position, since
 * items.get throws for any position not yet added.
 */
package com.belvarel.bikinibob.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvarel.bikinibob.Models.Maps;
import com.belvarel.bikinibob.R;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RvAdapter's rows under sticky headers that show the row's category followed by keyWord.
 * The header methods read the items given to addAll.
 */
public class AnimalsHeadersAdapter extends RvAdapter implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    private final ArrayList<Maps> items = new ArrayList<>();
    String keyWord;

    public AnimalsHeadersAdapter(List<Maps> Models, Context c, String keyWord) {
        super(Models, c);
        this.keyWord = keyWord;
    }

    public void addAll(Collection<? extends Maps> collection) {
        items.addAll(collection);
        notifyDataSetChanged();
    }

    public Maps getItem(int position) {
        return items.get(position);
    }

    /**
     * The character code of the category's first letter, as in MoreAppsAdapter.
     */
    @Override
    public long getHeaderId(int position) {
        // Categories that share a first letter get the same id and therefore one header; "Addon"
        // and "Apps" both give 65. An empty category makes charAt(0) throw.
        return getItem(position).getCategory().charAt(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View v = (LayoutInflater.from(parent.getContext())).inflate(R.layout.view_header, parent, false);
        return new RecyclerView.ViewHolder(v) {};
    }

    /**
     * The cast needs view_header's root to be a TextView. keyWord is joined with no separator, so
     * any space must be inside the strings.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(getItem(position).getCategory() + keyWord);
    }
}
