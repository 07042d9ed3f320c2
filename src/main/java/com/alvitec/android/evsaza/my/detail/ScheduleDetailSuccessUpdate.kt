/*
 * Builds the success state after a schedule detail loads. It sets displayState to Success and
 * copies the schedule's fields, such as status, title, target, type, timing, flags and image, into
 * DetailUiState. The caller supplies displayRunTime already formatted and also supplies the
 * campaign.
 */
package com.alvitec.android.evsaza.my.detail

internal class ScheduleDetailSuccessUpdate(
    private val scheduleDetail: ScheduleDetail,
    private val viewModel: MyEvsaZaDetailViewModel,
    private val scheduleId: Int,
    private val displayRunTime: String,
    private val campaign: Campaign
): (MyEvsaZaDetailViewModel.DetailUiState) -> MyEvsaZaDetailViewModel.DetailUiState {
    override fun invoke(state: MyEvsaZaDetailViewModel.DetailUiState): MyEvsaZaDetailViewModel.DetailUiState {
        // The payment method is flattened into separate id and name fields. displayAmount is
        // formatted here through the view model's currencyFormatter. Fields not named here, such
        // as the wallet and dialog states, keep their previous values.
        return state.copy(
            displayState = MyEvsaZaDetailViewModel.DetailUiState.DisplayState.Success,
            scheduleId = scheduleId,
            scheduleStatus = scheduleDetail.status,
            evsaZaTitle = scheduleDetail.evsaZaTitle,
            evsaZaTarget = scheduleDetail.evsaZaTarget,
            donationType = scheduleDetail.evsaZaType,
            interval = scheduleDetail.interval,
            runTime = scheduleDetail.runTime,
            displayRunTime = displayRunTime,
            runDay = scheduleDetail.runDay,
            runDate = scheduleDetail.runDate,
            customizableTime = scheduleDetail.isCustomizableTime,
            customizableAmount = scheduleDetail.isCustomizableAmount,
            amount = scheduleDetail.amount,
            displayAmount = viewModel.currencyFormatter.format(0, scheduleDetail.amount),
            paymentMethodId = scheduleDetail.paymentMethod.paymentMethodId,
            paymentMethodName = scheduleDetail.paymentMethod.paymentMethodName,
            imageUrl = scheduleDetail.imageUrl,
            category = scheduleDetail.category,
            campaign = campaign
        )
    }
}
