/*
 * Robolectric tests that start the Info and Guide screens and also build adapters directly. They
 * check each row's text, which view stays visible, the size and source drawable of its picture,
 * and the text and sharing of sticky headers. rows() creates and binds a fresh holder for every
 * position, so off-screen rows are checked too. list() lays out a tall list so that every row
 * becomes a child. header() expects the sticky decoration to be the list's first decoration, and
 * the back, landscape and recycling tests cover the remaining screen behaviour.
 */
package com.belvarel.bikinibob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvarel.bikinibob.Adapters.MoreAppsAdapter;
import com.belvarel.bikinibob.Adapters.RvAdapter;
import com.belvarel.bikinibob.Ativities.GuideActivity;
import com.belvarel.bikinibob.Ativities.InfoActivity;
import com.belvarel.bikinibob.Models.Data;
import com.belvarel.bikinibob.Models.Maps;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Holds the icon file for the more-apps test; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    final Context context = RuntimeEnvironment.getApplication();

    /** Starts the screen through the launcher entry that the manifest gives it. */
    <T extends Activity> T launch(Class<T> screen) {
        // Matches only launcher activities in this app's package, so a screen with no
        // MAIN/LAUNCHER filter falls through to the AssertionError.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(main, 0)) {
            if (info.activityInfo.name.equals(screen.getName())) {
                // setClassName points the intent at the matched activity, and setup() takes it
                // through create, start and resume before the checks run.
                return Robolectric.buildActivity(screen, main.setClassName(context, info.activityInfo.name)).setup().get();
            }
        }
        throw new AssertionError(screen + " has no launcher entry");
    }

    /** Creates and binds every row of the list, as the list does when it scrolls to each one. */
    static List<View> rows(RecyclerView rv) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // View type 0 assumes each adapter has a single row type. A new holder per position
            // means no row reuses another's state.
            RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, 0);
            rv.getAdapter().bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    /** A list that the caller's adapter fills, laid out with room for every row. */
    RecyclerView list(RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        // 480 by 4000 pixels is tall enough for every row in these tests to be laid out as a
        // child, which getChildAt depends on.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv;
    }

    static View header(RecyclerView rv, int position) {
        // The decoration returns the same view object for positions with the same header id, which
        // the assertSame checks rely on.
        return ((StickyRecyclerHeadersDecoration) rv.getItemDecorationAt(0)).getHeaderView(rv, position);
    }

    static String text(View view) {
        // Header views are bare TextViews, while rows hold their text in txt_desc.
        TextView text = view instanceof TextView ? (TextView) view : view.findViewById(R.id.txt_desc);
        return text.getText().toString();
    }

    static int shown(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    /** Waits for Picasso, whose dispatcher batches results for 200 ms of the test clock, then checks the size. */
    Bitmap picture(View row, int widthDimen, int heightDimen) throws InterruptedException {
        ImageView image = row.findViewById(R.id.img_desc);
        // Picasso decodes off the main thread, so the real 10 ms sleep lets it finish while
        // idleFor moves the test clock past the batch delay. The loop gives up after 200 rounds,
        // about 10 s of test clock.
        for (int i = 0; i < 200 && image.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // If no picture ever arrived, this line fails with a NullPointerException instead of an
        // assertion.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The bitmap must already be resized to the given dimension resources, so these checks
        // prove the resize as well as the load.
        assertEquals((int) context.getResources().getDimension(widthDimen), bitmap.getWidth());
        assertEquals((int) context.getResources().getDimension(heightDimen), bitmap.getHeight());
        return bitmap;
    }

    void assertPicture(View row, int drawable) throws InterruptedException {
        Bitmap bitmap = picture(row, R.dimen.image_width, R.dimen.image_height);
        // The resized bitmap was made from the decoded one, whose shadow records the resource it
        // came from. This is how the test names the drawable that was loaded.
        assertEquals(drawable, shadowOf(shadowOf(bitmap).getCreatedFromBitmap()).getCreatedFromResId());
    }

    static int orientation(Activity screen) {
        return ((LinearLayoutManager) ((RecyclerView) screen.findViewById(R.id.rv)).getLayoutManager()).getOrientation();
    }

    @Test
    public void infoShowsMapThenAddonRowsWithPictures() throws InterruptedException {
        InfoActivity info = launch(InfoActivity.class);
        RecyclerView rv = info.findViewById(R.id.rv);
        assertEquals(LinearLayoutManager.VERTICAL, orientation(info));
        List<View> rows = rows(rv);
        // Rows 0 to 4 are map rows and rows 5 to 14 are addon rows, matching the order of pictures
        // below.
        assertEquals(15, rows.size());
        assertTrue(text(rows.get(0)).startsWith("Bikini Bottom is the city"));
        // No '<' means the HTML tags were rendered, not shown as raw text.
        assertFalse(text(rows.get(0)).contains("<"));
        int[] pictures = {R.drawable.bikini1, R.drawable.bikini2, R.drawable.bikini3, R.drawable.bikini4,
                R.drawable.bikini5, R.drawable.spongebob1, R.drawable.spongebob2, R.drawable.spongebob3,
                R.drawable.spongebob4, R.drawable.spongebob5, R.drawable.spongebob6, R.drawable.spongebob7,
                R.drawable.spongebob8, R.drawable.spongebob9, R.drawable.spongebob10};
        for (int i = 0; i < 15; i++) {
            assertPicture(rows.get(i), pictures[i]);
            assertEquals(i < 5 ? "Map Details" : "Addon Details", text(header(rv, i)));
        }
        // Positions 0 and 4 share a header id, so the same header view comes back; positions 4 and
        // 5 do not.
        assertSame(header(rv, 0), header(rv, 4));
        assertNotEquals(header(rv, 4), header(rv, 5));
        for (int i = 1; i < 5; i++) {
            // These rows have empty text but txt_desc stays VISIBLE: only a null name hides it, as
            // the adapter test shows.
            assertEquals("", text(rows.get(i)));
            assertEquals(View.VISIBLE, shown(rows.get(i), R.id.txt_desc));
        }
        assertTrue(text(rows.get(7)).startsWith("Sandy Cheeks"));
    }

    @Test
    public void guideShowsMapStepsThenAddonSteps() throws InterruptedException {
        GuideActivity guide = launch(GuideActivity.class);
        RecyclerView rv = guide.findViewById(R.id.rv);
        assertEquals(LinearLayoutManager.VERTICAL, orientation(guide));
        List<View> rows = rows(rv);
        // Row 0 holds the map steps, and rows 1 to 4 are addon rows under one header.
        assertEquals(5, rows.size());
        String steps = text(rows.get(0));
        assertTrue(steps.contains("1. Click INSTALL MAP"));
        assertTrue(steps.contains("with name Sponge2 ."));
        assertTrue(steps.contains("4. Select newly created world"));
        // The steps row has no picture, nor does the last row, so img_desc is GONE in both.
        assertEquals(View.GONE, shown(rows.get(0), R.id.img_desc));
        int[] pictures = {R.drawable.sss1, R.drawable.sss2, R.drawable.sss3};
        for (int i = 1; i < 4; i++) {
            assertPicture(rows.get(i), pictures[i - 1]);
        }
        assertEquals(View.GONE, shown(rows.get(4), R.id.img_desc));
        assertEquals("Map Guide", text(header(rv, 0)));
        for (int i = 1; i < 5; i++) {
            assertEquals("Addon Guide", text(header(rv, i)));
        }
    }

    @Test
    public void backFinishesEitherScreenWithPushUp() {
        for (Activity screen : new Activity[]{launch(InfoActivity.class), launch(GuideActivity.class)}) {
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
            // Back must finish the screen and record push_up_in and push_up_out as its pending
            // transition.
            assertEquals(R.anim.push_up_in, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());
            assertEquals(R.anim.push_up_out, shadowOf(screen).getPendingTransitionExitAnimationResourceId());
        }
    }

    @Test
    public void landscapeRunsEitherListHorizontally() {
        // The qualifier is set before either launch, so both screens load their landscape
        // resources.
        RuntimeEnvironment.setQualifiers("land");
        for (Activity screen : new Activity[]{launch(InfoActivity.class), launch(GuideActivity.class)}) {
            assertEquals(LinearLayoutManager.HORIZONTAL, orientation(screen));
            // A non-null first child shows the horizontal list still lays out at least one row.
            assertNotNull(((RecyclerView) screen.findViewById(R.id.rv)).getChildAt(0));
        }
    }

    @Test
    public void rvAdapterHidesTextForNullNameAndPictureForIdZero() throws InterruptedException {
        // The first row has a picture but no text, and the second has HTML text and resource id 0,
        // which means no picture.
        RecyclerView rv = list(new RvAdapter(Arrays.asList(new Maps(null, "Map", R.drawable.sss2), new Maps("<b>Step</b> two", "Map", 0)), context));
        assertEquals(2, rv.getChildCount());
        assertEquals(View.GONE, shown(rv.getChildAt(0), R.id.txt_desc));
        assertPicture(rv.getChildAt(0), R.drawable.sss2);
        // The bold tags are rendered, so only the plain words remain.
        assertEquals("Step two", text(rv.getChildAt(1)));
        assertEquals(View.GONE, shown(rv.getChildAt(1), R.id.img_desc));
        assertRecycledRowShowsAgain(rv, 1, 0);
    }

    /** Rebinds the hidden row's holder to the other item and back, as scrolling recycles it. */
    static void assertRecycledRowShowsAgain(RecyclerView rv, int noPicture, int noText) {
        // Binding a holder that hid a view to an item that needs it proves the adapter sets
        // visibility both ways instead of only hiding. Here the holder that hid its picture is
        // bound to the item with a picture and then back to its own item.
        RecyclerView.ViewHolder recycled = rv.getChildViewHolder(rv.getChildAt(noPicture));
        rv.getAdapter().bindViewHolder(recycled, noText);
        assertEquals(View.VISIBLE, shown(recycled.itemView, R.id.img_desc));
        rv.getAdapter().bindViewHolder(recycled, noPicture);
        // After passing through the no-text item, the holder must show its text again for an item
        // that has a name.
        assertEquals(View.VISIBLE, shown(recycled.itemView, R.id.txt_desc));
    }

    @Test
    public void moreAppsShowsIconsUnderSharedColouredHeaders() throws Exception {
        File icon = folder.newFile("icon.png");
        // The raw bytes of sss1 are copied to a file, so Picasso loads the icon from a file URI
        // rather than a resource.
        Files.copy(context.getResources().openRawResource(R.drawable.sss1), icon.toPath(), StandardCopyOption.REPLACE_EXISTING);
        List<Data> apps = Arrays.asList(new Data("<b>Sponge</b> Run", "Addon", Uri.fromFile(icon).toString()),
                new Data(null, "Apps", Uri.fromFile(icon).toString()), new Data("Bikini", "Maps", null));
        MoreAppsAdapter adapter = new MoreAppsAdapter(apps, context, "More apps");
        // Rows bind from the constructor list, but headers read only what addAll stored, so both
        // are given the same list.
        adapter.addAll(apps);
        RecyclerView rv = list(adapter);
        // The decoration is added after list(), so it is the only one and sits at index 0, where
        // header() looks.
        rv.addItemDecoration(new StickyRecyclerHeadersDecoration(adapter));

        assertEquals(3, rv.getChildCount());
        assertEquals("Sponge Run", text(rv.getChildAt(0)));
        // Icons are resized to the more_apps dimensions, not the image dimensions used for Maps
        // rows.
        picture(rv.getChildAt(0), R.dimen.more_apps_width, R.dimen.more_apps_height);
        assertEquals(View.GONE, shown(rv.getChildAt(1), R.id.txt_desc));
        assertEquals("Bikini", text(rv.getChildAt(2)));
        assertEquals(View.GONE, shown(rv.getChildAt(2), R.id.img_desc));
        assertRecycledRowShowsAgain(rv, 2, 1);

        // "Addon" and "Apps" both start with 'A', so positions 0 and 1 share one header. That
        // header shows "Addon", from the first row in the group.
        assertSame(header(rv, 0), header(rv, 1));
        assertEquals("Addon", text(header(rv, 1)));
        assertNotEquals(header(rv, 0), header(rv, 2));
        assertEquals("Maps", text(header(rv, 2)));
        // The header background color must have an alpha of 150 out of 255.
        assertEquals(150, Color.alpha(((ColorDrawable) header(rv, 2).getBackground()).getColor()));
    }
}
