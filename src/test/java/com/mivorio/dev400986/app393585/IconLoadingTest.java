/*
 * Robolectric tests of the icon pipeline below the dashboard: LruDrawableCache, ThumbnailLoader's
 * handling of queued LoadTasks, and DrawableViewCallback's delivery to an ImageView. Tasks run on
 * the test thread and the main looper is drained, so each result can be checked right after the
 * load call.
 */
package com.mivorio.dev400986.app393585;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules that the tile icons rest on: the cache, the background load and its delivery.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconLoadingTest {

    private Activity context;
    private ThumbnailLoader loader;
    /**
     * Collects every drawable the tasks' callbacks deliver, in order.
     */
    private final List<Drawable> delivered = new ArrayList<Drawable>();

    @Before
    public void createLoader() {
        context = Robolectric.buildActivity(Activity.class).get();
        loader = new ThumbnailLoader(new LruDrawableCache(context), context);
    }

    /** Queues a task for the position, runs the loader and delivers what it posts. */
    private void load(int position) {
        LoadTask task = new LoadTask(loader, (byte) 0);
        task.position = position;
        task.callback = delivered::add;
        loader.pendingTasks.add(task);
        // Running the loader's runnable directly processes the queued task on this thread; idling
        // the main looper then runs any delivery it posted.
        loader.loaderRunnable.run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cacheStoresBitmapsAndRendersOtherDrawables() {
        LruDrawableCache cache = new LruDrawableCache(context);
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        cache.putDrawable(1, new BitmapDrawable(context.getResources(), bitmap));
        assertSame(bitmap, ((BitmapDrawable) cache.getDrawable(1)).getBitmap());
        cache.putDrawable(2, new ColorDrawable(0xff00ff00));
        // A ColorDrawable has no intrinsic size, and the test expects it rendered into a 1 by 1
        // bitmap of its colour.
        Bitmap rendered = ((BitmapDrawable) cache.getDrawable(2)).getBitmap();
        assertEquals(1, rendered.getWidth());
        assertEquals(1, rendered.getHeight());
        assertEquals(0xff00ff00, rendered.getPixel(0, 0));
        assertFalse(cache.containsDrawable(3));
    }

    @Test
    public void positionsOutsideTheIconsAreDroppedWithoutCallback() {
        load(-1);
        // With eight icons the valid positions are 0 to 7, so -1 and 8 must produce neither a
        // callback nor a cache entry.
        load(8);
        assertTrue(delivered.isEmpty());
        assertFalse(loader.cache.containsDrawable(8));
    }

    @Test
    public void aCachedPositionIsDeliveredFromTheCache() {
        Bitmap cached = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        // Pre-filling position 2 makes the loader deliver that exact bitmap instead of reading the
        // icon array.
        loader.cache.putDrawable(2, new BitmapDrawable(context.getResources(), cached));
        load(2);
        assertEquals(1, delivered.size());
        assertSame(cached, ((BitmapDrawable) delivered.get(0)).getBitmap());
    }

    @Test
    public void aCollectedIconArrayIsReloadedFromTheContext() {
        // A reference to null acts like a collected array, so the loader must fetch the icons from
        // the context again.
        loader.typedArrayRef = new WeakReference<TypedArray>(null);
        load(1);
        assertEquals(1, delivered.size());
        assertTrue(loader.cache.containsDrawable(1));
    }

    @Test
    public void viewGetsTheDrawableOnlyWhileTaggedWithItsPosition() {
        ImageView view = new ImageView(context);
        Drawable icon = new ColorDrawable(0xffff0000);
        DrawableViewCallback callback = new DrawableViewCallback(view, 3);
        view.setTag(4);
        callback.onDrawableLoaded(icon);
        // Neither tag 4 nor the string "3" counts as position 3, so both deliveries are ignored;
        // only the Integer 3 lets the drawable through and clears the tag.
        view.setTag("3");
        callback.onDrawableLoaded(icon);
        assertNull(view.getDrawable());
        view.setTag(3);
        callback.onDrawableLoaded(icon);
        assertSame(icon, view.getDrawable());
        assertNull(view.getTag());
    }
}
