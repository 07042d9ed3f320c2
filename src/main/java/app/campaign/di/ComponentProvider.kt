package app.campaign.di

import app.campaign.intent.CampaignIntentHolder
import app.core.di.CoreComponentHolder
import app.help.network.AnalyticsComponentHolder
import app.tracking.FeatureServiceProvider
import campaign.interactor.RepositoryDependencyProvider

/**
 * Builds a new use case on every call; all three providers are set inside apply, so the returned
 * object never has one unset.
 */
class ComponentProvider : Wm.a_2<WelsaTorUseCase> {
    override fun a(): WelsaTorUseCase {
        val coreComponent = CoreComponentHolder.coreComponent
        val analyticsComponent = AnalyticsComponentHolder.analyticsComponent

        return WelsaTorUseCase().apply {
            // The intent provider wraps the shared Initializer.instance rather than a fresh
            // object.
            intentProvider = ko.b_2.a(CampaignIntentHolder.Initializer.instance)
            featureProvider = ko.b_2.a(FeatureServiceProvider(WelsaTorUseCase.State(analyticsComponent), WelsaTorUseCase.Badge(analyticsComponent), 0))
            repositoryProvider = ko.b_2.a(RepositoryDependencyProvider(WelsaTorUseCase.Zenlavio(coreComponent), 7))
        }
    }
}
