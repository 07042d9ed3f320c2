/*
 * Feeds the insurance form validator one set of field values at a time and collects every state it
 * emits. Each run yields one state per field, in the order consent, valid, pin and toggle. Birth
 * dates are built relative to today and formatted the way the form shows them. Messages are
 * compared against the real string resources.
 */
package app.insurance.personalaccident

import app.clock2.TimeProvider
import app.datetime.DateFormat
import app.datetime.DateTextFormatter
import app.donation.core.DeviceLocaleProvider
import app.insurance2.ProductType
import app.resource.AndroidResourceProvider
import auth.state.ConsentState
import auth.state.PinState
import auth.state.ToggleState
import auth.state.ValidState
import com.alvitec.android.insurance.R
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ValidateTextFieldTest {
    /**
     * Robolectric's application backs the string lookups, so expected messages are the same
     * resources the validator reads.
     */
    private val resources = AndroidResourceProvider(RuntimeEnvironment.getApplication())
    /**
     * A clock on real time, so the age rule measures against the same today that birthDate uses.
     */
    private val clock = object : TimeProvider {
        override fun currentTimeMillis() = System.currentTimeMillis()
        override fun currentDateTime(): LocalDateTime = LocalDateTime.now()
        override fun currentInstant() = Instant.fromEpochMilliseconds(System.currentTimeMillis())
    }
    private val formatter = DateTextFormatter(DeviceLocaleProvider(), resources, clock)
    private val validate = ValidateTextField(InsuranceLabelResources(resources), formatter, DeviceLocaleProvider())

    /**
     * Takes the date yearsAgo before today, written as year-month-day with dashes, and converts it
     * to the DATE_ONLY text the form holds.
     */
    private fun birthDate(yearsAgo: Long) = formatter.formatRange(
        LocalDate.now().minusYears(yearsAgo).toString(), DateFormat.YEAR_MONTH_DAY_DASH, DateFormat.DATE_ONLY
    )

    /**
     * toList collects every state the validator emits for one set of fields.
     */
    private fun run(type: ProductType, nik: String, name: String, place: String, date: String) =
        runBlocking { validate.execute(ValidateTextField.Params(type, nik, name, place, date)).toList() }

    // Valid input gives one Valid state per field for DOB and Disable for any other product.
    @Test
    fun validInputIsValidOnlyForDob() {
        // Thirty years back is old enough for the age rule, so only the product type decides
        // between Valid and Disable.
        val date = birthDate(30)
        assertEquals(
            listOf(ConsentState.Valid, ValidState.Valid, PinState.Valid, ToggleState.Valid),
            run(ProductType.DOB, "1234567890123456", "Budi Santoso", "Bandung", date)
        )
        // The same valid fields give Disable for each field under this product.
        assertEquals(
            listOf(ConsentState.Disable, ValidState.Disable, PinState.Disable, ToggleState.Disable),
            run(ProductType.SALINGJAGA_FAMILY, "1234567890123456", "Budi Santoso", "Bandung", date)
        )
    }

    // Each field's rule gives its own message: empty, short NIK, digits in a name, an age under 17.
    @Test
    fun invalidFieldsGiveTheirMessages() {
        // A 15-digit NIK is one short of 16, "Budi 2" holds a digit, the place is empty, and 16
        // years is under 17. Each field gets its own message.
        assertEquals(
            listOf(
                ConsentState.Error(resources.getString(R.string.insurance_member_sjk_form_nik_smaller_than_sixteen_error_message)),
                ValidState.Error(resources.getString(R.string.insurance_member_sjk_form_full_name_error_number_message)),
                PinState.Error(resources.getString(R.string.insurance_member_sjk_form_birth_of_place_error_message)),
                ToggleState.Error(resources.getString(R.string.insurance_member_sjk_form_age_inappropriate_error_message)),
            ),
            run(ProductType.DOB, "123456789012345", "Budi 2", "", birthDate(16))
        )
        // An empty NIK gives the plain NIK error rather than the too-short one. Only the first
        // state is checked.
        assertEquals(
            ConsentState.Error(resources.getString(R.string.insurance_member_sjk_form_nik_error_message)),
            run(ProductType.DOB, "", "Budi", "Bandung", "").first()
        )
    }
}
