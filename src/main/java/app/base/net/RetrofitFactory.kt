/*
 * Builds a Retrofit service on its own OkHttp client, with Gson converting bodies and one fixed
 * set of headers added to every request.
 */
package app.base.net

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {
    /** JVM system property that, when set, replaces the base URL (e.g. the stub backend's). */
    const val BASE_URL_PROPERTY = "music.api.baseUrl"

    /** A [service] whose every request carries [params] as headers. */
    fun <T> create(baseUrl: String, params: Map<String, String>, service: Class<T>): T {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            // header replaces any value the request already had under that name.
            params.forEach { (name, value) -> request.header(name, value) }
            chain.proceed(request.build())
        }.build()
        return Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
    }
}
