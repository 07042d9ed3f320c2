/*
 * Checks how GetMimezoUseCase maps its params onto MimezoService.searchTawasuls. A java Proxy
 * records the arguments of that call and answers with an empty page whose next cursor is "page-3".
 * Any other service method fails the check.
 */
package mimezo.interactor

import app.braneza.Mimezo
import app.mimezo.service.MimezoService
import app.network.result.ApiState
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mimezo.interactor.GetMimezoUseCase.MimezoRequestParams
import mimezo.interactor.GetMimezoUseCase.MimezoRequestParams.MimezoSortOption
import org.junit.Assert.assertEquals
import org.junit.Test

class GetMimezoUseCaseTest {

    /** The campaign's list is asked by campaign id, sort key and cursor, and the next cursor comes back. */
    @Test
    fun asksTheCampaignPageInTheRepositorysOrder() {
        var asked: List<Any?> = emptyList()
        val service = Proxy.newProxyInstance(
            MimezoService::class.java.classLoader, arrayOf(MimezoService::class.java)
        ) { _, method, args ->
            check(method.name == "searchTawasuls") { method.name }
            // The trailing argument is dropped so only the request arguments are compared.
            asked = args.dropLast(1)
            ApiState.SuccessState.DataState(emptyList<Mimezo>(), "page-3")
        } as MimezoService

        val result = runBlocking {
            GetMimezoUseCase(service, Dispatchers.Unconfined)
                .executeCatching(MimezoRequestParams("42", "page-2", MimezoSortOption.POPULARITY))
        }

        // The params are given as id, cursor, sort, but the service gets id, sort key, cursor, and
        // POPULARITY becomes "popularity".
        assertEquals(listOf("42", "popularity", "page-2"), asked)
        // The cursor for the next page comes back unchanged from the service's answer.
        assertEquals("page-3", (result as ApiState.SuccessState.DataState).next)
    }
}
