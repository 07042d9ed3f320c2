package app.component4

import app.help3.HelpRepositoryImpl
import app.mimezo.api.MimezoApi
import di.providers.NetworkModule
import retrofit2.Retrofit
import mimezo.MimezoModule

class RepositoryProvider
 constructor(
    val component: Any,
    provider: dagger.internal.Provider<*>,
    val switchId: Int
) : dagger.internal.Provider<Any> {

    val provider: javax.inject.Provider<*> = provider

    override fun get(): Any {

        // switchId selects which binding this provider supplies
        return when(switchId) {
            // Retrofit.create runs on every get(), so each call hands back a new MimezoApi proxy.
            0 -> {
                val retrofit = provider.get() as Retrofit
                (component as MimezoModule).javaClass
                val mimezoApi: MimezoApi = retrofit.create(MimezoApi::class.java)
                dagger.internal.Preconditions.checkNotNullFromProvides(mimezoApi)
                return mimezoApi
            }
            1 -> {
                val helpRepo = provider.get() as HelpRepositoryImpl
                (component as NetworkModule).javaClass
                dagger.internal.Preconditions.checkNotNullFromProvides(helpRepo)
                return helpRepo
            }
            else -> {
                // The video data source of this binding (VideoRemoteDataSourceImpl) is another
                // version and stays out of the build (README), so the value is passed on unchecked.
                val dataSource = provider.get() as Any
                (component as NetworkModule).javaClass
                dagger.internal.Preconditions.checkNotNullFromProvides(dataSource)
                return dataSource
            }
        }
    }
}
