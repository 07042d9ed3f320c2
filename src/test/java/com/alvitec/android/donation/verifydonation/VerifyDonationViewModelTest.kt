/*
 * Tests sending manual donation proof. The repository fake records every VerifyManualDonationParam
 * passed to submitStreakRequest and answers with an empty success. Unconfined dispatchers run the
 * use case and the view model inline, so a single looper idle finishes each intent. send then
 * returns the one-shot effect, or null. One test covers a photo and a filled form; the other
 * covers a missing photo, where nothing is submitted.
 */
package com.alvitec.android.donation.verifydonation

import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import app.common.resource.StringResources
import app.donation4.VerifyManualDonationParam
import app.network.result.ApiState
import com.alvitec.android.donation.verifydonation.VerifyDonationViewModel.DisplayState
import com.alvitec.android.donation.verifydonation.VerifyDonationViewModel.UiEvent
import com.alvitec.android.donation.verifydonation.VerifyDonationViewModel.ViewIntent
import di.factories.GetFlags
import donation.repository.DonationRepository
import donation3.VerifyManualDonationUseCase
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.repository.ReferralDataSource
import testsupport.fake

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VerifyDonationViewModelTest {

    /**
     * Every proof that reached the repository, in order. The count shows whether a send happened
     * at all.
     */
    private val sent = mutableListOf<VerifyManualDonationParam>()

    /**
     * The referral source answers null and string lookups answer empty text; neither affects the
     * checks below.
     */
    private val viewModel = VerifyDonationViewModel(
        GetFlags(fake<ReferralDataSource> { _, _ -> null }),
        VerifyManualDonationUseCase(
            fake<DonationRepository> { name, args ->
                if (name == "submitStreakRequest") {
                    // The argument is kept before answering, so the test can inspect exactly what
                    // was sent.
                    sent += args[0] as VerifyManualDonationParam
                    ApiState.SuccessState.EmptyState(0, "")
                } else null
            },
            Dispatchers.Unconfined
        ),
        Dispatchers.Unconfined,
        fake<StringResources> { _, _ -> "" }
    )

    /**
     * Donation id, confirmation code, bank name and account holder; each is expected to be copied
     * into the sent param.
     */
    private val detail = VerifyDonationViewModel.VerifyDonationDetail(31L, "KODE1", "BCA", "Budi")

    /**
     * Handles the intent, then idles the main looper so any posted work runs before the effect is
     * read. takeOnce consumes the effect.
     */
    private fun send(intent: ViewIntent): UiEvent? {
        viewModel.handleIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.effects.value?.takeOnce()
    }

    // With a photo and a filled form, the proof goes out with the amount without separators and
    // the photo as a JPEG data URI, and the screen shows it was sent.
    @Test
    fun proofWithPhotoIsSent() {
        // A 40×20 bitmap is enough to count as a photo.
        send(ViewIntent.AddPhotos(listOf(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888))))
        // The amount is given as "50.000", with a dot grouping thousands, and is expected to
        // arrive as 50_000.
        send(ViewIntent.SendButtonTapped(detail, "17 Desember 2026", 0, "50.000"))

        assertEquals(1, sent.size)
        assertEquals(31L, sent[0].donationId)
        assertEquals("KODE1", sent[0].confirmationCode)
        assertEquals("BCA", sent[0].bankName)
        assertEquals("Budi", sent[0].bankAccHolder)
        assertEquals(50_000L, sent[0].amount)
        // Only the prefix is checked, since the encoded bytes depend on the bitmap and the
        // compression.
        assertTrue(sent[0].image.startsWith("data:image/jpeg;base64,"))
        assertEquals(DisplayState.SubmittedState, viewModel.state.displayState)
    }

    // Without a photo nothing is sent and the view is told to ask for one.
    @Test
    fun proofWithoutPhotoIsNotSent() {
        // Same form, but no AddPhotos beforehand.
        val effect = send(ViewIntent.SendButtonTapped(detail, "17 Desember 2026", 0, "50.000"))
        assertEquals(UiEvent.ShowErrorImage, effect)
        assertEquals(0, sent.size)
    }
}
