/*
 * Turns an integer id into one built object: ids 0 to 3 take a repository or event sink from the
 * Provider held in dependency and wrap it in an interactor, use case or tracker, and any other id
 * yields the JVM default locale. Each branch casts dependency without checking it first, so the id
 * and the dependency's runtime type must be chosen together.
 */
package campaign.interactor

import app.campaign.repository.CampaignRepository
import app.user.repository.PaymentRepository
import app.auth.interactor.CheckPasswordTokenInteractor
import app.user.repository.AuthenticationRepository
import app.account2.ScreenViewTracker
import analytics4.EventSink
import app.common.util.CommonUtils
import app.di10.DependencyProvider
import app.locale.LocaleModule
import user.usecase.GetUserSession
import javax.inject.Provider
import java.util.Locale

/**
 * Builds the dependency selected by [id]; the last case provides the default locale.
 */
class CampaignMiscFactory(
    val dependency: Any?,
    val id: Int
) : DependencyProvider<Any?> {
    /**
     * Builds a new wrapper object on each call. A dependency of the wrong class for the id fails
     * with ClassCastException.
     */
    override fun get(): Any? {
        return when (id) {
            0 -> GetUrlDataInteractor(((dependency as Provider<CampaignRepository>).get()) as CampaignRepository)
            1 -> GetUserSession(((dependency as Provider<PaymentRepository>).get()) as PaymentRepository)
            2 -> CheckPasswordTokenInteractor(((dependency as Provider<AuthenticationRepository>).get()) as AuthenticationRepository)
            3 -> ScreenViewTracker(((dependency as Provider<EventSink>).get()) as EventSink)
            else -> { dependency as LocaleModule
                val locale = Locale.getDefault()
                // The locale is passed to this helper and then returned as it is.
                CommonUtils.checkNonNullProvidesReturn(locale)
                locale }
        }
    }
}
