/*
 * Builds one of seven objects on demand for Dagger, chosen by the id fixed at construction, and
 * feeds each one the single dependency taken from p1. Each get() call reads p1 once, casts its
 * value to the type the chosen branch needs and constructs a new object. A provider of the wrong
 * type therefore fails with ClassCastException only when get() runs, not when the factory is
 * created.
 */
package campaign.interactor

import analytics.events2.ZakatEventHandler
import analytics4.EventSink
import app.common.resource.ValueStore
import app.common.resource.StringResources
import app.insurance.personalaccident.InsuranceLabelResources
import app.remoteconfig.PrivacyPolicyIdProvider
import app.wallet.BankAccountInquiry
import app.otp.repository.OtpRepository
import dagger.internal.Factory
import app.campaign.repository.CampaignRepository
import home.reward.HomeDataProperties
import home.usecase.HomeStateUseCase
import kotlinx.serialization.json.Json
import javax.inject.Provider
import serializer.JsonPayloadSerializer

class CampaignUseCaseFactory(
    val p1: Provider<*>,
    val id: Int,
) : Factory<Any> {
    override fun get(): Any {
        // Ids 0 to 5 each have their own branch, and any other value, negative ones included,
        // falls to the else branch; for example, id 9 builds a ZakatEventHandler.
        return when (id) {
            0 -> GetCampaignById(p1.get() as CampaignRepository)
            1 -> BankAccountInquiry(p1.get() as OtpRepository)
            2 -> {
                // The JSON settings are required here but the serializer does not use them.
                p1.get() as Json
                JsonPayloadSerializer()
            }
            3 -> HomeStateUseCase(p1.get() as HomeDataProperties)
            4 -> InsuranceLabelResources(p1.get() as StringResources)
            5 -> PrivacyPolicyIdProvider(p1.get() as ValueStore)
            else -> ZakatEventHandler(p1.get() as EventSink)
        }
    }
}
