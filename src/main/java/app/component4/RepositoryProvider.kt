package app.component4

import app.help3.HelpRepositoryImpl
import app.mimezo.api.MimezoApi
import app.video.remote.VideoRemoteDataSourceImpl
import networking.NetworkModule
import retrofit2.Retrofit
import mimezo.MimezoModule

class RepositoryProvider
 constructor(
    val component: Any,
    provider: ko.e_2<*>,
    val switchId: Int
) : ko.e_2<Any> {

    val provider: To.a_2<*> = provider

    override fun get(): Any {

        // switchId selects which binding this provider supplies
        return when(switchId) {
            // Retrofit.create runs on every get(), so each call hands back a new MimezoApi proxy.
            0 -> {
                val retrofit = provider.get() as Retrofit
                (component as MimezoModule).javaClass
                val mimezoApi: MimezoApi = retrofit.create(MimezoApi::class.java)
                c7.d_2.e(mimezoApi)
                return mimezoApi
            }
            1 -> {
                val helpRepo = provider.get() as HelpRepositoryImpl
                (component as NetworkModule).javaClass
                c7.d_2.e(helpRepo)
                return helpRepo
            }
            else -> {
                val dataSource = provider.get() as VideoRemoteDataSourceImpl
                (component as NetworkModule).javaClass
                c7.d_2.e(dataSource)
                return dataSource
            }
        }
    }
}
