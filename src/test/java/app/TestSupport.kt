/*
 * Helpers for the tests: saving an ad config from JSON, running the main looper, and finding or
 * closing placeholder ads by walking a view tree, for plain views and dialogs alike.
 */
package app

import ad.core.AdConfig
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.google.gson.Gson
import com.zzhstudio.adcore.bean.AdConfigData
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Stores an ad config given as the JSON that the app keeps. */
fun storeAdConfig(json: String) =
    AdConfig.saveConfigJson(RuntimeEnvironment.getApplication(), Gson().fromJson(json, AdConfigData::class.java))

/** Runs what is queued on the main looper, as the app's callbacks come through it. */
fun idleMainLooper() = shadowOf(Looper.getMainLooper()).idle()

/**
 * The view itself, then each child's subtree in child order, depth first; a view that isn't a
 * group gives just itself.
 */
fun View.allViews(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).allViews() } } ?: emptyList())

/** The text of the placeholder ad shown in this view, or null. */
fun View.adText() = allViews().filterIsInstance<TextView>().map { it.text.toString() }.firstOrNull { it.startsWith("Ad:") }

/**
 * Searches the dialog's window; a dialog without a window throws.
 */
fun Dialog.adText() = window!!.decorView.adText()

/** Clicks the first close button, as the user closes the ad. */
fun View.clickClose() {
    // Throws NoSuchElementException when the tree holds no Button; the looper then runs what the
    // click queued.
    allViews().filterIsInstance<Button>().first().performClick()
    idleMainLooper()
}

fun Dialog.clickClose() = window!!.decorView.clickClose()
