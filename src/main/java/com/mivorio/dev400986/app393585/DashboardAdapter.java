/*
 * Feeds a list or grid with one row per entry of the activity_000 title array; each row shows a
 * title, a subtitle that is hidden when empty, and a thumbnail. Titles and subtitles are read once
 * in the constructor, while thumbnails come from a ThumbnailLoader backed by an LruDrawableCache.
 * getView shows a cached drawable at once. Otherwise it queues a LoadTask on the loader's pending
 * list, starts or restarts the loader thread, and leaves a DrawableViewCallback that sets the
 * image later if the view's tag still matches the position. releaseResources and refreshLoader let
 * the owner recycle and reload the icon array.
 */
package com.mivorio.dev400986.app393585;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A generic adapter that displays title, subtitle, and an optional ImageView.
 *
 */
public final class DashboardAdapter extends BaseAdapter {
    private final Context context;
    protected final LayoutInflater inflater;
    /**
     * Resource ids set by the constructor; getView inflates rowLayoutId and looks up the three
     * child views by these ids once per newly inflated row.
     */
    protected int rowLayoutId;
    protected int thumbnailId;
    protected int titleId;
    protected int subtitleId;
    private ThumbnailLoader loader = null;
    private Bitmap placeholderBitmap = null;
    private String[] titles;
    private String[] subtitles;
    private TypedArray iconArray;
    private int secondaryColor;
    /**
     * Final and set to true in the constructor, so subtitle visibility depends only on whether the
     * text is empty.
     */
    private final boolean showSubtitle;

    /**
     * Creates a new DashboardAdapter.
     * @param c is the Context to inflate Views
     */
    public DashboardAdapter(Context c) {
        context = c;
        inflater = LayoutInflater.from(context);
        rowLayoutId = R.layout.mivorio_dashboard_buttongrid_row;
        thumbnailId = R.id.dashboard_thumbnail;
        titleId = R.id.dashboard_title;
        subtitleId = R.id.dashboard_subtitle;
        showSubtitle = true;
        Resources res = context.getResources();
        if (res != null) {
            // getView indexes titles and subtitles with the same position, while getCount returns
            // titles.length. The subtitle array must therefore be at least as long as the title
            // array.
            titles = res.getStringArray(R.array.activity_000_titles);
            subtitles = res.getStringArray(R.array.activity_000_subtitles);
            // Thumbnail images
            loader = new ThumbnailLoader(new LruDrawableCache(context), c);
            try {
                // The early return keeps the fallback below from overwriting a color found in
                // resources; a NotFoundException falls through to it.
                secondaryColor = res.getColor(R.color.secondary_color);
                return;
            } catch (Resources.NotFoundException fallback) {
                // Use the default color below
            }
        }
        // Reached when resources are null or the color lookup throws; 0xff0084c1 has alpha ff, so
        // it is fully opaque.
        secondaryColor = 0xff0084c1;
    }

    /**
     * Release and recycle Drawables used by this Adapter.
     */
    public void releaseResources() {
        // After this call, thumbnails not already cached load only once the loader has a new
        // TypedArray. That happens through refreshLoader, or through LoadRunnable on its next
        // cache miss, which reloads the array when its reference is null.
        if (iconArray != null) {
            iconArray.recycle();
        }
        if (loader != null) {
            loader.recycleIcons();
        }
    }

    /**
     * Release and reload Drawables used by this Adapter.
     */
    public void refreshLoader(Context refreshContext) {
        // Does nothing if either the context or the loader is null. Otherwise the loader recycles
        // its current TypedArray and obtains a fresh one from the new context's resources.
        if (refreshContext != null && loader != null) {
            Resources r = refreshContext.getResources();
            if (r != null) {
                loader.reloadIcons(r);
            }
        }
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        // Rows have no backing object, so callers get null and must work from the position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled convertView already carries its DashboardViewHolder as its tag, so the
        // child-view lookups run only for newly inflated rows.
        if (convertView == null) {
            convertView = inflater.inflate(rowLayoutId, parent, false);
            if (convertView != null) {
                DashboardViewHolder holder = new DashboardViewHolder();
                holder.titleView = convertView.findViewById(titleId);
                holder.subtitleView = convertView.findViewById(subtitleId);
                holder.thumbnailView = convertView.findViewById(thumbnailId);
                convertView.setTag(holder);
            }
        }
        if (convertView != null) {
            DashboardViewHolder holder = (DashboardViewHolder)convertView.getTag();
            if (holder != null) {
                if (holder.thumbnailView != null) {
                    DrawableViewCallback iconAction = new DrawableViewCallback(holder.thumbnailView, position);
                    // Tagging the ImageView with its position lets DrawableViewCallback discard a
                    // late result after the view has been reused for another row. For example, a
                    // load queued for position 3 is dropped if the view now has tag 7.
                    holder.thumbnailView.setTag(position);
                    Drawable iconDrawable = null;
                    // containsDrawable can be true while getDrawable returns null because the
                    // cache's context is gone. The null check below therefore decides whether to
                    // queue a load.
                    if (loader.cache.containsDrawable(position)) {
                        iconDrawable = loader.cache.getDrawable(position);
                    }
                    if (iconDrawable == null) {
                        // Queue the icon to be loaded in the background
                        LoadTask task = new LoadTask(loader, (byte) 0);
                        task.position = position;
                        task.callback = iconAction;
                        loader.pendingTasks.add(task);
                        // A Thread can be started only once. A NEW thread is started, and a
                        // TERMINATED one is replaced by a fresh Thread running the same
                        // loaderRunnable. A thread in any other state is left alone, since its
                        // loop keeps taking tasks while pendingTasks is non-empty.
                        if (loader.loaderThread.getState() == Thread.State.NEW) {
                            loader.loaderThread.start();
                        } else if (loader.loaderThread.getState() == Thread.State.TERMINATED) {
                            loader.loaderThread = new Thread(loader.loaderRunnable);
                            loader.loaderThread.start();
                        }
                    }
                    if (iconDrawable != null) {
                        holder.thumbnailView.setImageDrawable(iconDrawable);
                        // Clearing the tag means any callback still pending for this view no
                        // longer matches, so it cannot overwrite the cached image.
                        holder.thumbnailView.setTag(null);
                    } else {
                        // Show an empty image until the icon is loaded
                        holder.thumbnailView.setImageBitmap(null);
                    }
                }
                if (holder.subtitleView != null) {
                    String subText = subtitles[position];
                    holder.subtitleView.setText(subText);
                    // The text is set before the visibility test, so a recycled row never keeps an
                    // old string. An empty subtitle uses GONE so it takes no space.
                    if (showSubtitle && (!subText.equals(""))) {
                        holder.subtitleView.setVisibility(View.VISIBLE);
                    } else {
                        holder.subtitleView.setVisibility(View.GONE);
                    }
                }
                if (holder.titleView != null) {
                    holder.titleView.setText(titles[position]);
                }
            }
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are the positions themselves, so they stay stable as long as the title array is
        // fixed.
        return true;
    }
}
