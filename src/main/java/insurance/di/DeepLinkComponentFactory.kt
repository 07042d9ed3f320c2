/*
 * Builds an InsuranceComponent by reading each dependency from its holder, provider or locator,
 * then passing them to the constructor. All reads happen before construction, so a missing
 * component fails before any object is built.
 */
package insurance.di

import app.core.di.CoreComponentHolder
import app.deeplink.DeepLinkComponentHolder
import app.deeplink2.DeepLinkComponent as DeepLinkDependencies
import app.di11.ComponentProvider
import app.di2.ComponentLocator
import app.feature.contract.InsuranceModule
import app.help.network.HelpNetworkComponentHolder as NetworkHolder
import app.module.DonationApiHolder
import app.payment.di.PaymentComponentProvider
import app.main.user.di.UserComponentProvider as UserProfileComponentHolder

fun provideDeepLinkComponent(): InsuranceComponent {
    val analyticsComponent = NetworkHolder.analyticsComponent
    val coreComponent = CoreComponentHolder.coreComponent
    val deeplinkComponent = DeepLinkComponentHolder.deepLinkComponent
    val donationComponent = DonationApiHolder.apiComponent
    // Read in the same top-to-bottom order as the others.
    val insuranceComp = InsuranceModule.getComponent()
    val serviceComp = ComponentProvider.component
    val paymentComponent = PaymentComponentProvider.component
    val paymentModule = ComponentLocator.getComponent()
    // Read only so a missing profile component fails here.
    val userProfile = UserProfileComponentHolder.component
    // The argument order differs from the read order: payment goes before donation. The deep link
    // component is cast to the dependencies interface, and the cast throws ClassCastException if
    // it does not implement that interface.
    return InsuranceComponent(
        analyticsComponent,
        coreComponent,
        paymentComponent,
        donationComponent,
        insuranceComp,
        serviceComp,
        deeplinkComponent as DeepLinkDependencies,
        paymentModule
    )
}
