package firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** What a [configure] block runs on: the [FirebaseCrashlytics] instance it configures. */
class CrashlyticsConfig(val crashlytics: FirebaseCrashlytics)
