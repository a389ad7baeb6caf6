/*
 * Builds the dashboard as a grid fed by DashboardAdapter. A tap on a tile starts the activity
 * named at the same index of the activity_000_classes array. GridColumnsLayoutListener settles the
 * column count after layout, and the adapter's resources are released when the activity is
 * destroyed.
 */
package com.mivorio.dev400986.app393585;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The start screen: a grid with one tile per web section. A tap opens that section's screen.
 */
public class Dashboard_000 extends SherlockActivity implements ClassNameProvider {

    /**
     * Held so that onDestroy can release what the adapter holds.
     */
    private DashboardAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard);
        GridView gridView = (GridView) findViewById(R.id.gridview);
        adapter = new DashboardAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position must index both the adapter's tiles and the class-name array, so
                // the two arrays need the same order and length.
                startActivity(new Intent().setClassName(Dashboard_000.this, getClassNamesArray(Dashboard_000.this)[position]));
            }
        });
        gridView.getViewTreeObserver().addOnGlobalLayoutListener(new GridColumnsLayoutListener(this));
    }

    @Override
    protected void onDestroy() {
        adapter.releaseResources();
        super.onDestroy();
    }

    @Override
    public String[] getClassNamesArray(Context context) {
        return context.getResources().getStringArray(R.array.activity_000_classes);
    }
}
