/*
 * Holds a single CampaignApiComponent, looked up in ServiceRegistry and cast on the first read of
 * campaignApi, then reused by every later read.
 */
package app.auth

import app.common.provider.ServiceRegistry

object CampaignApiHolder {
    val campaignApiLazy: Lazy<CampaignApiComponent> = lazy(CampaignApiInitializer)

    val campaignApi: CampaignApiComponent
        get() = campaignApiLazy.value

    private object CampaignApiInitializer : Function0<CampaignApiComponent> {
        override fun invoke(): CampaignApiComponent {
            return ServiceRegistry.findService(CampaignApiComponent::class.java)?.get() as CampaignApiComponent
        }
    }
}
