package app.insurance.personalaccident

import analytics4.EventSink
import app.datetime.DateFormatter
import app.di10.DependencyProvider
import evsaza.analytics.EvsaZaAnalytics
import app.donation.core.AppConfig
import javax.inject.Provider
import app.user.repository.PaymentRepository

/**
 * providerId picks what get() builds: 0 gives ValidateTextField and any other value (1)
 * EvsaZaAnalytics (id 2 of another version stands in OtherVersionServiceProviderBranches.kt).
 * Each call builds a new instance.
 */
class ServiceProvider(
    private val providerId: Int,
    private val secondProvider: Provider<*>,
    private val thirdProvider: Any,
    private val firstProvider: Provider<*>,
) : DependencyProvider<Any> {

  // providerId selects which dependency get() builds
  override fun `get`(): Any = when(providerId) {
    // Each provider must yield the cast type in this order, or get() throws ClassCastException.
    0 -> {
      val output1: InsuranceLabelResources = firstProvider.`get`() as
          InsuranceLabelResources
      val output2: DateFormatter = secondProvider.`get`() as DateFormatter
      // thirdProvider is typed Any because id 2 uses it directly as ZendeskModule, while ids 0 and
      // 1 cast it to Provider.
      val output3: AppConfig = (thirdProvider as Provider<*>).`get`() as AppConfig
      ValidateTextField(output1, output2, output3)
    }
    else -> {
      val output1: EventSink = firstProvider.`get`() as EventSink
      val output2: EventSink = secondProvider.`get`() as EventSink
      val output3: PaymentRepository = (thirdProvider as Provider<*>).`get`() as
          PaymentRepository
      EvsaZaAnalytics(output1, output2, output3)
    }
  }
}
