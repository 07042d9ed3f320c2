/*
 * Provides one of four objects, chosen by the kind number. Kinds 0 to 2 each cast the values of
 * three providers and pass them to a wallet repository, a view model or a payment event handler.
 * Any other kind reads an HTTP client and a Gson instance from the first two providers and builds
 * a Retrofit adapter for the gateway endpoint. Every get() call asks the providers again and
 * builds a new object.
 */
package app.injection3

import javax.inject.Provider
import analytics.events2.PaymentSummaryEventHandler
import analytics4.EventSink
import app.di.module.ServiceEndpoint
import app.di.module.ServiceModule
import app.di10.DependencyProvider
import app.user.repository.PaymentRepository
import evsaza.usecase.DeleteScheduleUseCase
import com.google.gson.Gson
import com.alvitec.android.evsaza.my.EvsaZaTrackerScreen
import com.alvitec.android.evsaza.my.active.UserActiveEvsaZaViewModel
import formatting.StringFormatter
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import topup.TopUpWalletRemoteDataSource
import localdata.WalletLocalDataSource
import datasource.WalletRemoteDataSource

// kindSerialNumber selects what get() builds; for kind 3, dependency holds the ServiceModule instead of a provider.
class ProviderFactory : DependencyProvider<Any> {
    val kindSerialNumber: Int
    val firstProvider: Provider<*>
    val secondProvider: Provider<*>
    val dependency: Any

    /**
     * thirdProvider is kept in dependency and must be a Provider for kinds 0 to 2, or get() throws
     * ClassCastException.
     */
    constructor(firstProvider: Provider<*>, secondProvider: Provider<*>, thirdProvider: Provider<*>, kindSerialNumber: Int) {
        this.kindSerialNumber = kindSerialNumber
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.dependency = thirdProvider
    }

    /**
     * A provider that yields a value of the wrong type makes the matching cast throw
     * ClassCastException when get() runs, not when the factory is constructed.
     */
    override fun get(): Any = when (kindSerialNumber) {
        0 -> { val remote = firstProvider.get() as WalletRemoteDataSource; val local = secondProvider.get() as WalletLocalDataSource; val repository = (dependency as Provider<*>).get() as TopUpWalletRemoteDataSource;
            WalletRepositoryImpl(remote, local, repository) }
        1 -> { val deleteSchedule = firstProvider.get() as DeleteScheduleUseCase; val tracker = secondProvider.get() as EvsaZaTrackerScreen; val formatter = (dependency as Provider<*>).get() as StringFormatter;
            UserActiveEvsaZaViewModel(deleteSchedule, tracker, formatter) }
        2 -> { val firstSink = firstProvider.get() as EventSink; val secondSink = secondProvider.get() as EventSink; val paymentRepository = (dependency as Provider<*>).get() as PaymentRepository;
            PaymentSummaryEventHandler(firstSink, secondSink, paymentRepository) }
        else -> {
            val okHttpClient = firstProvider.get() as OkHttpClient; val gson = secondProvider.get() as Gson
            val baseURL = ServiceEndpoint.GATEWAY.baseUrl(true)
            // Retrofit's builder rejects a base URL whose path does not end in a slash, so the
            // endpoint value must meet that rule or build() throws.
            val adapter = Retrofit.Builder()
                .baseUrl(baseURL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
            adapter
        }
    }

    /**
     * Fixes the kind to 3, so get() on an instance made here always takes the Retrofit branch.
     */
    constructor(module: ServiceModule, firstProvider: Provider<*>, secondProvider: Provider<*>) {
        this.kindSerialNumber = 3
        this.dependency = module
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
    }
}
