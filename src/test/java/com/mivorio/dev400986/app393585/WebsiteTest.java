/*
 * Drives the web section activities under Robolectric through their start page, page extra,
 * restored state, refresh spinner, back history, downloads, geolocation answer, home button and
 * about dialog. Every class listed in R.array.activity_000_classes is checked for its start page,
 * and the other tests loop over FAMILIES. Page loads and user actions are faked through the shadow
 * WebView: history entries are pushed and the registered clients and listeners are called
 * directly, so no page is really fetched.
 */
package com.mivorio.dev400986.app393585;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web section screens. Website229647..229650 and Website229685..229688 are
 * written apart, so each check runs on one screen of each family.
 */
@RunWith(RobolectricTestRunner.class)
public class WebsiteTest {

    /**
     * A family left out of this list is covered only by everyScreenLoadsItsStartPage.
     */
    private static final List<Class<? extends Activity>> FAMILIES = Arrays.<Class<? extends Activity>>asList(Website229647.class, Website229685.class);
    /**
     * This key must match the extra name the screens read from their intent.
     */
    private static final String PAGE_EXTRA = "com.mivorio.dev400986.app393585.NAVIGATION_PAGE";
    private static final String DEVELOPER_PAGE = "http://developer.example/profiles/sampledev";

    /**
     * setup() takes the screen to resumed and visible, so its WebView is loaded and its options
     * menu is built.
     */
    private static Activity open(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static WebView webViewOf(Activity screen) {
        return (WebView) screen.findViewById(R.id.webView1);
    }

    private static String assetUrl(Class<?> screen, String page) {
        return "file:///android_asset/" + screen.getSimpleName() + page;
    }

    /** The refresh item shows the spinner layout in place of its button. */
    private static boolean spinnerShown(Activity screen) {
        // Searches the decor view because the action bar sits outside the content view. When no
        // view has this id, instanceof gives false.
        return screen.getWindow().getDecorView().findViewById(R.id.refresh) instanceof ProgressBar;
    }

    /**
     * Activity's default back handling starts tracking on the down event and acts on the up event,
     * so both are sent.
     */
    private static void pressBack(Activity screen) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void everyScreenLoadsItsStartPage() throws Exception {
        // get() only constructs the dashboard, which is enough to read its resources.
        Activity dashboard = Robolectric.buildActivity(Dashboard_000.class).get();
        for (String name : dashboard.getResources().getStringArray(R.array.activity_000_classes)) {
            // Class.forName throws for a name with no class, and asSubclass throws for a class
            // that is not an Activity.
            Class<? extends Activity> screen = Class.forName(name).asSubclass(Activity.class);
            Activity opened = open(screen);
            assertEquals(assetUrl(screen, "/index.html"), shadowOf(webViewOf(opened)).getLastLoadedUrl());
            // Opening the asset throws IOException when the page file is missing, so this also
            // proves the start page exists.
            opened.getAssets().open(screen.getSimpleName() + "/index.html").close();
        }
    }

    @Test
    public void navigationPageExtraLoadsThatAssetPage() {
        for (Class<? extends Activity> screen : FAMILIES) {
            Intent intent = new Intent().putExtra(PAGE_EXTRA, "/news.html");
            // The intent is passed at build time so the extra is already there when onCreate reads
            // it.
            Activity opened = Robolectric.buildActivity(screen, intent).setup().get();
            assertEquals(assetUrl(screen, "/news.html"), shadowOf(webViewOf(opened)).getLastLoadedUrl());
        }
    }

    @Test
    public void savedStateIsRestoredWhenThereIsNoExtra() {
        for (Class<? extends Activity> screen : FAMILIES) {
            ActivityController<? extends Activity> first = Robolectric.buildActivity(screen).setup();
            // Makes news.html the current entry, so the saved state differs from the start page a
            // fresh screen would load.
            shadowOf(webViewOf(first.get())).pushEntryToHistory(assetUrl(screen, "/news.html"));
            Bundle state = new Bundle();
            first.saveInstanceState(state);
            // The rebuilt screen gets the bundle but no extra, so it has to restore the saved page
            // instead of loading index.html.
            WebView restored = webViewOf(Robolectric.buildActivity(screen).setup(state).get());
            assertEquals(assetUrl(screen, "/news.html"), restored.getUrl());
        }
    }

    @Test
    public void refreshReloadsAndItsSpinnerFollowsThePageLoad() {
        for (Class<? extends Activity> screen : FAMILIES) {
            Activity opened = open(screen);
            WebView webView = webViewOf(opened);
            // clickMenuItem goes through onOptionsItemSelected, and exactly one reload must
            // follow.
            shadowOf(opened).clickMenuItem(R.id.refresh);
            assertEquals(1, shadowOf(webView).getReloadInvocations());
            WebViewClient client = shadowOf(webView).getWebViewClient();
            // Calls the screen's own WebViewClient directly. The spinner must appear on page start
            // and go again on page finish.
            client.onPageStarted(webView, webView.getUrl(), null);
            assertTrue(spinnerShown(opened));
            client.onPageFinished(webView, webView.getUrl());
            assertFalse(spinnerShown(opened));
        }
    }

    @Test
    public void spinnerAskedForBeforeTheMenuShowsOnceItIsBuilt() {
        for (Class<? extends Activity> screen : FAMILIES) {
            // Only create() has run, so the menu does not exist yet when the page start arrives.
            // The screen must remember the request and show the spinner once start through visible
            // build the menu.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).create();
            WebView webView = webViewOf(controller.get());
            shadowOf(webView).getWebViewClient().onPageStarted(webView, webView.getUrl(), null);
            controller.start().postCreate(null).resume().visible();
            assertTrue(spinnerShown(controller.get()));
        }
    }

    @Test
    public void backGoesThroughTheHistoryThenLeaves() {
        for (Class<? extends Activity> screen : FAMILIES) {
            Activity opened = open(screen);
            WebView webView = webViewOf(opened);
            shadowOf(webView).pushEntryToHistory(assetUrl(screen, "/index.html"));
            shadowOf(webView).pushEntryToHistory(assetUrl(screen, "/news.html"));
            // With index and news pushed, the first back steps to index and the screen stays.
            pressBack(opened);
            assertEquals(assetUrl(screen, "/index.html"), webView.getUrl());
            assertFalse(opened.isFinishing());
            // With nothing earlier left in the history, the second back finishes the screen.
            pressBack(opened);
            assertTrue(opened.isFinishing());
        }
    }

    @Test
    public void downloadIsHandedToTheSystem() {
        for (Class<? extends Activity> screen : FAMILIES) {
            Activity opened = open(screen);
            String url = "http://example.com/file.pdf";
            // Arguments are url, user agent, content disposition, MIME type and length. Only the
            // url is expected in the resulting intent.
            shadowOf(webViewOf(opened)).getDownloadListener().onDownloadStart(url, "agent", "attachment", "application/pdf", 100);
            // This is null if the screen started nothing, and the next line then fails.
            Intent started = shadowOf(opened).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(Uri.parse(url), started.getData());
        }
    }

    @Test
    public void geolocationIsAnsweredWithTheScreensSetting() throws Exception {
        for (Class<? extends Activity> screen : FAMILIES) {
            Activity opened = open(screen);
            WebChromeClient client = shadowOf(webViewOf(opened)).getWebChromeClient();
            // The array lets the lambda write the answer. It starts as true, the opposite of the
            // first expected answer, so a callback that is never invoked also fails the test.
            final boolean[] allowed = {true};
            client.onGeolocationPermissionsShowPrompt("http://example.com", (origin, allow, retain) -> allowed[0] = allow);
            assertFalse(allowed[0]);
            // setBoolean without setAccessible works only because geolocationEnabled is declared
            // non-private on the screen class itself, in this package.
            screen.getDeclaredField("geolocationEnabled").setBoolean(opened, true);
            client.onGeolocationPermissionsShowPrompt("http://example.com", (origin, allow, retain) -> allowed[0] = allow);
            assertTrue(allowed[0]);
        }
    }

    @Test
    public void homeShowsTheGridIconAndGoesBackToTheDashboard() {
        for (Class<? extends Activity> screen : FAMILIES) {
            Activity opened = open(screen);
            ImageView home = (ImageView) opened.getWindow().getDecorView().findViewById(android.R.id.home);
            // Checks that the home button's drawable was built from button_grid.
            assertEquals(R.drawable.button_grid, shadowOf(home.getDrawable()).getCreatedFromResId());
            shadowOf(opened).clickMenuItem(android.R.id.home);
            Intent started = shadowOf(opened).getNextStartedActivity();
            assertEquals(Dashboard_000.class.getName(), started.getComponent().getClassName());
            // The flag is tested as a bit so that other flags on the intent are allowed.
            assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        }
    }

    @Test
    public void aboutShowsTheAppsVersionBuildAndDeveloperPage() {
        for (Class<? extends Activity> screen : FAMILIES) {
            Activity opened = open(screen);
            shadowOf(opened).clickMenuItem(R.id.about);
            // getLatestDialog returns the most recently shown dialog, which the about item must
            // make an AlertDialog.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("About Web Sections", shadowOf(dialog).getTitle().toString());
            assertEquals("Version 4.0.11", ((TextView) dialog.findViewById(R.id.app_version)).getText().toString());
            assertEquals("Build 4.0.11/313", ((TextView) dialog.findViewById(R.id.build_version)).getText().toString());
            assertEquals("Copyright 2014", ((TextView) dialog.findViewById(R.id.copyright)).getText().toString());
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.app_developer).getVisibility());
            // The separator, custom text and analytics notice must all be GONE, not merely
            // invisible.
            for (int hidden : new int[] {R.id.about_separator, R.id.custom_text, R.id.analytics_notice}) {
                assertEquals(View.GONE, dialog.findViewById(hidden).getVisibility());
            }
            // Tapping the logo must start an ACTION_VIEW on DEVELOPER_PAGE.
            dialog.findViewById(R.id.mivorio_logo).performClick();
            Intent started = shadowOf(opened).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(Uri.parse(DEVELOPER_PAGE), started.getData());
        }
    }
}
