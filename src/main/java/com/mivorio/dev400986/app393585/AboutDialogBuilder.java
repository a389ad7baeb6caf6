package com.mivorio.dev400986.app393585;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

/**
 * Builds the "About" dialog of the application.
 */
final class AboutDialogBuilder {

    /**
     * Builds the about dialog.
     * @param context is the context where the dialog will be displayed.
     * @return the AlertDialog to be displayed.
     */
    static AlertDialog createAboutDialog(Context context) {
        // The app name is passed as the format argument of the title string.
        final String about_title = context.getString(R.string.about_dialog_title, context.getString(R.string.app_name));
        // Inflating the view and building the dialog through this wrapper makes both use the
        // AboutDialog style rather than the caller's theme.
        ContextThemeWrapper contextWrapper = new ContextThemeWrapper(context, R.style.AboutDialog);
        View about_view = View.inflate(contextWrapper, R.layout.about_dialog, null);
        // Set the version #
        TextView versionView = about_view.findViewById(R.id.app_version);
        // Every view in the layout is optional. A missing id skips that field instead of failing.
        if (versionView != null) {
            String version = getAppVersion(context);
            // The format result is parsed as HTML, so markup in the string resource is kept. An
            // empty version still fills the placeholder.
            versionView.setText(Html.fromHtml(context.getString(R.string.about_dialog_app_version, version)));
        }
        // Set developed by
        TextView developedByView = about_view.findViewById(R.id.app_developer);
        if (developedByView != null) {
            // Without LinkMovementMethod the anchor is drawn but does not respond to taps.
            developedByView.setMovementMethod(LinkMovementMethod.getInstance());
            String developedBy = context.getString(R.string.about_dialog_developed_by, "<b><a href=\"http://developer.example/profiles/sampledev\">sampledev</a></b>");
            developedByView.setText(Html.fromHtml(developedBy));
            // The view is made visible here whatever visibility the layout gives it.
            developedByView.setVisibility(View.VISIBLE);
        }
        // Set the build version
        TextView buildView = about_view.findViewById(R.id.build_version);
        if (buildView != null) {
            String buildVersion = context.getString(R.string.about_dialog_build_version, "4.0.11/313");
            buildView.setText(buildVersion);
        }
        // Set the copyright notice
        TextView copyrightView = about_view.findViewById(R.id.copyright);
        if (copyrightView != null) {
            String copyright = context.getString(R.string.about_dialog_copyright, "2014");
            copyrightView.setText(copyright);
        }
        // Set the click listener for the Mivorio fields
        final MivorioClickListener listener = new MivorioClickListener(context);
        // Hide the separator
        View separator = about_view.findViewById(R.id.about_separator);
        if (separator != null) {
            separator.setVisibility(View.GONE);
        }
        TextView mivorioView = about_view.findViewById(R.id.about_mivorio);
        if (mivorioView != null) {
            mivorioView.setMovementMethod(LinkMovementMethod.getInstance());
            String about_mivorio = context.getString(R.string.about_dialog_mivorio_blurb, "<b><a href=\"http://developer.example/profiles/sampledev\">Mivorio</a></b>");
            mivorioView.setText(Html.fromHtml(about_mivorio));
        }
        View mivorioLogo = about_view.findViewById(R.id.mivorio_logo);
        if (mivorioLogo != null) {
            // The logo and the banner share one listener instance.
            mivorioLogo.setOnClickListener(listener);
        }
        View mivorioBanner = about_view.findViewById(R.id.mivorio_banner);
        if (mivorioBanner != null) {
            mivorioBanner.setOnClickListener(listener);
        }
        // Do not show the custom text section
        TextView customText = about_view.findViewById(R.id.custom_text);
        if (customText != null) {
            customText.setVisibility(View.GONE);
        }
        AnalyticsSettings.init();
        // The analytics notice is always hidden
        View analyticsNotice = about_view.findViewById(R.id.analytics_notice);
        if (analyticsNotice != null) {
            analyticsNotice.setVisibility(View.GONE);
        }
        // The OK button has a null listener, so tapping it only dismisses the dialog. The dialog
        // is returned without being shown.
        return new AlertDialog.Builder(contextWrapper)
                .setTitle(about_title)
                .setView(about_view)
                .setPositiveButton(android.R.string.ok, null)
                .setIcon(R.drawable.ic_launcher_icon)
                .create();
    }

    /**
     * Gets a string containing the version name of the app.
     * @return the version string, or an empty string if it is not found.
     */
    private static String getAppVersion(Context context) {
        // The empty string is returned only when the package lookup throws. Otherwise versionName
        // is returned as it is.
        String result = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            result = packageInfo.versionName;
            return result;
        } catch (PackageManager.NameNotFoundException e) {
            // squelch
        }
        return result;
    }
}
