/*
 * Displays web content in a WebView hosted by an ActionBarSherlock activity. onCreate configures
 * the action bar and the WebView, then loads a bundled asset page named by the launching intent,
 * otherwise restores saved state, otherwise loads a URL from a string resource. The remaining
 * callbacks all work on that one webView: they pause and resume it with the activity, save its
 * state, and route the back key and refresh item to it, while passing lifecycle events to
 * AppLifecycleTracker. navigationMode is read in onCreate and reapplied in onStart.
 */
package com.mivorio.dev400986.app393585;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website229686 extends SherlockActivity {

    /**
     * Assigned in onCreate from the layout; onKeyDown and onSaveInstanceState dereference it
     * unchecked, so they assume onCreate has already run.
     */
    WebView webView;
    boolean showProgress = false;
    boolean geolocationEnabled = false;
    boolean loadFailed = false;
	private boolean zoomEnabled = true;
	private MenuItem refreshItem;
	private int defaultFlags = -1;

	// Calls a no-argument WebView method by name, if the platform has it.
	private void invokeWebViewMethod(String name) {
		if (webView != null) {
			try {
				// With no parameter types, getMethod matches only a public zero-argument method;
				// any lookup or invocation failure, including one raised inside the method, is
				// swallowed.
				Method method = WebView.class.getMethod(name);
				method.invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}

	protected final void showRefreshProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	protected final void hideRefreshProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}
	@Override
	public void onBackPressed() {
		AppLifecycleTracker.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
		setContentView(R.layout.website229686);

		// -1 marks the navigation mode as unread. It is read once and restored in onStart.
		if (navigationMode == -1)
			navigationMode = ActionBarHelper.getNavigationMode(this);
		ActionBar supportActionBar = this.getSupportActionBar();
		if (supportActionBar != null) {
			ActionBarHelper.setupHomeIcon(supportActionBar, false, resourceHelper.getIcon(this, "button_grid"));
    		ActionBarHelper.setupNavigation(supportActionBar, navigationMode);
		}

        // createInstance has to precede the getInstance calls in onResume and onPause, which would
        // otherwise fail.
        CookieSyncManager.createInstance(this);

        webView = ((WebView)findViewById(R.id.webView1));
        webView.setWebChromeClient(new Website229686ChromeClient(this, (byte) 0));
        if(geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }
        webView.setWebViewClient(new Website229686ViewClient(this, (byte) 0));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // The database path sits under the app's data directory, e.g. package a.b gives
        // /data/data/a.b/databases/.
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
        	webView.getSettings().setPluginState( WebSettings.PluginState.ON);
        }
        // These four zoom and viewport settings all follow zoomEnabled, initially true, so pages
        // open zoomed out to fit the screen and allow pinch zoom.
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled); 
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        webView.setDownloadListener(new Website229686DownloadListener(this));
        
        
        String navigationPage = "";
        Intent callingIntent = getIntent();
        if (callingIntent != null)
        	navigationPage = callingIntent.getStringExtra("com.mivorio.dev400986.app393585.NAVIGATION_PAGE");

		if ((navigationPage != null) && !navigationPage.equals("")) {
			String url = "file:///android_asset/Website229686" + navigationPage;
			webView.loadUrl(url);
		} else {
	        // With no page extra, a saved bundle brings back the WebView's earlier pages rather
	        // than reloading the default.
	        if (savedInstanceState != null) {
	        	webView.restoreState(savedInstanceState);
	        } else {
	            webView.loadUrl(getString(R.string.Website229686_webview_content));
	        }
        }

		AppInitializer.initialize(this);
		
    }

    @Override
    protected Dialog onCreateDialog(int id) {
    	Dialog dialog;
    	switch (id) {
    	case 0:
    		dialog = AboutDialogBuilder.createAboutDialog(this);
    		break;
    	default:
    		dialog = super.onCreateDialog(id);
    		break;
    	}
    	return dialog;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	MenuInflater menuInflater = this.getSupportMenuInflater();
    	menuInflater.inflate(R.menu.webview_options_menu, menu);
		menuInflater.inflate(R.menu.default_options_menu, menu);
		// Used by the progress helpers; remains null if neither menu resource defines
		// R.id.refresh.
		refreshItem = menu.findItem(R.id.refresh);
		if (showProgress)
			showRefreshProgress();
		return super.onCreateOptionsMenu(menu);
    }
	@Override
	protected void onDestroy() {
		AppLifecycleTracker.onDestroy();
		super.onDestroy();
	}
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks the WebView's history first; only when there is nothing to go back to
        // does it reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
		// Refresh reloads the current page; other items go to ActionBarHelper and, when it returns
		// false, on to the superclass.
		case R.id.refresh:
			if (webView != null)
				webView.reload();
			break;
		default:
			return ActionBarHelper.handleOptionsItem(this, item) || super.onOptionsItemSelected(item);
		}
		return true;
	}
	@Override
	protected void onPause() {
		AppLifecycleTracker.beforePause();
		AppLifecycleTracker.onPause();

		super.onPause();
        invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}
	@Override
	protected void onResume() {
		super.onResume();
        invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		AppLifecycleTracker.onResume(this);
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores the WebView state in the bundle that onCreate later passes to restoreState.
		webView.saveState(outState);
	}
	@Override
	protected void onStart() {
		super.onStart();
		AppLifecycleTracker.onStart();
        // Reapplies the mode captured in onCreate whenever the activity becomes visible.
        ActionBarHelper.updateNavigation(getSupportActionBar(), navigationMode);
	}
	@Override
	protected void onStop() {
		super.onStop();
		AppLifecycleTracker.onStop();
	}
	/**
	 * Held per instance, so a recreated activity reads the mode again in onCreate.
	 */
	int navigationMode = -1;
	private static IconLoader resourceHelper = new IconLoader();
}
