/*
 * Shows install instructions as a scrolling list. Step texts written as HTML fragments are wrapped
 * into Maps entries tagged Map or Addon, handed to AnimalsHeadersAdapter and shown in a
 * RecyclerView with a sticky header decoration. The list scrolls vertically in portrait and
 * horizontally otherwise, and leaving the screen plays a push-up animation.
 */
package com.belvarel.bikinibob.Ativities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.belvarel.bikinibob.Adapters.AnimalsHeadersAdapter;
import com.belvarel.bikinibob.Models.Maps;
import com.belvarel.bikinibob.R;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;

public class GuideActivity extends AppCompatActivity {
    static RecyclerView rv;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    ArrayList<Maps> mMapDetails;
    String keyWord = " Guide";
    // File name of the map archive, without its extension
    String mapName=  "https://files.example/bikini/Sponge2.zip".substring("https://files.example/bikini/Sponge2.zip".lastIndexOf("/")+1,"https://files.example/bikini/Sponge2.zip".lastIndexOf("."));
    String txtMap1 = "<p><strong>1. </strong>Click <b> INSTALL MAP </b>.</p>";

    String txtMap2 = "<p><strong>2. </strong> After Completion, Сlick <b> Play Game</b>. OR Open MCPE</p>";

    /**
     * mapName is declared above this field because initializers run in declaration order, and a
     * simple-name forward reference to it would not compile.
     */
    String txtMap3 ="<p><strong>3. </strong>You will see a new World in Wolrds tab with name <strong>"+mapName+"</strong> .</p>";

    String txtMap4 ="<p><strong>4. </strong>Select newly created world and enjoy...</p>";
    String txt1 = "<p><strong>1. </strong>Click <b> INSTALL Addon </b>.</p>";

    String txt3 = "<p><strong>2. </strong> Сlick <b> Play Game</b>. OR Open MCPE</p>";

    String txt4 =  "<strong>3. </strong>Suppose if we are applying <b>\"Furniture Chairs Addon \"</b>, then Create a new world or edit an existing world. In this case, we&#8217;ll create a new world.</p>";

    String txt5 =  "<p><strong>4. </strong> Select all the game options you want and then scroll down in the left sidebar and tap on <em>Resource Packs </em>and apply the <em>Furniture Chairs Addon </em>. If Addon is not showing in <em>Resource Packs </em>then go to next Step</p>";

    String txt6= "<p><strong>5. </strong>Then tap on <em>Behavior Packs</em> in the sidebar and apply the <em>Furniture Chairs Addon</em> there as well.</p>";

    String txt7=  "<p><strong>6. </strong>Open the world. The add-on features obviously depends on which you installed but in this case it added a few different chairs to the game.</p>";

    String txt8= "<p><strong>7. </strong>.If you like it, see our other Best <b>MCPE Addons and Maps</b> :-).</p>";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        mMapDetails = new ArrayList<>();

        // The four map steps go into one entry with image id 0; an HTML parser treats the line
        // breaks between them as plain whitespace, so the p tags are what separate the steps.
        mMapDetails.add(new Maps(txtMap1 + "\n"+txtMap2+ "\n"+txtMap3+ "\n"+txtMap4, "Map",0));
        // The addon steps span four entries, each pairing text with one screenshot from sss1 to
        // sss3, except the last, whose image id is 0.
        mMapDetails.add(new Maps(txt1 + txt3 + txt4, "Addon", R.drawable.sss1));
        mMapDetails.add(new Maps(txt5, "Addon", R.drawable.sss2));
        mMapDetails.add(new Maps(txt6, "Addon", R.drawable.sss3));
        mMapDetails.add(new Maps(txt7 + txt8, "Addon",0));

        rv = findViewById(R.id.rv);
        AnimalsHeadersAdapter adapter = new AnimalsHeadersAdapter(mMapDetails, this, keyWord);
        adapter.addAll(mMapDetails);
        // The orientation is read once here, so it matches the configuration the activity was
        // created in.
        int orientation = getLayoutManagerOrientation(getResources().getConfiguration().orientation);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, orientation, false);
        rv.setLayoutManager(layoutManager);
        // The decoration is built from the same adapter that is set on the list, so the headers it
        // draws come from that adapter's header methods.
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);
        rv.addItemDecoration(headersDecor);
        rv.setAdapter(adapter);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
     // super finishes the activity first, and overridePendingTransition then replaces the
     // animation of that pending exit.
     overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
    }

    /**
     * Any value other than portrait, including landscape or undefined, gives a horizontal layout.
     */
    private int getLayoutManagerOrientation(int activityOrientation) {
        if (activityOrientation == Configuration.ORIENTATION_PORTRAIT) {
            return LinearLayoutManager.VERTICAL;
        }
        return LinearLayoutManager.HORIZONTAL;
    }
}
