/*
 * Declares the backend endpoints as Retrofit calls, all sent as POST, each answered as a Resource
 * wrapping the parsed payload. Methods with @Field arguments send form parameters. Callers get an
 * unstarted Call and must execute or enqueue it themselves.
 */
package app.network

import com.hwscapp.classicsmusic.bean.AppConfigInfo
import com.hwscapp.classicsmusic.bean.ColumnListInfo
import com.hwscapp.classicsmusic.bean.SingerListInfo
import com.hwscapp.classicsmusic.bean.SongInfo
import com.hwscapp.classicsmusic.net.Resource
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MusicApi {

    @POST("musicbox/music/song/top")
    fun getTopSongs(): Call<Resource<List<SongInfo>>>

    @POST("musicbox/music/song/recommend")
    fun getRecommendSongs(): Call<Resource<List<SongInfo>>>

    /**
     * Shares its path with getSingerList2, but this one parses the payload as an ordered map of
     * string keys to singer lists, so the two differ only in the payload shape they expect.
     */
    @POST("musicbox/music/singer/list")
    fun getSingerList(): Call<Resource<LinkedHashMap<String,List<SingerListInfo>>>>

    @POST("musicbox/music/singer/list")
    fun getSingerList2(): Call<Resource<List<SingerListInfo>>>

    @FormUrlEncoded //表示参数以表达发方式，需要加上该注解。否则报错
    @POST("musicbox/music/singer/song/list")
    fun getSingerSongList(@Field("singerId") singerId: Int?): Call<Resource<List<SongInfo>>>

    @FormUrlEncoded
    @POST("musicbox/music/song/get")
    fun getSongInfo(@Field("songId") songId: String?): Call<Resource<SongInfo>>

    @FormUrlEncoded
    @POST("musicbox/music/column/list")
    fun getColumnList(@Field("channelId") channelId: Int?): Call<Resource<List<ColumnListInfo>>>

    @FormUrlEncoded
    @POST("musicbox/music/plate/data/list")
    fun getPlateDataList(@Field("plateId")plateId: Int?,@Field("pageNum")pageNum: Int?,@Field("pageSize")pageSize: Int?): Call<Resource<List<SongInfo>>>

    @FormUrlEncoded
    @POST("musicbox/music/song/search")
    fun searchSongs(@Field("keywords")keywords: String?): Call<Resource<List<SongInfo>>>

    @POST("musicbox/app/configdata")
    fun getAppConfig(): Call<Resource<AppConfigInfo>>

    @FormUrlEncoded
    @POST("musicbox/app/feedback")
    fun feedback(@Field("content")content: String?,@Field("appName")appName: String = "日本演歌"): Call<Resource<Any>>

    @FormUrlEncoded
    @POST("common/service/pushmsg/register/token")
    fun submitFirebaseToken(@Field("token")token: String): Call<Resource<Any>>
}
