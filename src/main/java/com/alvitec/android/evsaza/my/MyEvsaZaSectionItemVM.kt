/*
 * Models one section of the screen: its EvsaZaType plus a DisplayState of Loading, ErrorState,
 * Empty or Content. Content holds the items, a total count and a next string. Items are either
 * schedule rows built from API schedules by fromApiModel, or Placeholder entries. The screen
 * checks for ErrorState by equality, which works because ErrorState is a single object.
 */
package com.alvitec.android.evsaza.my

import app.schedule.ScheduleInterval
import app.schedule.ScheduleStatus
import com.alvitec.commonmodel.evsaza.EvsaZaType
import app.donation2.ScheduleList

data class MyEvsaZaSectionItemVM(
    val type: EvsaZaType,
    val displayState: DisplayState,
) {
    sealed class DisplayState {
        data class Content(
            val items: List<EvsaZaItem>,
            val totalItems: Int,
            val next: String,
        ) : DisplayState()
        object Loading : DisplayState()
        object ErrorState : DisplayState()
        object Empty : DisplayState()
    }

    sealed class EvsaZaItem {
        /**
         * Keeps the raw amount and a preformatted display string side by side. fromApiModel copies
         * the amount unchanged and does not derive the display string from it.
         */
        data class EvsaZaItemVM(
            val id: Int,
            val title: String,
            val status: ScheduleStatus,
            val interval: ScheduleInterval,
            val intervalDetail: String,
            val amount: Long,
            val amountFormatted: String,
            val paymentMethodImage: String,
            val image: String,
        ) : EvsaZaItem()
        object Placeholder : EvsaZaItem()

        companion object {
            /**
             * Maps fields one to one. The caller supplies amountFormatted; scheduleAmount is
             * copied raw into amount. This extension is declared in the companion, so callers need
             * EvsaZaItem's companion in scope or imported.
             */
            fun ScheduleList.Schedule.fromApiModel(
                amountFormatted: String,
            ) = EvsaZaItem.EvsaZaItemVM(
                id = scheduleId,
                title = scheduleTitle,
                status = scheduleStatus,
                interval = scheduleInterval,
                intervalDetail = scheduleIntervalDetail,
                amount = scheduleAmount,
                paymentMethodImage = paymentMethodImage,
                image = scheduleImage,
                amountFormatted = amountFormatted
            )
        }
    }
}
