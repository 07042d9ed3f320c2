/*
 * Turns one schedule request into a cold flow of UI effects. execute checks the params, then
 * builds a channelFlow that hands its producer scope to the handler for that request kind, and
 * each handler sends effects through it. The activate and reactivate handlers read the wallet
 * balance first, call their use case, clear the dialog, and then send either a snack bar on
 * failure or a success navigation that says whether a top-up is needed. The update handler skips
 * the balance and finishes the screen with a localized message on success. No state is kept
 * between calls, and each collection of the returned flow runs the work again.
 */
package evsaza.activate

import app.dalmerio.ActiveDialogs
import app.dalmerio.SheetState
import app.donation2.EvsaZaStatusFailed
import app.donation2.EvsaZaStatusSuccess
import app.donation2.CreateEvsaZaFailed
import app.network.result.ApiState
import evsaza.usecase.ActivateScheduleUseCase
import evsaza.usecase.ReactivateScheduleUseCase
import evsaza.usecase.UpdateScheduleUseCase
import com.alvitec.android.evsaza.R
import com.alvitec.android.evsaza.service.data.request.ActivateScheduleRequest
import com.alvitec.android.evsaza.service.data.request.ReactivateScheduleRequest
import com.alvitec.android.evsaza.service.data.request.UpdateScheduleRequest
import com.alvitec.android.evsaza.service.domain.model.FirstSchedule
import app.common.usecase.SuspendInvoker
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import app.wallet.GetWalletOptions

class EvsaZaViewModel(
    private val activateSchedule: ActivateScheduleUseCase,
    private val updateSchedule: UpdateScheduleUseCase,
    private val reactivateSchedule: ReactivateScheduleUseCase,
    private val getWalletBalance: GetWalletOptions,
    private val resources: EvsaZaResources
) : SuspendInvoker<EvsaZaViewModel.Params, Flow<EvsaZaViewModel.Effect>>() {

    override suspend fun execute(params: Params?): Flow<Effect> {
        // A null params throws here, before any flow exists, so the caller gets the exception from
        // execute itself rather than later when it collects the flow.
        val validatedParams = params as Params? ?: throw IllegalArgumentException("Required value was null.")
        // Invalid is also rejected eagerly, by data-object equality, so only the three request
        // kinds reach the channelFlow block.
        if(validatedParams == Params.Invalid) {
            throw IllegalArgumentException("Invalid Params")
        }
        // Each request kind is handled by its own schedule handler
        return channelFlow {
            when (validatedParams) {
                is Params.ActivateSchedule -> handleActivateSchedule(this, validatedParams)
                is Params.UpdateSchedule -> handleUpdateSchedule(this, validatedParams)
                is Params.ReactivateSchedule -> handleReactivateSchedule(this, validatedParams)
                Params.Invalid -> Unit
            }
        }
    }

    private suspend fun handleActivateSchedule(
        emitter: ProducerScope<Effect>,
        params: Params.ActivateSchedule
    ) {
        // A wallet error or an empty result counts as a zero balance. With balance 0, any positive
        // amount makes isNeedTopUp true. The balance is read before the schedule call, so it is
        // the balance before activation.
        val balance = when (val state = getWalletBalance.execute(null)) {
            is ApiState.SuccessState.DataState -> state.data.balance
            is ApiState.ErrorState, is ApiState.SuccessState.EmptyState -> 0L
        }
        val result = activateSchedule.execute(params.request)
        // This is sent once the use case returns, whatever the result, so the loading dialog
        // closes even when the result matches neither branch below.
        emitter.send(Effect.SetDialog(ActiveDialogs.NO_DIALOG))
        when (result) {
            is CreateEvsaZaFailed -> {
                emitter.send(Effect.ShowSnackBar(result.message))
            }
            is FirstSchedule -> {
                // The top-up check is a strict less-than: balance 30000 with amount 50000 gives
                // true, and balance 50000 with amount 50000 gives false.
                emitter.send(Effect.GoToSuccess(
                    evsaZaTitle = params.evsaZaTitle,
                    firstSchedule = result,
                    isNeedTopUp = balance < params.request.amount
                ))
            }
            // Any other result (AutomateDonationStatus) sends nothing more.
            else -> {}
        }
    }

    private suspend fun handleReactivateSchedule(
        emitter: ProducerScope<Effect>,
        params: Params.ReactivateSchedule
    ) {
        // This has the same zero-balance fallback as activation, so a failed wallet lookup marks
        // any positive amount as needing a top-up.
        val balance = when (val state = getWalletBalance.execute(null)) {
            is ApiState.SuccessState.DataState -> state.data.balance
            is ApiState.ErrorState, is ApiState.SuccessState.EmptyState -> 0L
        }
        // Reactivation differs from activation only in wrapping the schedule id and request into
        // the use case's own Param.
        val useCaseParams = ReactivateScheduleUseCase.Param(
            scheduleId = params.scheduleId,
            request = params.request
        )
        val result = reactivateSchedule.execute(useCaseParams)
        emitter.send(Effect.SetDialog(ActiveDialogs.NO_DIALOG))
        when (result) {
            is CreateEvsaZaFailed -> {
                emitter.send(Effect.ShowSnackBar(result.message))
            }
            is FirstSchedule -> {
                emitter.send(Effect.GoToSuccess(
                    evsaZaTitle = params.evsaZaTitle,
                    firstSchedule = result,
                    isNeedTopUp = balance < params.request.amount
                ))
            }
            // Any other result (AutomateDonationStatus) sends nothing more.
            else -> {}
        }
    }

    private suspend fun handleUpdateSchedule(
        emitter: ProducerScope<Effect>,
        params: Params.UpdateSchedule
    ) {
        // An update takes no balance lookup and never reports a top-up need.
        val useCaseParams = UpdateScheduleUseCase.Param(
            scheduleId = params.scheduleId,
            request = params.request
        )
        val result = updateSchedule.execute(useCaseParams)
        // The dialog is reset first, so the outcome effect always follows it in the flow.
        emitter.send(Effect.SetDialog(ActiveDialogs.NO_DIALOG))
        when (result) {
            // EvsaZaStatusSuccess is matched by equality rather than by type, and only this
            // outcome finishes the screen.
            EvsaZaStatusSuccess -> {
                emitter.send(Effect.FinishAndShowSnackBar(
                    message = resources.resourceProvider.getString(R.string.update_success_message)
                ))
            }
            is EvsaZaStatusFailed -> {
                emitter.send(Effect.ShowSnackBar(result.message))
            }
        }
    }

    /**
     * Each request kind maps to exactly one handler in execute, and Invalid never gets past the
     * checks there.
     */
    sealed interface Params {
        data class ActivateSchedule(
            val evsaZaTitle: String,
            val request: ActivateScheduleRequest
        ) : Params
        data class UpdateSchedule(
            val scheduleId: Int,
            val request: UpdateScheduleRequest
        ) : Params
        data class ReactivateSchedule(
            val evsaZaTitle: String,
            val scheduleId: Int,
            val request: ReactivateScheduleRequest
        ) : Params
        data object Invalid : Params
    }

    /**
     * A handler sends SetDialog first and then at most one outcome effect.
     */
    sealed interface Effect {
        data class GoToSuccess(
            val evsaZaTitle: String,
            val firstSchedule: FirstSchedule,
            val isNeedTopUp: Boolean
        ) : Effect
        data class SetDialog(val dialogs: ActiveDialogs) : Effect
        data class SetBottomSheet(val bottomSheets: SheetState) : Effect
        data class ShowSnackBar(val message: String) : Effect
        data class FinishAndShowSnackBar(val message: String) : Effect
    }
}
