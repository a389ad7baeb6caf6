/*
 * Launches Dashboard_000 under Robolectric on a fixed 411x731dp xhdpi screen and waits in
 * awaitIcons until every tile shows its icon. It then prints each tile's title and subtitle and
 * draws the whole window into a PNG. Native graphics mode makes the drawing produce real pixels.
 */
package com.mivorio.dev400986.app393585;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Robolectric, standing in for Android, launches Dashboard_000, lets the icons arrive,
 * prints the tiles and writes the screen to target/dashboard.png.
 * Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        // setup() runs the lifecycle up to a resumed, visible activity, so the grid is laid out
        // and has child tiles.
        Dashboard_000 dashboard = Robolectric.buildActivity(Dashboard_000.class).setup().get();
        GridView grid = (GridView) dashboard.findViewById(R.id.gridview);
        awaitIcons(grid);
        // getChildCount counts only the tiles laid out on screen, not every adapter item.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            System.out.println(((TextView) tile.findViewById(R.id.dashboard_title)).getText() + " - "
                    + ((TextView) tile.findViewById(R.id.dashboard_subtitle)).getText());
        }
        View screen = dashboard.getWindow().getDecorView();
        // The decor view's size comes from the screen qualifiers. For example, 411dp at xhdpi's 2x
        // density gives a width of 822 pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and the target folder must
        // already exist or FileOutputStream throws.
        FileOutputStream out = new FileOutputStream("target/dashboard.png");
        // PNG is lossless, so the quality argument of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Screen written to target/dashboard.png");
    }

    /**
     * Runs the main looper until every tile's thumbnail has its icon, for at most five seconds.
     */
    static void awaitIcons(GridView grid) throws InterruptedException {
        // 100 tries with a 50 ms sleep each give the five-second limit. After that the method
        // returns without failing, and the screen may be written with empty thumbnails.
        for (int tries = 0; tries < 100; tries++) {
            // idle() runs the tasks already posted to the main looper, which is where results
            // handed back from background work get applied.
            shadowOf(grid.getContext().getMainLooper()).idle();
            // Starting from false on an empty grid keeps the loop waiting until tiles exist.
            boolean all = grid.getChildCount() > 0;
            for (int i = 0; i < grid.getChildCount(); i++) {
                // The tag is cleared when the icon is set; until then the thumbnail shows an empty bitmap.
                all &= grid.getChildAt(i).findViewById(R.id.dashboard_thumbnail).getTag() == null;
            }
            if (all) {
                return;
            }
            // The real-time sleep lets background threads make progress between idles.
            Thread.sleep(50);
        }
    }
}
