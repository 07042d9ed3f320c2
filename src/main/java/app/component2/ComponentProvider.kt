/*
 * Assembles a new FeatureComponent on every get call and fills its three provider fields with
 * DoubleCheckProvider wrappers. The factories inside those wrappers take the core and wallet
 * components. The wallet component is read with a non-null assertion, so it must already exist
 * when get runs.
 */
package app.component2

import app.core.di.CoreComponentHolder
import app.common.provider.Provider
import app.di10.DoubleCheckProvider
import campaign.interactor.CampaignDependencyProvider
import analytics.AnalyticsKindProvider
import feature.FlowFactory
import wallet.di.WalletComponentHolder

class ComponentProvider : Provider<FeatureComponent> {
    override fun get(): FeatureComponent {
        val coreComponent = CoreComponentHolder.coreComponent
        val wallet = WalletComponentHolder.getWalletComponent()!!
        val featureComponent = FeatureComponent()
        featureComponent.flowProvider = DoubleCheckProvider.of(FlowFactory.InstanceHolder.INSTANCE)
        // These two providers stay local and reach the component only through the
        // CampaignDependencyProvider below.
        val flowProvider = FeatureComponent.FlowProvider(wallet)
        val insuranceProvider = FeatureComponent.InsuranceServiceProvider(coreComponent)
        featureComponent.analyticsProvider =
            DoubleCheckProvider.of(
                CampaignDependencyProvider(
                    flowProvider,
                    insuranceProvider,
                    1
                )
            )
        // This provider feeds repositoryProvider, not the analyticsProvider field, which is set
        // above from the campaign provider.
        val analyticsProvider = FeatureComponent.AnalyticsProvider(coreComponent)
        featureComponent.repositoryProvider = DoubleCheckProvider.of(AnalyticsKindProvider(analyticsProvider, 0))
        return featureComponent
    }

}
