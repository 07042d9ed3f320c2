package app.campaign.component

import app.campaign.module.CampaignServiceModule
import app.campaign.repository.CampaignRepository
import app.campaign.repository.CampaignRepositoryImpl
import app.common.util.CommonUtils
import javax.inject.Provider

/**
 * Supplies the campaign repository that [factory] builds, to every use-case provider of
 * CampaignComponent; a null from the factory fails here. id is the binding id that
 * CampaignComponent passes.
 */
class CampaignRepositoryProvider(
    val module: CampaignServiceModule,
    private val factory: Provider<*>,
    val id: Int
) : dagger.internal.Provider<CampaignRepository> {
    override fun get(): CampaignRepository =
        CommonUtils.checkNonNullProvidesReturn(factory.get() as CampaignRepositoryImpl)
}
