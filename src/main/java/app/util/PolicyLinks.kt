/*
 * Each opener fires an ACTION_VIEW intent; the app's own pages are file names appended to
 * ApiClient.BASE_URL, so it must end with a slash.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.network.ApiClient

/**
 * Opens the policy pages in the browser: the app's own live on the backend's host.
 */
object PolicyLinks {
    fun openAppPolicy(context: Context) = open(context, ApiClient.BASE_URL + "privacy-policy.html")

    fun openGooglePolicy(context: Context) = open(context, "https://policies.google.com/privacy")

    fun openYoutubePolicy(context: Context) = open(context, "https://www.youtube.com/t/terms")

    fun openDisclaimer(context: Context) = open(context, ApiClient.BASE_URL + "disclaimer.html")

    private fun open(context: Context, url: String) {
        // Nothing is caught: with no app to handle the link, ActivityNotFoundException reaches the
        // caller.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
