/*
 * Builds either a RefreshTokenHandler or a SalingJagaHeaderCardDisplay on each get() call, chosen
 * by which public constructor made the instance. Both public constructors feed one private
 * constructor that stores four providers and a fifth value. That fifth value is an AppEnvironment
 * in one case and a Provider in the other. get() resolves the providers and casts their untyped
 * results to the parameter types each object needs. So a provider wired to the wrong type throws
 * ClassCastException only when get() runs, not at construction.
 */
package app.di.module

import app.clock2.TimeProvider
import app.di10.DependencyProvider
import app.home.card.HeaderCardContent
import app.insurance.repository.InsuranceRepository
import app.settings.TokenLocalDataSource
import app.user.repository.PaymentRepository
import auth.cache.SessionStore
import formatting.StringFormatter
import app.datetime.DateFormatter
import app.home.usecase.SalingJagaHeaderCardDisplay
import javax.inject.Provider

internal class RepositoryProvider private constructor(
    // Selects which dependency get() builds: 0 for the token handler, otherwise the header card display.
    private val switchId: Int,
    private val firstProvider: Provider<*>,
    private val secondProvider: Provider<*>,
    private val thirdProvider: Provider<*>,
    private val fourthProvider: Provider<*>,
    private val fifthDependency: Any
) : DependencyProvider<Any> {

    /**
     * Token-handler form with switch 0. The environment is kept as the fifth value so get() can
     * read its analytics sink directly instead of resolving it from a provider.
     */
    constructor(
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>,
        environment: AppEnvironment,
        fourthProvider: DependencyProvider<*>
    ) : this(0, firstProvider, secondProvider, thirdProvider, fourthProvider, environment)

    /**
     * Header-card form with switch 1. The fifth provider is stored unresolved and is only called
     * inside get().
     */
    constructor(
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>,
        fourthProvider: Provider<*>,
        fifthProvider: Provider<*>
    ) : this(1, firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider)

    override fun get(): Any {
        when (switchId) {
            0 ->
                return RefreshTokenHandler(
                    firstProvider.get() as SessionStore,
                    (fifthDependency as AppEnvironment).analytics,
                    secondProvider.get() as NetworkDebugConfig,
                    thirdProvider.get() as TokenLocalDataSource,
                    fourthProvider.get() as TimeProvider
                )
            else ->
                return SalingJagaHeaderCardDisplay(
                    firstProvider.get() as HeaderCardContent,
                    secondProvider.get() as DateFormatter,
                    thirdProvider.get() as InsuranceRepository,
                    fourthProvider.get() as StringFormatter,
                    (fifthDependency as Provider<*>).get() as PaymentRepository
                )
        }
    }
}
