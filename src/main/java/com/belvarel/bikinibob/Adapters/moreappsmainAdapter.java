/*
 * Base adapter that stores Data rows and counts them, leaving view creation and binding to
 * subclasses. The list starts empty, so no rows show until addAll; each call appends, duplicates
 * included, and redraws the whole list.
 */
package com.belvarel.bikinibob.Adapters;

import android.support.v7.widget.RecyclerView;

import com.belvarel.bikinibob.Models.Data;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Holds the Data items that the header methods read through getItem, and counts the rows.
 */
public abstract class moreappsmainAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final ArrayList<Data> items = new ArrayList<>();

    public void addAll(Collection<? extends Data> collection) {
        items.addAll(collection);
        notifyDataSetChanged();
    }

    public Data getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
