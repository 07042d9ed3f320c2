/*
 * Drives the video repository end to end through a Retrofit client whose OkHttp interceptor plays
 * the server, so no network is used. The interceptor answers each registered path with its JSON
 * body and a 200, and any other path with "{}" and a 404. It also records every requested URL. The
 * test loads categories through GetVideoCategories and then lists videos through GetVideoList on
 * the same repository. It checks both mapped results and the query parameters of the last request
 * sent.
 */
package app.video.repository

import app.network.result.ApiState
import app.video.VideoCategoryItem
import app.video.interactor.GetVideoCategories
import app.video.interactor.GetVideoList
import app.video.remote.VideoRemoteDataSourceImpl
import com.alvitec.android.video.service.data.VideoFeedService
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import video.remote.VideoApi

class VideoRepositoryImplTest {
    // The server: answers each path with the given body and records the requested URLs.
    private val answers = mutableMapOf<String, String>()
    /**
     * Every URL the client requested, in order; the assertions read only the last one, which is
     * the video list call.
     */
    private val sent = mutableListOf<okhttp3.HttpUrl>()
    private val server = Interceptor { chain ->
        val request = chain.request()
        sent += request.url
        // The answer is looked up by encoded path only, so query parameters never pick it: the
        // video call, with its sort, category and count, still matches the registered path.
        val json = answers[request.url.encodedPath] ?: "{}"
        // The response is built here without calling chain.proceed, so the request never leaves
        // the process; an unregistered path gets a 404 whose body is still "{}".
        okhttp3.Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
            .code(if (request.url.encodedPath in answers) 200 else 404).message("m")
            .body(json.toResponseBody("application/json".toMediaType())).build()
    }
    private val retrofit = Retrofit.Builder().baseUrl("http://localhost/")
        .client(OkHttpClient.Builder().addInterceptor(server).build())
        .addConverterFactory(GsonConverterFactory.create(Gson())).build()
    /**
     * Both service interfaces come from the same Retrofit instance, so both go through the
     * recording interceptor.
     */
    private val repository = VideoRepositoryImpl(
        VideoRemoteDataSourceImpl(retrofit.create(VideoApi::class.java), retrofit.create(VideoFeedService::class.java))
    )

    @Test
    fun successStoryListLoadsCategoriesThenTheChosenCategorysVideos() = runBlocking {
        answers["/videos/categories"] = """{"data":[{"sort":[{"title":"Terbaru","categoryId":null,"sort":"latest"}],
            "filter":[{"title":"Zakat","categoryId":7,"sort":null}]}],"meta":{}}"""
        answers["/videos"] = """{"data":[{"videoId":"v1","thumbnail":"t","title":"Kisah","zenlavio":"Z",
            "isZenlavioVerified":true,"totalView":"12500"}],"meta":{}}"""

        // Dispatchers.Unconfined runs the use case in the calling coroutine, so runBlocking gets
        // the result without another thread.
        val categories = GetVideoCategories(repository, Dispatchers.Unconfined).build(Unit)
        // Sort entries come before filter entries; a missing id is 0 and a missing sort is empty.
        assertEquals(
            listOf(VideoCategoryItem("Terbaru", 0, "latest"), VideoCategoryItem("Zakat", 7, "")),
            (categories as ApiState.SuccessState.DataState).data,
        )

        val videos = GetVideoList(repository, Dispatchers.Unconfined).build(GetVideoList.Params(sort = "latest", filter = 7, count = 10))
        val item = (videos as ApiState.SuccessState.DataState).data.single()
        assertEquals("v1", item.videoId)
        // The server's totalView of 12500 arrives as 12.500, with a dot grouping the thousands.
        assertEquals("12.500", item.totalView)
        assertEquals("10", sent.last().queryParameter("count"))
        assertEquals("latest", sent.last().queryParameter("sort"))
        // The filter argument 7 goes out under the category_id query name.
        assertEquals("7", sent.last().queryParameter("category_id"))
    }
}
