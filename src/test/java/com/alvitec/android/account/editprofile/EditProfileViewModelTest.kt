/*
 * Tests the edit-profile view model: where the birthday date picker opens, and how a save with an
 * empty name is handled. Both tests share one view model built over unused dependencies. The
 * picker test reads the first effect after a birthday click. The save test first consumes the
 * ViewCreated effect, so the only effect left to check is the one Save might produce.
 */
package com.alvitec.android.account.editprofile

import android.app.Application
import android.os.Looper
import app.common.resource.StringResources
import app.user.repository.PaymentRepository
import app.user.usecase.UpdateProfileUseCase
import com.alvitec.android.account.api.model.ProfileParcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar
import testsupport.unused

// The edit-profile screen: the birthday picker opens on the saved date, and a profile without a
// name is stopped before anything is sent.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditProfileViewModelTest {
    /**
     * One instance serves every call to pickerFor within a test.
     */
    private val viewModel = EditProfileViewModel(UpdateProfileUseCase(unused<PaymentRepository>()), unused<StringResources>())

    /**
     * Stores the birthday in seconds, then clicks the field and consumes the effect it produces.
     */
    private fun pickerFor(birthdaySeconds: Long): EditProfileViewModel.Effect? {
        viewModel.handleIntent(EditProfileViewModel.Intent.BirthdayChanged(birthdaySeconds))
        viewModel.handleIntent(EditProfileViewModel.Intent.BirthdayClicked)
        return viewModel.effects.value?.takeOnce()
    }

    @Test
    fun thePickerOpensOnTheSavedBirthdayOrOnTheFallbackDate() {
        // Noon on 5 March 1990 in the default time zone; dividing the milliseconds by 1000 gives
        // the seconds the intent takes.
        val calendar = Calendar.getInstance().apply { set(1990, Calendar.MARCH, 5, 12, 0, 0) }
        assertEquals(
            EditProfileViewModel.Effect.ShowDatePicker(year = 1990, month = Calendar.MARCH, day = 5),
            pickerFor(calendar.timeInMillis / 1000)
        )
        // A birthday of 0 seconds must open the picker on 1 January 1970.
        assertEquals(EditProfileViewModel.Effect.ShowDatePicker(year = 1970, month = Calendar.JANUARY, day = 1), pickerFor(0L))
    }

    @Test
    fun anEmptyNameIsFlaggedAndNothingIsSent() {
        viewModel.handleIntent(EditProfileViewModel.Intent.ViewCreated(ProfileParcel("Siti", "Bandung", "", "", 0L)))
        // Consumes whatever ViewCreated emitted, so the assertNull below sees only what Save did.
        viewModel.effects.value?.takeOnce()
        viewModel.handleIntent(EditProfileViewModel.Intent.SaveButtonTapped(name = "", address = "Bandung", bio = "hi"))
        // Runs any posted main-thread work before the state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.state.showNameIsEmptyError)
        // No effect means nothing was sent for a save with an empty name.
        assertNull(viewModel.effects.value?.takeOnce())
    }
}
