/*
 * Builds one of several objects for Dagger, chosen by id, from the held instance, which each
 * branch casts to the Provider type it expects. Ids 0, 1 and 3 wrap the provided repository in a
 * new object, and id 2 returns the provided data source after a null check. Any other id ignores
 * instance and returns the ConfigResolver singleton. Because id decides the cast, a mismatched id
 * and instance fail with ClassCastException only when get() runs.
 */
package campaign.interactor

import app.campaign.repository.CampaignRepository
import com.google.firebase.perf.config.ConfigResolver
import user.referral.SendOtpUseCase
import app.user.repository.AuthenticationRepository
import com.alvitec.android.zakat.service.data.remote.ZakatRemoteDataSourceImpl
import dagger.internal.Preconditions
import donation.repository.DonationRepository
import donation3.GetDonationStats
import javax.inject.Provider

public final class AppProviderFactory(

  private val `instance`: Any,

  private val id: Int

) : dagger.internal.Provider<Any> {
  override fun `get`(): Any {
    when (id) {
      0 -> {
        val instance = this.instance as Provider<CampaignRepository>
        return DonorRepository(instance.get())
      }
      1 -> {
        val instance = this.instance as Provider<AuthenticationRepository>
        return SendOtpUseCase(instance.get())
      }
      2 -> {
        val instance = this.instance as Provider<ZakatRemoteDataSourceImpl>
        val zakatRemoteDataSourceImpl = instance.get()
        // The branch passes the provided object through unchanged; this check makes a null from
        // the provider fail here.
        Preconditions.checkNotNullFromProvides(zakatRemoteDataSourceImpl)
        return zakatRemoteDataSourceImpl
      }

      3 -> {
        val instance = this.instance as Provider<DonationRepository>
        return GetDonationStats(instance.get())
      }

      else -> {
        val performanceConfig = ConfigResolver.getInstance()
        Preconditions.checkNotNull(performanceConfig, "Cannot return null from a non-@Nullable @Provides method")
        return performanceConfig
      }
    }

  }
}
