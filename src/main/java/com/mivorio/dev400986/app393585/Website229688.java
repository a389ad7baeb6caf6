/*
 * Hosts web content in a WebView within an ActionBarSherlock activity. onCreate sets up the action
 * bar and the WebView, then loads a bundled asset page named by the launching intent, failing that
 * restores saved state, failing that loads a URL from a string resource. The other callbacks all
 * share that webView: they pause and resume it with the activity, save its state, and hand it the
 * back key and refresh item, while forwarding lifecycle events to AppLifecycleTracker.
 * navigationMode is captured in onCreate and reapplied in onStart.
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

public class Website229688 extends SherlockActivity {

    /**
     * Set by onCreate from the layout; onKeyDown and onSaveInstanceState use it unchecked, so they
     * depend on onCreate having run first.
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
				// Passing no parameter types makes getMethod match only a public zero-argument
				// method; any lookup or invocation failure, including one from inside the method,
				// is swallowed.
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
		setContentView(R.layout.website229688);

		// -1 means not yet read. The navigation mode is captured once and restored in onStart.
		if (navigationMode == -1)
			navigationMode = ActionBarHelper.getNavigationMode(this);
		ActionBar supportActionBar = this.getSupportActionBar();
		if (supportActionBar != null) {
			ActionBarHelper.setupHomeIcon(supportActionBar, false, resourceHelper.getIcon(this, "button_grid"));
    		ActionBarHelper.setupNavigation(supportActionBar, navigationMode);
		}

        // createInstance is required before onResume and onPause call getInstance, which would
        // otherwise fail.
        CookieSyncManager.createInstance(this);

        webView = ((WebView)findViewById(R.id.webView1));
        webView.setWebChromeClient(new Website229688ChromeClient(this, (byte) 0));
        if(geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }
        webView.setWebViewClient(new Website229688ViewClient(this, (byte) 0));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Databases are kept under the app's data directory, e.g. package a.b gives
        // /data/data/a.b/databases/.
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
        	webView.getSettings().setPluginState( WebSettings.PluginState.ON);
        }
        // All four zoom and viewport settings track zoomEnabled, which begins true, so pages open
        // zoomed out to fit the screen and can be pinch-zoomed.
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled); 
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        webView.setDownloadListener(new Website229688DownloadListener(this));
        
        
        String navigationPage = "";
        Intent callingIntent = getIntent();
        if (callingIntent != null)
        	navigationPage = callingIntent.getStringExtra("com.mivorio.dev400986.app393585.NAVIGATION_PAGE");

		if ((navigationPage != null) && !navigationPage.equals("")) {
			String url = "file:///android_asset/Website229688" + navigationPage;
			webView.loadUrl(url);
		} else {
	        // Lacking a page extra, a saved bundle restores the WebView's previous pages in place
	        // of the default load.
	        if (savedInstanceState != null) {
	        	webView.restoreState(savedInstanceState);
	        } else {
	            webView.loadUrl(getString(R.string.Website229688_webview_content));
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
		// Stored for the progress helpers; null if neither menu resource defines R.id.refresh.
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
        // Back first moves through the WebView's history; only when it cannot go back does the key
        // fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
		// Refresh reloads the current page; all other items go to ActionBarHelper and, when it
		// returns false, to the superclass.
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
		// Saves the WebView state into the bundle that onCreate later hands to restoreState.
		webView.saveState(outState);
	}
	@Override
	protected void onStart() {
		super.onStart();
		AppLifecycleTracker.onStart();
        // Reapplies the navigation mode read in onCreate on every return to visibility.
        ActionBarHelper.updateNavigation(getSupportActionBar(), navigationMode);
	}
	@Override
	protected void onStop() {
		super.onStop();
		AppLifecycleTracker.onStop();
	}
	/**
	 * An instance field, so a recreated activity reads the mode again in onCreate.
	 */
	int navigationMode = -1;
	private static IconLoader resourceHelper = new IconLoader();
}
