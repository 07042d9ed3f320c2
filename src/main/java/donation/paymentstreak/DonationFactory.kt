package donation.paymentstreak

import app.common.resource.StringResources
import app.datetime.DateFormatter
import javax.inject.Provider
import app.di10.DependencyProvider
import app.donation.streak.MyDonationTracker
import com.alvitec.android.donation.calendar.DonationCalendarViewModel
import donation3.DonationValidator
import donation3.GetDonationCalendarUseCase
import formatting.StringFormatter

// Serves several bindings; the id picks which one get() builds.
class DonationFactory_Factory : DependencyProvider<Any> {
  /**
   * An id of 0 builds ValidateOnAmountChanged and 1 builds DonationCalendarViewModel.
   */
  private val id: Int
  /**
   * The third provider; get() casts it per branch.
   */
  private val dependency: Any
  private val firstProvider: Provider<*>
  private val secondProvider: Provider<*>

  /**
   * Only for ids 0 and 1.
   */
  constructor(
    firstProvider: Provider<*>,
    secondProvider: Provider<*>,
    thirdProvider: Provider<*>,
    id: Int
  ) {
    this.id = id
    this.firstProvider = firstProvider
    this.secondProvider = secondProvider
    dependency = thirdProvider
  }

  /**
   * Nothing is cached here. Each call pulls fresh values from the providers and builds a new
   * instance.
   */
  override fun `get`(): Any {
    when (id) {
      0 -> {
        val validator = firstProvider.get() as DonationValidator
        val resources = secondProvider.get() as StringResources
        val formatter = (dependency as Provider<*>).get() as StringFormatter
        return ValidateOnAmountChanged(validator, resources, formatter)
      }
      1 -> {
        val getDonationCalendar = firstProvider.get() as GetDonationCalendarUseCase
        val dateFormatter = secondProvider.get() as DateFormatter
        val tracker = (dependency as Provider<*>).get() as MyDonationTracker
        return DonationCalendarViewModel(getDonationCalendar, dateFormatter, tracker)
      }
      else -> {
        // The ElteRo graph of id 2 is built by ElteRoGraphFactory; an instance made with providers
        // has no such module.
        throw IllegalStateException("No binding for id $id")
      }
    }
  }
}
