/*
 * Builds one of two objects on demand, chosen by the constructor that created the instance. The
 * constructor fixes the variant and stores six values. get() then calls each provider its branch
 * needs, casts each result to the expected type, and assembles either an
 * AuthenticationRemoteDataSourceImpl or an OkHttpClient. Nothing is cached, so every get() call
 * builds a new object.
 */
package api

import app.di2.PasswordServiceProvider
import app.di2.RegisterServiceProvider
import app.di2.RemoteDaoProvider
import app.di2.ServiceDaoProvider
import app.di2.ServiceFactory
import app.di2.UpdateAccountProvider
import com.alvitec.android.user.service.datasource.remote.services.DeleteAccountService
import com.alvitec.android.user.service.datasource.remote.services.LoginNewService
import com.alvitec.android.user.service.datasource.remote.services.PasswordService
import com.alvitec.android.user.service.datasource.remote.services.RegisterService
import com.alvitec.android.user.service.datasource.remote.services.UpdateAccountService
import user.api.ReferralApi
import app.network2.PassThroughInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * Shared factory: variant 0 builds the authentication remote data source,
 * variant 1 builds the HTTP client from the injected interceptors.
 */
class RemoteServiceProvider : dagger.internal.Provider<Any> {
    /**
     * Set to 0 or 1 by the constructors; get() treats any value other than 0 as the client branch.
     */
    private val variant: Int
    private val registerProvider: javax.inject.Provider<*>
    private val loginProvider: javax.inject.Provider<*>
    private val passwordProvider: javax.inject.Provider<*>
    private val updateAccountProvider: javax.inject.Provider<*>
    /**
     * The five provider fields are named for their variant-0 roles; in variant 1 each of them
     * supplies an Interceptor instead.
     */
    private val hostProvider: javax.inject.Provider<*>
    /**
     * Typed Any because variant 0 stores a ServiceFactory here while variant 1 stores the
     * module object.
     */
    private val deleteAccountProvider: Any

    /**
     * Variant 0 stores the typed arguments unchanged, and the ServiceFactory goes into
     * deleteAccountProvider.
     */
    constructor(
        registerProvider: RegisterServiceProvider,
        loginProvider: ServiceDaoProvider,
        passwordProvider: PasswordServiceProvider,
        updateAccountProvider: UpdateAccountProvider,
        hostProvider: RemoteDaoProvider,
        deleteAccountProvider: ServiceFactory
    ) {
        this.variant = 0
        this.registerProvider = registerProvider
        this.loginProvider = loginProvider
        this.passwordProvider = passwordProvider
        this.updateAccountProvider = updateAccountProvider
        this.hostProvider = hostProvider
        this.deleteAccountProvider = deleteAccountProvider
    }

    /**
     * In variant 1, registerProvider is the last parameter, and module goes into
     * deleteAccountProvider, which the client branch of get() never reads.
     */
    constructor(
        loginProvider: javax.inject.Provider<*>,
        passwordProvider: javax.inject.Provider<*>,
        updateAccountProvider: javax.inject.Provider<*>,
        hostProvider: javax.inject.Provider<*>,
        module: Any,
        registerProvider: dagger.internal.Provider<*>
    ) {
        this.variant = 1
        this.deleteAccountProvider = module
        this.registerProvider = registerProvider
        this.loginProvider = loginProvider
        this.passwordProvider = passwordProvider
        this.updateAccountProvider = updateAccountProvider
        this.hostProvider = hostProvider
    }

    /**
     * Returns Any, so callers must cast the result to AuthenticationRemoteDataSourceImpl or
     * OkHttpClient according to the variant.
     */
    override fun get(): Any {
        when (variant) {
            0 -> {
                // Each cast must match what its provider supplies; a mismatch throws
                // ClassCastException before any object is built.
                val registerService = registerProvider.get() as RegisterService
                val loginNewService = loginProvider.get() as LoginNewService
                val passwordService = passwordProvider.get() as PasswordService
                val updateAccountService = updateAccountProvider.get() as UpdateAccountService
                val referralApi = hostProvider.get() as ReferralApi
                // A ServiceFactory that is not a Provider fails here with ClassCastException.
                val deleteAccountService = (deleteAccountProvider as javax.inject.Provider<*>).get() as DeleteAccountService
                // The argument order follows the data source constructor: register, login,
                // password, update-account, referral, then delete-account.
                return AuthenticationRemoteDataSourceImpl(
                    registerService,
                    loginNewService,
                    passwordService,
                    updateAccountService,
                    referralApi,
                    deleteAccountService
                )
            }
            else -> {
                // In this variant the register, login, password and update-account providers
                // supply interceptors, not services.
                val feedInterceptor = registerProvider.get() as Interceptor
                val internetConnectionInterceptor = loginProvider.get() as Interceptor
                val httpLoggingInterceptor = passwordProvider.get() as Interceptor
                val chuckerInterceptor = updateAccountProvider.get() as Interceptor
                // hostProvider yields ReferralApi in variant 0 but the host-selection interceptor
                // here.
                val hostSelectionInterceptor = hostProvider.get() as Interceptor
                val builder = OkHttpClient.Builder()
                // OkHttp runs application interceptors in the order they are added, so host
                // selection runs first and the Chucker interceptor last; reordering these lines
                // changes what each later interceptor receives.
                builder.addInterceptor(hostSelectionInterceptor)
                builder.addInterceptor(feedInterceptor)
                builder.addInterceptor(internetConnectionInterceptor)
                builder.addInterceptor(httpLoggingInterceptor)
                // A new PassThroughInterceptor is created on every get() call rather than
                // injected.
                builder.addInterceptor(PassThroughInterceptor())
                builder.addInterceptor(chuckerInterceptor)
                val unit = TimeUnit.SECONDS
                // The connect, read and write timeouts each receive the same 15-second value.
                builder.connectTimeout(15L, unit)
                builder.readTimeout(15L, unit)
                builder.writeTimeout(15L, unit)
                // A new client is built on each call, so these timeouts and interceptors apply
                // only to the returned instance.
                return builder.build()
            }
        }
    }
}
