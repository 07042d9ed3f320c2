/*
 * Loads a single initiative page by its identifier and maps the service reply through
 * toNetworkResultGeniError.
 */
package app.campaign.remote

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.campaign.api.model.InitiativePageIdentifier

internal class InitiativePageByIdFetch(
    private val dataSource: CampaignRemoteDataSourceImpl,
    private val pageIdentifier: InitiativePageIdentifier,
) {

    /**
     * Only pageIdentifier.value goes to the service, not the wrapper object itself.
     */
    suspend operator fun invoke() =
        dataSource.initiativeService.getInitiativePage(pageIdentifier.value).toNetworkResultGeniError()
}
