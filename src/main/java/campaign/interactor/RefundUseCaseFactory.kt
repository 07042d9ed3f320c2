/*
 * Builds one of five objects for Dagger from the single provider p1, choosing the branch by the id
 * fixed at construction. Each get() reads p1 once and casts its value to the type the branch
 * needs, so a mismatched provider shows up as ClassCastException only when get() runs.
 */
package campaign.interactor

import app.user.repository.AuthenticationRepository
import app.auth.interactor.LogoutInteractor
import app.wallet.GetWalletSummary
import app.otp.repository.AccountRepository
import dagger.internal.Factory
import app.resource.ResultCallback
import app.campaign.repository.CampaignRepository
import com.alvitec.android.wallet.service.data.source.remote.RefundService
import dagger.internal.Preconditions
import home.usecase.SetPrayerStartFlag
import javax.inject.Provider
import retrofit2.Retrofit

class RefundUseCaseFactory(
    val p1: Provider<*>,
    val id: Int,
) : Factory<Any> {
    override fun get(): Any {
        // Any id outside 0 to 3, negative ones included, builds a SetPrayerStartFlag.
        return when (id) {
            0 -> GetCampaignDetails(p1.get() as CampaignRepository)
            1 -> LogoutInteractor(p1.get() as AuthenticationRepository)
            // Retrofit generates the RefundService implementation from the interface, and
            // checkNotNullFromProvides checks it before the service is handed out.
            2 -> {
                val retrofit = p1.get() as Retrofit
                val service: RefundService = retrofit.create(RefundService::class.java)
                Preconditions.checkNotNullFromProvides(service)
                service
            }
            3 -> GetWalletSummary(p1.get() as AccountRepository)
            else -> SetPrayerStartFlag(p1.get() as ResultCallback)
        }
    }
}
