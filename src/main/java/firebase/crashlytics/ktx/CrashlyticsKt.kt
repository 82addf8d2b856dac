package firebase.crashlytics.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal const val LIBRARY_NAME = "fire-cls-ktx"

/** The default [FirebaseCrashlytics] instance. */
val Firebase.crashlytics
  get() = FirebaseCrashlytics.getInstance()

/**
 * Runs [init] on a [CrashlyticsConfig] that wraps this [FirebaseCrashlytics] instance.
 */
fun FirebaseCrashlytics.configure(init: CrashlyticsConfig.() -> Unit) {
  // Every call wraps this instance in a new CrashlyticsConfig and runs init on it at once.
  CrashlyticsConfig(this).init()
}
