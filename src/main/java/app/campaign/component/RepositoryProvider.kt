/*
 * Serves four bindings from one provider class, chosen by switching_field. Each case casts
 * provider's output to its own type, so provider must match the index it is built with. Cases 0
 * and 1 return that output after a null check. Case 2 and the else branch wrap it in a new object
 * on every get().
 */
package app.campaign.component

import app.campaign.repository.CampaignRepositoryImpl
import app.di10.DependencyProvider
import javax.inject.Provider
import app.common.util.CommonUtils
import app.home.repository.HomeRepositoryImpl
import app.di.module.NetworkDebugConfig
import network.interceptors.HostRewriteInterceptor
import messaging2.MessagingSerializer as ConversationsListLocalStorageSerializer
import messaging2.ConversationsListLocalStorage

// switching_field selects which binding get() provides.
class RepositoryProvider(
    val module: Any,
    val provider: Provider<*>,
    val switching_field: Int,
) : DependencyProvider<Any> {

    override fun get(): Any =
        when (switching_field) {
            0 -> {
                val repository = provider.get() as CampaignRepositoryImpl
                CommonUtils.checkNonNullProvidesReturn(repository)
                repository
            }
            1 -> {
                val repositoryImpl = provider.get() as HomeRepositoryImpl
                CommonUtils.checkNonNullProvidesReturn(repositoryImpl)
                repositoryImpl
            }
            // Builds a new HostRewriteInterceptor on each call. Any index other than 0, 1 or 2,
            // for example 3, falls to the else branch and gets a new
            // ConversationsListLocalStorage.Impl.
            2 -> HostRewriteInterceptor(provider.get() as NetworkDebugConfig)
            else -> ConversationsListLocalStorage.Impl(
                provider.get() as ConversationsListLocalStorageSerializer
            )
        }
}
