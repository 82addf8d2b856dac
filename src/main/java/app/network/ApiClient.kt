/*
 * Creates MusicApi through RetrofitFactory with the base URL and a map of build and default-locale
 * values.
 */
package app.network

import app.ads.AppConfig
import app.base.net.RetrofitFactory
import java.util.Locale

object ApiClient {
    const val BASE_URL = "https://backend.example/"
    /**
     * The locale is read on each call, so a US English device gives regionCode US and lang en_US.
     */
    fun getApi(): MusicApi {
        return  RetrofitFactory.create(
            BASE_URL,
            mapOf(
                "sysType" to "1",
                "appCode" to AppConfig.BUILD_NUMBER.toString(),
                "version" to AppConfig.VERSION_NAME,
                "regionCode" to Locale.getDefault().country,
                "lang" to Locale.getDefault().toString()
            ),
            MusicApi::class.java
        )
    }
}
