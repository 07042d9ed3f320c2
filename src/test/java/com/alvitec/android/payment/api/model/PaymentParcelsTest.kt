/*
 * roundTrip writes a value into a fresh Parcel, rewinds it and reads it back through the class's
 * CREATOR. Each test compares the copy with the original using equals. Both tests run a fully
 * filled value and a sparse one, so the read and write paths for present and for absent optional
 * parts are both exercised.
 */
package com.alvitec.android.payment.api.model

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.PaymentMethodOptionSource
import com.alvitec.commonmodel.PaymentMethodType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The payment screens get their arguments as hand-written parcels: every field has to come back
// in the order it was written, including the optional blocks behind a presence marker.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentParcelsTest {

    /**
     * The creator is passed in separately because the read side lives in the CREATOR, not in the
     * instance.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        // Parcel.obtain takes a parcel from the platform pool; the finally block returns it even
        // if reading throws.
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            // Without rewinding to 0, reading would start after the written data and get nothing
            // back.
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun paymentMethodParamComesBackWhole() {
        // The amount is (1L shl 32) + 5 = 4,294,967,301, which is above the Int range, so a 32-bit
        // write or read would lose the high part and the equality would fail.
        val param = PaymentMethodParam(
            source = PaymentMethodOptionSource.TOP_UP,
            entryFrom = PaymentMethodEntryFrom.BOTTOM_SHEET,
            campaign = PaymentMethodParam.Campaign(
                CampaignType.WAKAF, "c-1", "Well", "https://img", "z-9", "Zen", "Water"
            ),
            insurancePersonalAccident = PaymentMethodParam.InsurancePersonalAccident("12"),
            selectedPaymentMethodId = "va-bca",
            amount = (1L shl 32) + 5,
            shouldLoadBalance = true
        )
        assertEquals(param, roundTrip(param, PaymentMethodParam.CREATOR))

        // Only constructor defaults are used, so every field that has a default takes the default
        // branch.
        val bare = PaymentMethodParam()
        assertEquals(bare, roundTrip(bare, PaymentMethodParam.CREATOR))
    }

    @Test
    fun summaryParcelComesBackWithAndWithoutItsOptionalBlocks() {
        // Every optional block is filled in, and the value mixes Long, Int, Double, Boolean, enum
        // and nested list fields, so a mismatch in type or order shows up as a wrong value.
        val summary = SummaryParcel(
            donationId = 42L,
            isPending = true,
            invoice = SummaryParcel.InvoiceParcel(10_000L, 123, 10_123L, 500L),
            paymentMethod = SummaryParcel.PaymentMethodParcel(
                paymentMethodType = PaymentMethodType.VIRTUALACCOUNT,
                name = "BCA",
                bankAccNumber = "8808",
                bankLogo = "https://logo",
                fixedFee = 4_000L,
                variableFee = 0.7
            ),
            dueDate = 1_700_000_000L,
            campaign = SummaryParcel.CampaignParcel(
                id = 7L,
                childId = 8L,
                name = "Well",
                categoryName = "Water",
                isZakat = true,
                campaignTypes = listOf(
                    SummaryParcel.CampaignType(
                        "wakaf",
                        SummaryParcel.CampaignTypeDetail("all", "pick", "https://qr", true, "t", 10_000L, "wakaf")
                    )
                )
            ),
            paymentStatus = "pending",
            gopayGenerateQrCode = "https://qr-code",
            idempotencyKey = "key-1"
        )
        assertEquals(summary, roundTrip(summary, SummaryParcel.CREATOR))

        // The four nullable fields are nulled while invoice and payment method stay, so the reader
        // must follow the absent branch for each null field and still land on the next field
        // correctly.
        val topUp = summary.copy(donationId = null, campaign = null, gopayGenerateQrCode = null, idempotencyKey = null)
        assertEquals(topUp, roundTrip(topUp, SummaryParcel.CREATOR))
    }
}
