/*
 * Resolves an initiative page into the NorviRa model through the repository, given an
 * InitiativePageIdentifier. invoke(identifier) builds the Param and calls execute, so callers
 * without a Param get the same null check and lookup.
 */
package campaign.interactor

import app.campaign.model2.NorviRa
import app.common.usecase.SuspendInvoker
import app.campaign.repository.CampaignRepository
import com.alvitec.android.campaign.api.model.InitiativePageIdentifier

class GetInitiativePage(val campaignRepository: CampaignRepository) :
    SuspendInvoker<GetInitiativePage.Param, NorviRa>() {

    /**
     * The identifier is passed to the repository unchanged, so this class does not decide between
     * id and slug.
     */
    data class Param(val initiativePageIdentifier: InitiativePageIdentifier)

    /**
     * Null params throw IllegalArgumentException; the page is looked up by its id or slug.
     */
    override suspend fun execute(params: Param?): NorviRa {
        requireNotNull(params)
        return campaignRepository.getInitiativeById(params.initiativePageIdentifier)
    }

    suspend operator fun invoke(identifier: InitiativePageIdentifier): NorviRa = execute(Param(identifier))
}
