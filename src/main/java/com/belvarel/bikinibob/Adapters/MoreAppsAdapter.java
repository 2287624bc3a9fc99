/*
 * Renders a list of Data entries as cards, each showing its name parsed as HTML and its icon
 * loaded by Picasso, with sticky section headers on top. Item binding reads the Models list
 * directly, while the header methods read rows through getItem from the parent adapter. Both must
 * therefore hold the same entries in the same order for a header to match the rows under it.
 * Headers are keyed by the first character of an entry's category and get a fresh random color
 * each time they are bound.
 */
package com.belvarel.bikinibob.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvarel.bikinibob.Models.Data;
import com.belvarel.bikinibob.R;
import com.squareup.picasso.Picasso;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.security.SecureRandom;
import java.util.List;

public class MoreAppsAdapter extends moreappsmainAdapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    List<Data> Models;
    Context mContext;
    String header_title;


    public MoreAppsAdapter(List<Data> Models, Context c,String headerTitle) {

        this.Models = Models;
        mContext = c;
        header_title = headerTitle;
    }

    @Override
    public ModelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = (LayoutInflater.from(parent.getContext())).inflate(R.layout.more_apps_item, parent, false);
        return new ModelViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Visibility is set in both branches because holders are recycled; without the reset, a
        // view hidden for one row would stay hidden for a later row that has a value. The cast
        // holds because onCreateViewHolder only creates ModelViewHolder.
        if (Models.get(position).getName() != null) {
            ((ModelViewHolder) holder).mDescription.setVisibility(View.VISIBLE);
            ((ModelViewHolder) holder).mDescription.setText(Html.fromHtml(Models.get(position).getName()));
        } else {
            ((ModelViewHolder) holder).mDescription.setVisibility(View.GONE);
        }
        if (Models.get(position).getIcon() != null) {
            ((ModelViewHolder) holder).mImage.setVisibility(View.VISIBLE);
            Picasso.with(mContext).load(Models.get(position).getIcon())
                    .resize((int) mContext.getResources().getDimension(R.dimen.more_apps_width),
                            (int) mContext.getResources().getDimension(R.dimen.more_apps_height))
                    .into(((ModelViewHolder) holder).mImage);

        } else {
            ((ModelViewHolder) holder).mImage.setVisibility(View.GONE);

        }
    }

    @Override
    public long getHeaderId(int position) {
        // Rows share a header when their categories start with the same character, e.g. "Addon"
        // gives id 65 ('A') and "Map" gives 77 ('M'); an empty category makes charAt(0) throw.
        return getItem(position).getCategory().charAt(0);
    }



    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {

        View v = (LayoutInflater.from(parent.getContext())).inflate(R.layout.view_header, parent, false);

       return new RecyclerView.ViewHolder(v) {};
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast requires the root view of view_header to be a TextView.
        TextView headerText = (TextView) holder.itemView;

        headerText.setText(getItem(position).getCategory());
        holder.itemView.setBackgroundColor(getRandomColor());

    }

    /**
     * Hue falls in 0 to 358 because nextInt(359) excludes 359, with full saturation and value and
     * alpha 150 of 255; a header that is bound again gets a different color.
     */
    private int getRandomColor() {
        SecureRandom rgen = new SecureRandom();
        return Color.HSVToColor(150, new float[]{
                rgen.nextInt(359), 1, 1
        });
    }



    public static class ModelViewHolder extends RecyclerView.ViewHolder {
        CardView cv;
        TextView mDescription;
        ImageView mImage;

        ModelViewHolder(View itemView) {
            super(itemView);
            cv = itemView.findViewById(R.id.cv);
            mDescription = itemView.findViewById(R.id.txt_desc);
            mImage = itemView.findViewById(R.id.img_desc);
        }

    }



}
