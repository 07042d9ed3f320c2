/*
 * Runs the FAQ categories use case from the help ComponentFactory against a Retrofit whose OkHttp
 * client answers every call with one fixed JSON page. The network and core holders are filled with
 * fakes that return only that Retrofit and an Unconfined dispatcher, and null for any other
 * member. The test then checks the path that was requested and the categories mapped from the
 * response.
 */
package app.di12

import app.component.NetworkComponentHolder
import app.core.di.CoreComponentHolder
import app.di.module.AppComponentApi
import app.di5.CoreComponent
import app.network.result.ApiState
import faq.FaqCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import testsupport.fake

class HelpComponentFactoryTest {

    // The contact form's topic picker: the help graph fetches the FAQ categories through the
    // app's Retrofit and maps them for the form.
    @Test
    fun faqCategoriesReachTheFormThroughTheHelpGraph() {
        // Holds the path of the last request the interceptor answered.
        var path = ""
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            path = chain.request().url.encodedPath
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(
                    """{"data":[{"faqCategories":[{"id":3,"category":"Donasi","subCategory":[{"id":7,"desc":"Refund"}]}]}],"meta":{}}"""
                        .toResponseBody("application/json".toMediaType())
                ).build()
        }.build()
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
        // The fake answers by member name, and any member other than getNetwork returns null.
        NetworkComponentHolder.networkComponent = fake<AppComponentApi> { name, _ -> if (name == "getNetwork") retrofit else null }
        // Unconfined starts the use case's work on the calling thread, which is the one
        // runBlocking holds.
        CoreComponentHolder.coreComponent = fake<CoreComponent> { name, _ -> if (name == "getIoDispatcher") Dispatchers.Unconfined else null }

        val result = runBlocking { ComponentFactory().getFaqCategoriesUseCase.execute(null) }

        assertEquals("/core/faq/categories", path)
        // In the mapping, category becomes name, subCategory becomes subcategories, and each desc
        // becomes description.
        assertEquals(
            listOf(FaqCategory(name = "Donasi", id = 3, subcategories = listOf(FaqCategory.FaqSubcategory(id = 7, description = "Refund")))),
            (result as ApiState.SuccessState.DataState).data
        )
    }
}
