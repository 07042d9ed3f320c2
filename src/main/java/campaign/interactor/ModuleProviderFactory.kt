/*
 * Dagger provider that switches on id. Id 0 builds a FundDetailConfigUseCase and id 1 builds a
 * RefundRepositoryImpl, each from three providers. Any other id builds a Retrofit for the FEED
 * endpoint from the OkHttpClient and Gson given by the first two providers. The four-argument
 * constructor stores the third provider in instance. The three-argument constructor fixes id to 2
 * and stores a ServiceModule there, which the Retrofit branch never reads. Every get() call builds
 * a new result object.
 */
package campaign.interactor

import app.campaign.repository.CampaignRepository
import app.clock2.TimeProvider
import app.di.module.ServiceEndpoint
import app.di.module.ServiceModule
import app.injection.RemoteConfigHolder
import localdata.RefundLocalDataSource
import datasource.RefundRemoteDataSource
import app.injection3.RefundRepositoryImpl
import com.google.gson.Gson
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

public final class ModuleProviderFactory : dagger.internal.Provider<Any> {
  private val id: Int

  private val firstProvider: Provider<*>

  private val secondProvider: Provider<*>

  private val `instance`: Any

  /**
   * Argument order must match what each branch casts. For id 0 that is config holder, repository,
   * time provider, and for id 1 it is remote source, local source, time provider.
   */
  constructor(firstProvider: Provider<*>, secondProvider: Provider<*>, thirdProvider: Provider<*>, id: Int) {
    this.id = id
    this.firstProvider = firstProvider
    this.secondProvider = secondProvider
    this.instance = thirdProvider
  }

  // Builds the Retrofit instance for the feed service
  constructor(serviceModule: ServiceModule, httpClientProvider: dagger.internal.Provider<*>, gsonProvider: Provider<*>) {
    id = 2
    instance = serviceModule
    firstProvider = httpClientProvider
    secondProvider = gsonProvider
  }

  public override fun `get`(): Any {
    when (id) {
      0 -> {
        val configHolder = firstProvider.get() as RemoteConfigHolder
        val repository = secondProvider.get() as CampaignRepository
        // Ids 0 and 1 need instance to be a Provider. They only work with the four-argument
        // constructor, since a ServiceModule there would throw ClassCastException.
        val timeProvider = (instance as Provider<*>).get() as TimeProvider
        return FundDetailConfigUseCase(configHolder, repository, timeProvider)
      }
      1 -> {
        val remoteDataSource = firstProvider.get() as RefundRemoteDataSource
        val localDataSource = secondProvider.get() as RefundLocalDataSource
        val timeProvider = (instance as Provider<*>).get() as TimeProvider
        return RefundRepositoryImpl(remoteDataSource, localDataSource, timeProvider)
      }
      else -> {
        // Reached for id 2 from either constructor, and also for any id other than 0 or 1.
        val okHttpClient = firstProvider.get() as OkHttpClient
        val gson = secondProvider.get() as Gson
        val baseUrl = ServiceEndpoint.FEED.baseUrl(true)
        return Retrofit.Builder()
          .baseUrl(baseUrl)
          .client(okHttpClient)
          .addConverterFactory(GsonConverterFactory.create(gson))
          .build()
      }
    }

  }
}
