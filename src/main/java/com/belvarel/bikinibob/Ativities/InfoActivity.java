/*
 * Shows a description page. HTML text fragments, each paired with a drawable screenshot, are
 * wrapped into Maps entries tagged Map or Addon, passed to AnimalsHeadersAdapter and listed in a
 * RecyclerView with a sticky header decoration. The layout direction follows the screen
 * orientation at creation, vertical in portrait and horizontal otherwise, and going back plays a
 * push-up animation.
 */
package com.belvarel.bikinibob.Ativities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belvarel.bikinibob.Adapters.AnimalsHeadersAdapter;
import com.belvarel.bikinibob.Models.Maps;
import com.belvarel.bikinibob.R;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;

public class InfoActivity extends AppCompatActivity {
    static RecyclerView rv;
    ArrayList<Maps> persons;
    String  keyWord= " Details";
    /**
     * The text fields are HTML fragments that use numeric entities such as &#8217; for the
     * apostrophe, so shown without parsing they would display the entity codes.
     */
    String txt1 = "<p>Bikini Bottom is the city and main setting for the SpongeBob SquarePants animated TV series. This map includes everything from SpongeBob&#8217;s own pineapple house to the Bikini Bottom Mall. If you&#8217;ve ever watched it on TV then we can guarantee you will find many similarities to this Minecraft Pocket Edition map.  To really get in a SpongeBob mood we recommend that you download a SpongeBob skin!</p>";
    /**
     * Three concatenated literals make up this field; the compiler joins them into one constant
     * string.
     */
    String txt3 = "<p>This addon lets you experience the city of Bikini Bottom and meet SpongeBob and all of his friends. SpongeBob SquarePants is an animated TV show which has been on air for almost two decades. A total of 13 mobs have been turned into characters which look incredibly similar to those of the SpongeBob universe.</p><h2>Characters</h2>\n" +
            "<p>This addon changes 13 mobs into characters of the SpongeBob SquarePants animated TV show. And expectedly most of them are friendly.</p>\n Bikini Bottom is the fictional underwater city where the SpongeBob universe exists.</p>" +
            "<p><strong>SpongeBob SquarePants </strong>(replaces pigs) (friendly):</p>";


    String txt4=  "<p><strong>Squidward Tentacles</strong> (replaces: witches): Squidward is a bitter octopus and a neighbour of Patrick Star and SpongeBob.</p>";

    String txt5 = "<p><strong>Sandy Cheeks</strong> (replaces husks): Sandy is squirrel scientist who lives in an aquarium and is one of SpongeBob&#8217;s closest friends.</p>";

    String txt6= "<p><strong>Patrick Star </strong>(replaces creepers) (friendly): Patrick is the best friend of SpongeBob. He&#8217;s known for being ignorant but at the same time quite hilarious.</p>";

    String txt7= "<p><strong>Mr Krabs </strong>(replaces skeletons) (friendly): He is the owner of the Krusty Krab restaurant and is especially known for being greedy.</p>";

    String txt8 = "<p><strong>Larry the Lobster </strong>(replaces iron golems) (neutral): Larry works as a lifeguard and at the Goo Lagoon beach.</p>";

    String txt9= "<p><strong>Mrs. Puff </strong>(replaces strays) (neutral): Mrs. Puff is a teacher at SpongeBob&#8217;s school.</p>";

    String txt10 = "<p><strong>Gary </strong>(replaces wolves) (neutral): Gary is a snail owned as a pet by SpongeBob.</p>";

    String txt11 = "<p><strong>Bikini Bottom Citizens</strong> (replaces villagers):<strong> </strong>Random citizens of Bikini Bottom.</p>";

    /**
     * This is the only fragment with a bullet list, giving the riding controls for each platform.
     */
    String txt12= "<p><strong>Boat </strong>(replaces cows): You can control the boat by holding a carrot on a stick in your hand.</p>\n" +
            "<ul>\n" +
            "<li>iOS / Android: Press down your finger on the screen and press the <em>Ride</em> button to ride the boat</li>\n" +
            "<li>Windows 10: Right-click the boat to ride it</li>\n" +
            "</ul>";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        // Entries are added with all Map items before all Addon items, so each category forms one
        // unbroken run in list order.
        persons = new ArrayList<>();
        persons.add(new Maps(txt1,"Map", R.drawable.bikini1));
        // Image-only entries pass an empty string rather than null, so their name is non-null but
        // carries no text.
        persons.add(new Maps("","Map", R.drawable.bikini2));
        persons.add(new Maps("","Map", R.drawable.bikini3));
        persons.add(new Maps("","Map", R.drawable.bikini4));
        persons.add(new Maps("","Map", R.drawable.bikini5));
        // Each addon entry pairs one character description with its own screenshot, spongebob1
        // through spongebob10 in order.
        persons.add(new Maps(txt3,"Addon", R.drawable.spongebob1));
        persons.add(new Maps(txt4,"Addon", R.drawable.spongebob2));
        persons.add(new Maps(txt5,"Addon", R.drawable.spongebob3));
        persons.add(new Maps(txt6,"Addon", R.drawable.spongebob4));
        persons.add(new Maps(txt7,"Addon", R.drawable.spongebob5));
        persons.add(new Maps(txt8,"Addon", R.drawable.spongebob6));
        persons.add(new Maps(txt9,"Addon", R.drawable.spongebob7));
        persons.add(new Maps(txt10,"Addon", R.drawable.spongebob8));
        persons.add(new Maps(txt11,"Addon", R.drawable.spongebob9));
        persons.add(new Maps(txt12,"Addon", R.drawable.spongebob10));
        rv=findViewById(R.id.rv);
        AnimalsHeadersAdapter adapter = new AnimalsHeadersAdapter(persons,this,keyWord);
        adapter.addAll(persons);


        // The orientation is read once in onCreate and mapped by getLayoutManagerOrientation, so
        // the direction reflects the configuration at creation.
        int orientation = getLayoutManagerOrientation(getResources().getConfiguration().orientation);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,orientation, false);


      rv.setLayoutManager(layoutManager);
       // The decoration is built from the same adapter instance that is set on the list, so its
       // headers stay in step with the rows shown.
       StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);
   rv.addItemDecoration(headersDecor);

        rv.setAdapter(adapter);

    }
    @Override
    public void onBackPressed() {
        // super finishes the activity first, and the call that follows swaps in the push-up
        // animation for that exit.
        super.onBackPressed();
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
    }

    /**
     * Landscape and undefined orientations both map to horizontal; only portrait gives vertical.
     */
    private int getLayoutManagerOrientation(int activityOrientation) {
        if (activityOrientation == Configuration.ORIENTATION_PORTRAIT) {
            return LinearLayoutManager.VERTICAL;
        }
        return LinearLayoutManager.HORIZONTAL;
    }
}
