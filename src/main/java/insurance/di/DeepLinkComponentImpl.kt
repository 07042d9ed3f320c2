/*
 * Supplies insurance screen dependencies: a tracking navigator over the analytics primary sink and
 * an intent factory. Each call builds a new one.
 */
package insurance.di

import analytics4.AnalyticsProviders
import app.bindings.ViewBindings
import app.feature.contract.ScreenDependencies
import dagger.internal.Preconditions
import insurance.intent.InsuranceIntentFactory
import insurancetracking.TrackInsurance

class DeepLinkComponentImpl(
    val coreModule: ViewBindings,
    val analyticsModule: AnalyticsProviders
) : ScreenDependencies {
    /**
     * checkNotNullFromComponent throws if the primary sink is null, so a missing sink fails when
     * the navigator is requested.
     */
    override fun getNavigator() =
        TrackInsurance(Preconditions.checkNotNullFromComponent(analyticsModule.getPrimarySink()))

    override fun getViewState() = InsuranceIntentFactory()
}
