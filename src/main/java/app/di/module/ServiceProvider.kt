/*
 * Builds either a GeniInterceptor or a GetHomeDisplayTemplate on each get() call, chosen by a
 * switch that the public constructor fixes. As in RepositoryProvider, both constructors funnel
 * into one private constructor holding four providers and a fifth value. That value is an
 * AppEnvironment for the interceptor and a Provider for the use case. Untyped provider results are
 * cast inside get(), so a wiring mistake surfaces as ClassCastException only on first use.
 */
package app.di.module

import app.di10.DependencyProvider
import auth.cache.SessionStore
import network.interceptors.GeniInterceptor
import app.home.card.HeaderCardContent
import app.home.repository.HomeRepository
import app.islamic.header.HeaderContentProvider
import app.home.usecase.GetHomeDisplayTemplate
import app.settings.TokenLocalDataSource
import app.user.repository.PaymentRepository
import kotlinx.coroutines.CoroutineDispatcher as IoDispatcher
import javax.inject.Provider

internal class ServiceProvider private constructor(
    // Selects which dependency get() builds: 0 for the interceptor, otherwise the use case.
    private val switchId: Int,
    private val firstProvider: Provider<*>,
    private val secondProvider: Provider<*>,
    private val thirdProvider: Provider<*>,
    private val fourthProvider: Provider<*>,
    private val fifthDependency: Any
) : DependencyProvider<Any> {

    constructor(
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>,
        fourthProvider: Provider<*>,
        fifthProvider: Provider<*>
    ) : this(1, firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider)

    /**
     * Interceptor form with switch 0. The argument order differs from the stored order: the
     * trailing DependencyProvider becomes firstProvider, and the three leading providers shift
     * into the second through fourth slots. The environment supplies the version string passed
     * first to GeniInterceptor.
     */
    constructor(
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>,
        fourthProvider: Provider<*>,
        environment: AppEnvironment,
        firstProvider: DependencyProvider<*>
    ) : this(0, firstProvider, secondProvider, thirdProvider, fourthProvider, environment)

    override fun get(): Any {
        when (switchId) {
            0 ->
                return GeniInterceptor(
                    (fifthDependency as AppEnvironment).version,
                    firstProvider.get() as MimezoBuilder,
                    secondProvider.get() as SessionStore,
                    thirdProvider.get() as NetworkDebugConfig,
                    fourthProvider.get() as TokenLocalDataSource
                )
            else ->
                return GetHomeDisplayTemplate(
                    firstProvider.get() as HomeRepository,
                    secondProvider.get() as PaymentRepository,
                    thirdProvider.get() as IoDispatcher,
                    fourthProvider.get() as HeaderCardContent,
                    (fifthDependency as Provider<*>).get() as HeaderContentProvider
                )
        }
    }
}
