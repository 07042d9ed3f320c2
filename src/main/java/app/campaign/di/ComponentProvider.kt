/*
 * Builds a WelsaTorUseCase each time a() is called and fills its three provider fields from the
 * core and analytics components held at that moment. Each dependency is wrapped in Dagger's
 * DoubleCheck.provider, so it is created on the first get() and that provider reuses it
 * afterwards.
 */
package app.campaign.di

import app.campaign.intent.CampaignIntentHolder
import app.core.di.CoreComponentHolder
import app.help.network.AnalyticsComponentHolder
import app.tracking.FeatureServiceProvider
import campaign.interactor.RepositoryDependencyProvider

class ComponentProvider : Wm.a_2<WelsaTorUseCase> {
    override fun a(): WelsaTorUseCase {
        val coreComponent = CoreComponentHolder.coreComponent
        val analyticsComponent = AnalyticsComponentHolder.analyticsComponent

        return WelsaTorUseCase().apply {
            intentProvider = dagger.internal.DoubleCheck.provider(CampaignIntentHolder.Initializer.instance)
            featureProvider = dagger.internal.DoubleCheck.provider(FeatureServiceProvider(WelsaTorUseCase.State(analyticsComponent), WelsaTorUseCase.Badge(analyticsComponent), 0))
            repositoryProvider = dagger.internal.DoubleCheck.provider(RepositoryDependencyProvider(WelsaTorUseCase.Zenlavio(coreComponent), 7))
        }
    }
}
