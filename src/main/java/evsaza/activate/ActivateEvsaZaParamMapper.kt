/*
 * Turns the activation inputs into a confirmation bottom sheet that summarises a scheduled
 * donation. execute only delegates to map, which rejects a null param, builds the time text shown
 * to the user, and fills the summary. Each summary keeps only the schedule field that its interval
 * uses. The resource provider is reached through EvsaZaResources, while amounts go through the
 * injected formatter.
 */
package evsaza.activate

import app.dalmerio.SheetState
import app.common.usecase.SuspendInvoker
import app.donation.ui.EvsaZaSummaryTable as EvsaZaSummary
import app.network.result.RunDay
import com.alvitec.android.evsaza.R
import com.alvitec.commonmodel.KtbsTime
import com.alvitec.commonmodel.evsaza.EvsaZaType
import formatting.StringFormatter
import app.schedule.ScheduleInterval

/**
 * A mapper function that inputs several parameters to show bottomSheet Subscription Summary
 */

class ActivateEvsaZaParamMapper(
    private val resources : EvsaZaResources,
    private val currencyFormatter: StringFormatter
) : SuspendInvoker<ActivateEvsaZaParamMapper.Param?, SheetState>(){

    override suspend fun execute(params: Param?): SheetState = map(params)

    fun map(param: Param?): SheetState {
        // The invoker's type allows a null param, but map cannot build a summary without one, so a
        // null param throws IllegalArgumentException.
        val nonNullParam = param ?: throw IllegalArgumentException("Required value was null.")

        // Only a target exactly equal to "SEDEKAH_SUBUH" ignores the chosen time and shows a fixed
        // display time. Both branches append the same time-zone suffix resource.
        val isSedekahSubuh = nonNullParam.evsaZaTarget == "SEDEKAH_SUBUH"
        val displayTimeText = if(isSedekahSubuh){
            "${resources.resourceProvider.getString(R.string.sedekah_subuh_display_time)} ${resources.resourceProvider.getString(R.string.time_wib_no_param)}"
        }else{
            "${nonNullParam.time.formatTime()} ${resources.resourceProvider.getString(R.string.time_wib_no_param)}"
        }
        // day is kept only for WEEKLY and date only for MONTHLY. For example, a MONTHLY param with
        // date 15 gives date "15" and day null, while DAILY leaves both null.
        return SheetState.ConfirmationSheet(
            EvsaZaSummary(
                evsaZaTitle = nonNullParam.purposeTitle,
                amount = currencyFormatter.formatDate(0, nonNullParam.amount),
                interval = nonNullParam.interval.value,
                time = displayTimeText,
                day = nonNullParam.day?.takeIf { nonNullParam.interval == ScheduleInterval.WEEKLY }?.value,
                date = nonNullParam.date.toString().takeIf { nonNullParam.interval == ScheduleInterval.MONTHLY },
                // The summary view does not show it; the schedule pays from the wallet.
                paymentMethodName = ""
            )
        )
    }

    /**
     * day and date are nullable because at most one of them applies to a given interval.
     */
    data class Param(
        val evsaZaType : EvsaZaType,
        val amount: Long,
        val purposeTitle: String,
        val time: KtbsTime,
        val day: RunDay?,
        val date: Int?,
        val interval: ScheduleInterval,
        val evsaZaTarget: String
    )
}
