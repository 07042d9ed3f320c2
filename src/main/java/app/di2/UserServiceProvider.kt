package app.di2

import retrofit2.Retrofit
import javax.inject.Provider
import module.DatabaseModule
import dagger.internal.Preconditions
import com.alvitec.android.user.service.datasource.remote.services.UserService
import messaging2.ConversationsListLocalStorage
import messaging2.MessagingSerializer

class UserServiceProvider(
    @JvmField val module: Any,
    provider: Provider<*>,
    @JvmField val switchingId: Int
) : Provider<Any> {

    /**
     * Exposed as a plain Java field, like module and switchingId.
     */
    @JvmField
    val provider: Provider<*> = provider

    // Each case only type-checks its module and builds the dependency inline.
    override fun get(): Any {
        when (switchingId) {
            0 -> {
                val mRetrofit: Retrofit = provider.get() as Retrofit
                module as DatabaseModule
                val service: UserService = mRetrofit.create(UserService::class.java)
                Preconditions.checkNotNullFromProvides(service)
                return service
            }

            else -> {
                // The chat SDK's conversations-list storage, built from its local-storage serializer.
                val mConversationsListLocalStorageSerializer = provider.get() as MessagingSerializer
                return ConversationsListLocalStorage.Impl(mConversationsListLocalStorageSerializer)
            }
        }
    }
}
