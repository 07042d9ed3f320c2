/*
 * Defines the effects that section actions emit into the home producer's collector. Each effect is
 * a data object when it carries nothing and a data class when it carries values a consumer needs.
 * Being sealed, the interface lets a consumer's when cover every effect without an else, so a new
 * effect surfaces wherever such a when has no else.
 */
package app.home.action

import app.doa.DoaItemViewModel
import app.home.ActivityState
import app.home.BottomNavbarMenuState
import app.home.VisibilityState
import com.alvitec.android.payment.api.model.SummaryParcel
import app.home.section.SectionType
import prayer.PrayerState

sealed interface HomeProducerEffect {

    data class UpdateDoa(
        val sectionId: String,
        val doa: DoaItemViewModel.DoaData,
    ) : HomeProducerEffect

    data class DeleteDoa(
        val sectionId: String,
        val doa: DoaItemViewModel.DoaData,
    ) : HomeProducerEffect

    data class ReloadDoaSection(
        val doaSectionId: String,
    ) : HomeProducerEffect

    data object DismissReportDoaDialog : HomeProducerEffect

    data object ShowReportDoaSuccessDialog : HomeProducerEffect

    data class ShowToast(
        val message: String,
    ) : HomeProducerEffect

    data class UpdateToggleDismissIslamicCorner(
        val toggleState: PrayerState,
        val sectionId: String,
    ) : HomeProducerEffect

    data object DismissZakatReasonDialog : HomeProducerEffect

    /**
     * Emitted when the top-up use case returns false; ShowTopUpPage below is the effect for a true
     * result.
     */
    data object ShowWalletInfoDialog : HomeProducerEffect

    data class UpdateHomeCoachMarkState(
        val state: BottomNavbarMenuState,
    ) : HomeProducerEffect

    data class UpdateIslamicCoachMarkState(
        val state: VisibilityState,
    ) : HomeProducerEffect

    data class GoToSummaryPage(
        val summaryParcel: SummaryParcel,
    ) : HomeProducerEffect

    /**
     * Carries the reminder-active use case's ActivityState unchanged.
     */
    data class UpdateIslamicPrayerTimeReminderState(
        val state: ActivityState,
    ) : HomeProducerEffect

    data object ShowTopUpPage : HomeProducerEffect

    data class RemoveSection(
        val sectionType: SectionType,
        val sectionId: String
    ) : HomeProducerEffect
}
