/*
 * Holds, as one immutable value, everything the activate-EvsaZa screen shows or submits: the
 * schedule choice, wallet and amount-input status, visible sheets and dialogs, and the payload
 * fields for creating the item.
 */
package app.evsaza.state

import app.dalmerio.EvsaZaMode
import app.dalmerio.FooterState
import app.dalmerio.HeaderState
import app.dalmerio.ActiveDialogs
import app.dalmerio.SheetState
import app.evsaza.ReminderDefaults
import app.network.result.RunDay
import app.refresh.RefreshIntervals
import app.wallet3.BalanceState
import com.alvitec.android.evsaza.service.data.remote.EvsaZaService.CreateEvsaZaUtm
import com.alvitec.commonmodel.KtbsTime
import com.alvitec.commonmodel.evsaza.EvsaZaType
import app.schedule.ScheduleInterval
import app.schedule.ScheduleStatus
import inputamount.AmountValidationState
import inputamount.AmountStatus
import app.evsaza.activate.ActivateFrom
import program.CodeProgram

/**
 * Every property has a default, so a no-argument call builds a complete starting state, and a new
 * state is made by `copy` with only the changed fields. Being a data class, two instances with the
 * same values in all properties are equal. The amount is held as a `Long`, and
 * `minimumDonationIntervals` is a `Long` per `ScheduleInterval` key. `evsaZaIntervals` starts
 * empty and the label strings start blank. `utm` is the only nullable property and defaults to
 * null.
 */
data class ActivateEvsaZaState(
    val scheduleStatus: ScheduleStatus = ScheduleStatus.UNKNOWN,
    val type: EvsaZaType = EvsaZaType.UNKNOWN,
    val mode: EvsaZaMode = EvsaZaMode.CREATE,
    val headerState: HeaderState = HeaderState.HiddenHeader,
    val footerState: FooterState = FooterState.HiddenFooter,

    /* Auto donation setting */
    val selectedInterval: ScheduleInterval = RefreshIntervals.defaultInterval,
    val selectedTime: KtbsTime = ReminderDefaults.defaultTime,
    val selectedDay: RunDay = RunDay.FRIDAY,
    val selectedDate: Int = 26,

    /* Wallet */
    val walletBalance: BalanceState = BalanceState.Loading.INSTANCE,
    val amountValidationState: AmountValidationState = AmountValidationState.Empty,
    val inputAmountState: AmountStatus = AmountStatus.DISPLAY,
    val bottomSheets: SheetState = SheetState.HiddenSheet,

    /* Dialog */
    val activeDialogs: ActiveDialogs = ActiveDialogs.NO_DIALOG,
    val evsaZaIntervals: List<ScheduleInterval> = emptyList(),
    val minimumDonationIntervals: Map<ScheduleInterval, Long> = RefreshIntervals.intervalMillis,

    /* Payload */
    val activateFrom: ActivateFrom = ActivateFrom.ACTIVITY,
    val codeProgram: CodeProgram = CodeProgram.UNKNOWN,
    val scheduleId: Int = 0,
    val evsaZaTarget: String = "",
    val evsaZaTitle: String = "",
    val categoryId: String = "",
    val amount: Long = 0,
    val isCustomizableTime: Boolean = false,
    val isRequestableUserData: Boolean = false,
    val isAnonymous: Boolean = false,
    val selectedPaymentMethodId: Int = 21,
    val isUserDataShared: Boolean = false,

    val minimumDonationLabel: String = "",
    val walletErrorLabel: String = "",

    val utm: CreateEvsaZaUtm? = null
)
