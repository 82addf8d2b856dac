/*
 * Runs every ApiClient call against a local MusicBackend started once for the class, checking
 * answer codes, data and what the backend recorded; the expected values are those
 * MusicBackend.DATA holds.
 */
package app

import app.base.net.RetrofitFactory
import app.network.ApiClient
import musicbackend.MusicBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MusicApiTest {
    companion object {
        private lateinit var backend: MusicBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = MusicBackend(MusicBackend.DATA, 0)
            // RetrofitFactory reads this property whenever it builds a service, so it is set
            // before any test's api field exists; Retrofit requires the trailing slash, and
            // backend.port() is used, not the 0 passed above.
            System.setProperty(RetrofitFactory.BASE_URL_PROPERTY, "http://127.0.0.1:${backend.port()}/")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            // Cleared so later test classes build services on the normal base URL.
            System.clearProperty(RetrofitFactory.BASE_URL_PROPERTY)
            backend.stop()
        }
    }

    private val api = ApiClient.getApi()

    @Test
    fun everyCallAnswersWhatTheDataHolds() {
        val top = api.getTopSongs().execute().body()!!
        assertEquals(200, top.code)
        assertEquals(listOf("s1", "s2", "s5"), top.data!!.map { it.songId })
        assertEquals(listOf("s1", "s3"), api.getRecommendSongs().execute().body()!!.data!!.map { it.songId })
        val singers = api.getSingerList().execute().body()!!.data!!
        // Singers come back grouped under letter keys; only their ids are compared.
        assertEquals(mapOf("A" to listOf(1), "K" to listOf(2, 3)), singers.mapValues { (_, group) -> group.map { it.singerId } })
        assertEquals(listOf("s1", "s2"), api.getSingerSongList(1).execute().body()!!.data!!.map { it.songId })
        assertEquals("North Sea Ferry", api.getSongInfo("s3").execute().body()!!.data!!.name)
        assertEquals(listOf(10, 20), api.getColumnList(1).execute().body()!!.data!!.map { it.plateId })
        // Arguments 10, 2, 2 expect s3 and s4; the next test moves the middle one to 3 and 4.
        assertEquals(listOf("s3", "s4"), api.getPlateDataList(10, 2, 2).execute().body()!!.data!!.map { it.songId })
        assertEquals(listOf("s1"), api.searchSongs("night").execute().body()!!.data!!.map { it.songId })
        assertEquals("日本演歌", api.getAppConfig().execute().body()!!.data!!.appName)
        assertEquals(200, api.feedback("Lovely songs").execute().body()!!.code)
        // The recorded feedback carries the app name in front of the text.
        assertTrue("日本演歌: Lovely songs" in backend.feedback)
        assertEquals(200, api.submitFirebaseToken("token-1").execute().body()!!.code)
        assertTrue("token-1" in backend.tokens)
    }

    @Test
    fun pastTheEndNoMatchAndUnknownIdsGiveNothing() {
        // At 3 only s5 remains, a short last page; at 4 the list is empty rather than an error.
        assertEquals(listOf("s5"), api.getPlateDataList(10, 3, 2).execute().body()!!.data!!.map { it.songId })
        assertTrue(api.getPlateDataList(10, 4, 2).execute().body()!!.data!!.isEmpty())
        assertTrue(api.searchSongs("no such song").execute().body()!!.data!!.isEmpty())
        // An unknown song id gives null data, while an unknown singer gives an empty list.
        assertNull(api.getSongInfo("s99").execute().body()!!.data)
        assertTrue(api.getSingerSongList(99).execute().body()!!.data!!.isEmpty())
    }
}
