/*
 * Binds a list of Maps entries into map_item cards, each showing the entry's name parsed as HTML
 * and an image that Picasso loads from a drawable resource id, scaled to the image_width by
 * image_height dimensions.
 */
package com.belvarel.bikinibob.Adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvarel.bikinibob.Models.Maps;
import com.belvarel.bikinibob.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RvAdapter extends RecyclerView.Adapter<RvAdapter.ModelViewHolder> {

    List<Maps> Models;
    Context mContext;

    public RvAdapter(List<Maps> Models, Context c){
        this.Models = Models;
        mContext =c;
    }
    @Override
    public ModelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = (LayoutInflater.from(parent.getContext())).inflate(R.layout.map_item, parent, false);
        return new ModelViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ModelViewHolder holder, int position) {
           // Both views get an explicit visibility on every bind because holders are reused across
           // rows; a null name hides the text.
           if (Models.get(position).getName() != null) {
            holder.mDescription.setVisibility(View.VISIBLE);
            holder.mDescription.setText(Html.fromHtml(Models.get(position).getName()));
        } else {
            holder.mDescription.setVisibility(View.GONE);
        }
        // A resource id of 0 marks an entry with no image, since Android never assigns 0 as a
        // valid resource id.
        if (Models.get(position).getResourceId()!=0) {
            holder.mImage.setVisibility(View.VISIBLE);
            // getDimension returns pixels as a float and the int cast truncates, e.g. 120.75
            // becomes 120.
            Picasso.with(mContext).load(Models.get(position).getResourceId()).resize( (int) mContext.getResources().getDimension(R.dimen.image_width),
                    (int)mContext.getResources().getDimension( R.dimen.image_height)).into(holder.mImage);

        } else {
            holder.mImage.setVisibility(View.GONE);

        }
    }

    @Override
    public int getItemCount() {
        // The constructor keeps a reference to the caller's list, so the count follows that list
        // and any change to it needs a notify call on the adapter.
        return Models.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {

        super.onAttachedToRecyclerView(recyclerView);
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
