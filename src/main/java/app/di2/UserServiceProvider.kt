package app.di2

import Hr.T_2
import To.a_2
import app.user.di.DatabaseModule
import app.common.util.d_2
import com.alvitec.android.user.service.datasource.remote.services.UserService
import app.di10.e_2
import messaging2.i_2

class UserServiceProvider(
    @JvmField val module: Any,
    provider: e_2<*>,
    @JvmField val switchingId: Int
) : e_2<Any> {

    /**
     * Exposed as a plain Java field, like module and switchingId, but typed a_2 rather than the
     * constructor's e_2.
     */
    @JvmField
    val provider: a_2<*> = provider

    // Each case only type-checks its module and builds the dependency inline.
    override fun get(): Any {
        when (switchingId) {
            0 -> {
                val mRetrofit: T_2 = provider.get() as T_2
                module as DatabaseModule
                val service: UserService = mRetrofit.b(UserService::class.java)
                d_2.e(service)
                return service
            }

            else -> {
                val mConversationsListLocalStorageSerializer: i_2 =
                    provider.get() as i_2
                module as ot.a_2
                // Unlike every other branch in these providers, this result is returned without
                // passing through d_2.e.
                val instance = Dt.e_2.b_2(mConversationsListLocalStorageSerializer)
                return instance as Any
            }
        }
    }
}
