/*
 * Builds the success sheet state for a newly created schedule. When the caller flags that a top-up
 * is needed, it returns a NeedTopUp state; otherwise it returns an ActiveTopUp state whose
 * description depends on the schedule interval. All text comes from resources.resourceProvider.
 * The entry flag for the active state is read from getElmeLinEntryState each time build runs. A
 * SEDEKAH_SUBUH target shows a fixed display-time string in place of the schedule's own formatted
 * first time.
 */
package app.evsaza.usecase

import app.dalmerio.ElmeLinState
import evsaza.activate.EvsaZaResources
import topup.GetElmeLinEntryState
import elmelin.ElmeLinEntryState
import app.common.usecase.SuspendInvoker
import com.alvitec.android.evsaza.R
import com.alvitec.android.evsaza.service.domain.model.FirstSchedule
import app.schedule.ScheduleInterval.DAILY
import app.schedule.ScheduleInterval.MONTHLY
import app.schedule.ScheduleInterval.WEEKLY

class CreateSuccessDisplay(
    private val resources: EvsaZaResources,
    private val getElmeLinEntryState: GetElmeLinEntryState,
) : SuspendInvoker<CreateSuccessDisplay.Params, ElmeLinState>() {

    override suspend fun execute(param: Params?): ElmeLinState {
        return build(param)
    }

    /**
     * A null params value throws IllegalArgumentException from requireNotNull, so execute must
     * always be given params.
     */
    suspend fun build(params: Params?): ElmeLinState = when (val p = requireNotNull(params)) {
        else -> {
            if (p.isNeedTopUp) {
                createTopUpNowState(p.firstSchedule, p.evsaZaTarget)
            } else {
                createActiveState(
                    p.evsazaTitle,
                    p.firstSchedule,
                    p.evsaZaTarget,
                    getElmeLinEntryState() == ElmeLinEntryState.SHOW_ENTRY,
                )
            }

        }
    }

    private fun createTopUpNowState(
        next: FirstSchedule,
        evsaZaTarget: String,
    ): ElmeLinState.NeedTopUp {
        // Intervals other than DAILY, WEEKLY and MONTHLY leave the frequency word empty, so the
        // title format still gets its argument.
        val frequency = when (next.interval) {
            DAILY -> "hari"
            WEEKLY -> "minggu"
            MONTHLY -> "bulan"
            else -> ""
        }

        // The first format argument is the first day's name, then a comma and space, then the
        // first date.
        return ElmeLinState.NeedTopUp(
            title = resources.resourceProvider.format(R.string.success_sheet_need_top_up_title, frequency),
            description = resources.resourceProvider.formatWithArgs(
                R.string.success_sheet_need_top_up_desc, "${next.firstDay.name}, ${next.firstDate}", if (evsaZaTarget == "SEDEKAH_SUBUH") {
                    resources.resourceProvider.getString(R.string.sedekah_subuh_display_time)
                } else {
                    next.firstTime.formatTime()
                }
            )
        )
    }

    private fun createActiveState(
        name: String,
        next: FirstSchedule,
        evsaZaTarget: String,
        showElmeLinEntry: Boolean,
    ) = ElmeLinState.ActiveTopUp(
        title = resources.resourceProvider.format(R.string.success_sheet_active_title, name),
        description = when (next.interval) {
            DAILY -> {
                val isSedekahSubuh = evsaZaTarget == "SEDEKAH_SUBUH"
                resources.resourceProvider.formatWithArgs(
                    R.string.success_sheet_active_daily,
                    "${next.firstDay.name}, ${next.firstDate}",
                    if (isSedekahSubuh) {
                        resources.resourceProvider.getString(R.string.success_sheet_daily_subuh_label)
                    } else {
                        resources.resourceProvider.getString(R.string.success_sheet_daily_label)
                    },
                    if (isSedekahSubuh) {
                        resources.resourceProvider.getString(R.string.sedekah_subuh_display_time)
                    } else {
                        next.firstTime.formatTime()
                    }
                )
            }
            WEEKLY -> resources.resourceProvider.formatWithArgs(
                R.string.success_sheet_active_weekly,
                "${next.firstDay.name}, ${next.firstDate}",
                "${next.firstDay.name}",
                if (evsaZaTarget == "SEDEKAH_SUBUH") {
                    resources.resourceProvider.getString(R.string.sedekah_subuh_display_time)
                } else {
                    next.firstTime.formatTime()
                }
            )
            MONTHLY -> resources.resourceProvider.formatWithArgs(
                R.string.success_sheet_active_monthly,
                "${next.firstDay.name}, ${next.firstDate}",
                "${next.firstDate}",
                if (evsaZaTarget == "SEDEKAH_SUBUH") {
                    resources.resourceProvider.getString(R.string.sedekah_subuh_display_time)
                } else {
                    next.firstTime.formatTime()
                }
            )
            else -> ""
        },
        isNeedTopUp = showElmeLinEntry
    )

    /**
     * Input for build: isNeedTopUp chooses the NeedTopUp branch, and evsaZaTarget is compared with
     * SEDEKAH_SUBUH to pick the time text.
     */
    data class Params(
        val evsazaTitle: String,
        val firstSchedule: FirstSchedule,
        val isNeedTopUp: Boolean,
        val evsaZaTarget: String,
    )
}
