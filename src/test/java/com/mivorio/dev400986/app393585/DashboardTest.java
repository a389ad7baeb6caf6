/*
 * Robolectric tests of the dashboard on a 411 by 731 dp xhdpi screen with native graphics, so icon
 * pixels can be read. Each test starts a fresh Dashboard_000 and checks its eight tiles. They
 * cover titles, subtitles and icons taken from the resource arrays, the column count against the
 * grid width, and which screen a tap starts. They also cover how DashboardAdapter reloads released
 * icons and reuses a recycled row.
 */
package com.mivorio.dev400986.app393585;

import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * The dashboard: its tiles, columns, taps and icon reloading.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class DashboardTest {

    private Dashboard_000 dashboard;
    private GridView grid;
    private Resources res;

    @Before
    public void startDashboard() {
        // setup() takes the activity through create, start, resume and visible, so the grid is
        // laid out and has children.
        dashboard = Robolectric.buildActivity(Dashboard_000.class).setup().get();
        grid = (GridView) dashboard.findViewById(R.id.gridview);
        res = dashboard.getResources();
    }

    /** The colour of an icon, to tell the eight icons apart. */
    private static int colourOf(ImageView thumbnail) {
        // Reads the top-left pixel; this assumes a BitmapDrawable and icons that differ at that
        // pixel.
        return ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getPixel(0, 0);
    }

    /** Checks that every tile shows the icon of its own position. */
    private void assertEachTileHasItsIcon() {
        TypedArray icons = res.obtainTypedArray(R.array.activity_000_icons);
        for (int i = 0; i < grid.getChildCount(); i++) {
            ImageView thumbnail = (ImageView) grid.getChildAt(i).findViewById(R.id.dashboard_thumbnail);
            // Tile i must match entry i of the icons array, and a null tag shows that no load is
            // still waiting for that view.
            assertEquals(((BitmapDrawable) icons.getDrawable(i)).getBitmap().getPixel(0, 0), colourOf(thumbnail));
            assertNull(thumbnail.getTag());
        }
        icons.recycle();
    }

    @Test
    public void startShowsOneTileAPerTitleWithSubtitleAndIcon() throws Exception {
        Start.awaitIcons(grid);
        String[] titles = res.getStringArray(R.array.activity_000_titles);
        String[] subtitles = res.getStringArray(R.array.activity_000_subtitles);
        assertEquals(8, grid.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            View tile = grid.getChildAt(i);
            assertEquals(titles[i], ((TextView) tile.findViewById(R.id.dashboard_title)).getText().toString());
            TextView subtitle = (TextView) tile.findViewById(R.id.dashboard_subtitle);
            assertEquals(subtitles[i], subtitle.getText().toString());
            // An empty subtitle is hidden with GONE rather than left as a blank line.
            assertEquals(subtitles[i].isEmpty() ? View.GONE : View.VISIBLE, subtitle.getVisibility());
        }
        assertEachTileHasItsIcon();
    }

    @Test
    public void gridHasTwoColumnsUpTo1000PxWide() {
        // At xhdpi one dp is two pixels, so 411 dp gives 822 px, below the 1000 px at which a
        // third column appears; 501 dp gives 1002 px.
        assertEquals(822, grid.getWidth());
        assertEquals(2, grid.getNumColumns());
    }

    @Test
    @Config(qualifiers = "w501dp-h731dp-xhdpi")
    public void gridHasThreeColumnsAbove1000PxWide() {
        assertEquals(1002, grid.getWidth());
        assertEquals(3, grid.getNumColumns());
    }

    @Test
    public void tappingATileStartsTheScreenOfItsPosition() {
        // Position 5 is the sixth entry of activity_000_classes, which the test expects to name
        // Website229686.
        grid.performItemClick(grid.getChildAt(5), 5, 5);
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Website229686.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void releasedIconsAreLoadedAgainAfterRefresh() throws Exception {
        DashboardAdapter adapter = new DashboardAdapter(dashboard);
        // Releasing the adapter and then refreshing its loader before the adapter is attached must
        // still yield every icon.
        adapter.releaseResources();
        adapter.refreshLoader(dashboard);
        grid.setAdapter(adapter);
        Start.awaitIcons(grid);
        assertEachTileHasItsIcon();
    }

    @Test
    public void recycledRowKeepsItsHolderAndGetsACachedIconAtOnce() throws Exception {
        Start.awaitIcons(grid);
        View row = grid.getChildAt(0);
        Object holder = row.getTag();
        ImageView thumbnail = (ImageView) row.findViewById(R.id.dashboard_thumbnail);
        int colourOfThird = colourOf((ImageView) grid.getChildAt(3).findViewById(R.id.dashboard_thumbnail));
        // Passing row as convertView for position 3 must return the same view and holder. It must
        // also set the already cached icon at once with no pending tag, and change the title.
        View again = grid.getAdapter().getView(3, row, grid);
        assertSame(row, again);
        assertSame(holder, again.getTag());
        assertEquals(colourOfThird, colourOf(thumbnail));
        assertNull(thumbnail.getTag());
        assertEquals(res.getStringArray(R.array.activity_000_titles)[3], ((TextView) row.findViewById(R.id.dashboard_title)).getText().toString());
    }
}
