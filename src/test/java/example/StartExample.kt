/*
 * Starts the launcher activity under Robolectric and prints its title and the text of the four
 * policy links, for reading rather than asserting.
 */
package example

import android.widget.TextView
import app.MainActivity
import com.intlscapp.jpenka.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command: Robolectric, as the host, creates the manifest's Application and
 * launches the launcher activity; this prints what the screen shows. Not run by `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println("Title: " + activity.title)
        // The same four links whose pages StartTest checks.
        for (id in listOf(R.id.tv_app_policy, R.id.tv_google_policy, R.id.tv_youtube_policy, R.id.tv_disclaimer)) {
            println("Link: " + activity.findViewById<TextView>(id).text)
        }
    }
}
