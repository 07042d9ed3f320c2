/*
 * Supplies one of three bindings through get(), chosen by the switchId fixed at construction. Id 0
 * returns the wrapped provider's value as MimezoRepositoryImpl, and id 1 returns it as
 * HelpRemoteDataSourceImpl. Any other id builds a VideoFeedService from the wrapped Retrofit. Each
 * branch casts component to the module type for its binding, so a mismatched module or upstream
 * value fails with ClassCastException. Nothing is cached, and each get() asks the wrapped provider
 * again.
 */
package app.component4

import app.help.remote.HelpRemoteDataSourceImpl
import app.mimezo.service.MimezoRepositoryImpl
import com.alvitec.android.video.service.data.VideoFeedService
import di.providers.NetworkModule
import retrofit2.Retrofit
import mimezo.MimezoModule

class VideoServiceProvider
 constructor(
    val component: Any,
    provider: dagger.internal.Provider<*>,

    val switchId: Int
) : app.di10.DependencyProvider<Any> {

    val provider: javax.inject.Provider<*> = provider

    override fun get(): Any {

        // switchId selects which binding this provider supplies
        return when(switchId) {
            0 -> {
                val mimezoRepo = provider.get() as MimezoRepositoryImpl
                (component as MimezoModule).javaClass
                dagger.internal.Preconditions.checkNotNullFromProvides(mimezoRepo)
                return mimezoRepo
            }
            1 -> {
                val helpRepoSource = provider.get() as HelpRemoteDataSourceImpl
                (component as NetworkModule).javaClass
                dagger.internal.Preconditions.checkNotNullFromProvides(helpRepoSource)
                return helpRepoSource
            }
            else -> {
                val retroFitClient = provider.get() as Retrofit
                (component as NetworkModule).javaClass
                val repos: VideoFeedService = retroFitClient.create(VideoFeedService::class.java)
                dagger.internal.Preconditions.checkNotNullFromProvides(repos)
                return repos
            }
        }
    }
}
