/*
 * Lists user and lifecycle inputs as a sealed set, so a when over them can be exhaustive.
 * ViewCreated carries the payment summary and donation type the screen starts from.
 */
package dalmerio

import com.alvitec.android.payment.api.model.SummaryParcel
import com.alvitec.commonmodel.DonationType

sealed interface EvsaZaEvent {
    data class ViewCreated(
        val summaryParcel: SummaryParcel,
        val donationType: DonationType,
    ) : EvsaZaEvent

    data object ToolbarCloseClick : EvsaZaEvent

    data object SeeCalendarStreakClicked : EvsaZaEvent

    data object CleverTapNativeDisplayClicked : EvsaZaEvent

    data object OnBackPressed : EvsaZaEvent
    data class EvsaZaBannerClick(val link: String, val action: Int) : EvsaZaEvent
    data object CrossSellSheetButtonCtaClick : EvsaZaEvent
    data object CrossSellSheetButtonCloseClick : EvsaZaEvent
    data object EvsaZaEntryClick : EvsaZaEvent
    data object OnGoToDonationStatusClick : EvsaZaEvent
    data object OnDonateToOtherClick : EvsaZaEvent
    /**
     * Carries a native display's title, media and action URL as plain strings.
     */
    data class CleverTapNativeDisplay(
        val title: String,
        val media: String,
        val actionUrl: String,
    ) : EvsaZaEvent
}
