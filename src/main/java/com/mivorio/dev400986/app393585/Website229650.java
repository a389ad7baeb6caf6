/*
 * Activity that shows one WebView with JavaScript, DOM storage, database storage and zoom enabled.
 * It chooses its first page from an intent extra, saved state or a string resource. Lifecycle
 * callbacks report to AppLifecycleTracker and pause or resume both the WebView and cookie syncing.
 * The refresh item kept from the options menu lets showProgress and hideProgress swap in a
 * spinner, and the back key walks WebView history before leaving.
 */
package com.mivorio.dev400986.app393585;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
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

public class Website229650 extends SherlockActivity {

	private static IconLoader iconLoader = new IconLoader();
	
	WebView webView;
	/**
	 * -1 means not yet chosen: onCreate asks ActionBarHelper only while it is still -1, and
	 * onStart reapplies the value to the action bar.
	 */
	int navigationMode = -1;
	private int pendingNavigationMode = -1;
	
	boolean loadingFlag = false;
	boolean progressVisible = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;
	
	private MenuItem refreshMenuItem;
	
	// Calls a no-argument WebView method by name, ignoring any failure.
	private void invokeWebViewMethod(String methodName) {
		if (webView != null) {
			Method method = null;
			try {
				// getMethod sees only public methods; if this WebView lacks the method, the
				// exception is swallowed and nothing is called.
				method = WebView.class.getMethod(methodName);
				if (method != null) {
					method.invoke(webView);
				}				
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}
	
	/**
	 * Does nothing until onCreateOptionsMenu has stored the refresh item.
	 */
	protected final void showProgress() {
        if (refreshMenuItem != null) {
        	refreshMenuItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }
    
    protected final void hideProgress() {
    	if (refreshMenuItem != null) {
    		refreshMenuItem.setActionView(null);	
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
		setContentView(R.layout.website229650);
		if (navigationMode == -1) {
			navigationMode = ActionBarHelper.getNavigationMode(this);
		}
		
		ActionBar bar = this.getSupportActionBar();
		if (bar != null) {
			ActionBarHelper.setupHomeIcon(bar, false, iconLoader.getIcon(this, "button_grid"));
			ActionBarHelper.setupNavigation(bar, navigationMode);
		}
		
		// The CookieSyncManager instance must exist before onPause and onResume fetch it with
		// getInstance.
		CookieSyncManager.createInstance(this);
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Website229650ChromeClient(this, (byte) 0));
		
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
						
		webView.setWebViewClient(new Website229650WebViewClient(this, (byte) 0));
		
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// Database files go under this package's own data directory.
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);		
		// PluginState is available only from API 8, so older devices skip this call.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		
		// One flag drives all four zoom and viewport settings, so they change together.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		
		webView.setDownloadListener(new Website229650DownloadListener(this));
		
		String navigationPage = "";
		Intent intent = this.getIntent();
		if (intent != null) {
			navigationPage = intent.getStringExtra("com.mivorio.dev400986.app393585.NAVIGATION_PAGE");
		}
				
		if (navigationPage != null && !navigationPage.equals("")) {
			String urlTemplate = "file:///android_asset/Website229650%s";
			String url = String.format(urlTemplate, navigationPage);		
			webView.loadUrl(url);
		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(this.getString(R.string.Website229650_webview_content));
		}		
		AppInitializer.initialize(this);
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		// Dialog id 0 builds the about dialog; any other id goes to the base class.
		switch (id) {
			case 0:
				dialog = AboutDialogBuilder.createAboutDialog(this);
				break;
			default:
				dialog = super.onCreateDialog(id);
		}
		return dialog;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getSupportMenuInflater();		
		menuInflater.inflate(R.menu.webview_options_menu, menu);
		menuInflater.inflate(R.menu.default_options_menu, menu);
		this.refreshMenuItem = menu.findItem(R.id.refresh);
		if (progressVisible) {
			showProgress();
		}
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void onDestroy() {
		AppLifecycleTracker.onDestroy();
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back moves through WebView history and consumes the key; only when no history is left
		// does the activity get it.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean consumed = false;
		switch (item.getItemId()) {
			case R.id.refresh:
				if (webView != null) {
					webView.reload();
				}
				consumed = true;
				break;
			default:
				// The superclass sees the item only when ActionBarHelper returns false.
				consumed = ActionBarHelper.handleOptionsItem(this, item) || super.onOptionsItemSelected(item);
				break;
		}
		return consumed;
	}
	
	@Override
	protected void onPause() {
		// Trackers run before super.onPause, and the WebView and cookie sync pause after it.
		// onResume restarts them after super.onResume and tells the tracker last.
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
		// This saved history is what onCreate restores when no navigation page is given.
		webView.saveState(outState);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		AppLifecycleTracker.onStart();
		ActionBarHelper.updateNavigation(this.getSupportActionBar(), navigationMode);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		AppLifecycleTracker.onStop();
	}
}
