/*
 * Checks that InitiativePageLoader emits nothing when GetInitiativePage's repository answers
 * getInitiativeById with a 404 error. The repository is a dynamic proxy that records each page
 * identifier it is asked for and answers null to every other method.
 */
package norvira

import app.campaign.model2.NorviRaError
import app.campaign.repository.CampaignRepository
import campaign.interactor.GetInitiativePage
import com.alvitec.android.campaign.api.model.InitiativeIntentParam
import com.alvitec.android.campaign.api.model.InitiativePageIdentifier
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** An initiative page that the server does not give. */
class InitiativePageLoaderTest {
    /**
     * Identifiers passed to getInitiativeById, in call order.
     */
    private val requested = mutableListOf<InitiativePageIdentifier>()

    /**
     * page is typed Any so that any result object, here an error, can be handed back as the
     * answer.
     */
    private fun loader(page: Any): InitiativePageLoader {
        val repository = Proxy.newProxyInstance(
            CampaignRepository::class.java.classLoader, arrayOf(CampaignRepository::class.java)
        ) { _, method, args ->
            if (method.name == "getInitiativeById") {
                requested += args!![0] as InitiativePageIdentifier
                page
            } else null
        } as CampaignRepository
        return InitiativePageLoader(Dispatchers.Unconfined, GetInitiativePage(repository))
    }

    @Test
    fun aPageTheServerDoesNotHaveShowsNothing() = runBlocking {
        val shown = loader(NorviRaError(404, "not found")).execute(
            InitiativeIntentParam.CampaignPage(InitiativePageIdentifier.Id("12"))
        ).toList()

        // One request, carrying the Id from the CampaignPage intent unchanged.
        assertEquals(listOf(InitiativePageIdentifier.Id("12")), requested)
        // An empty list means not even a loading action is emitted for the 404 page.
        assertTrue(shown.isEmpty())
    }
}
