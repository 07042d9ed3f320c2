/*
 * Packs several unrelated zero-argument actions into one callable, with the int kind deciding how
 * the untyped source is cast and used. The actions are: running a lambda, checking a list's
 * visible items, triggering a refresh, or mapping ActivateEvsaZaState into ActivateScreenContent.
 * Callers must pair each kind with its matching source type, because each branch casts without
 * checking.
 */
package app.payment.dialog

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import app.evsaza.state.ActivateEvsaZaState
import app.dalmerio.ActivateScreenContent
import inputamount.AmountValidationState
import app.schedule.ScheduleInterval
import refresh.RefreshController

// Several zero-argument lambdas sharing one class; [kind] picks the body.
internal class SwitchingFunction(
    private val kind: Int,
    private val source: Any?,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (source as () -> Unit).invoke()
            }

            1 -> {
                val listState = source as LazyListState
                // Returns true only while an item whose key equals "load_more" is laid out in the
                // visible range. It returns false when no items are visible.
                listState.layoutInfo.visibleItemsInfo.any { it.key == "load_more" }
            }

            2 -> {
                val holder = source as RefreshController
                holder.refresh()
            }

            else -> {
                // Any other kind: source must be a State holding ActivateEvsaZaState. Any
                // other type throws ClassCastException.
                val holder = source as State<*>
                val data = holder.value as ActivateEvsaZaState
                // Example: with isCustomizableTime true and the interval UNKNOWN, the result is
                // false even for a Valid amount. Without customizable time the interval is
                // ignored. InsufficientBalance counts as valid in both cases.
                val isAnyFormValid =
                    if (data.isCustomizableTime) {
                        data.selectedInterval !=
                            ScheduleInterval.UNKNOWN &&
                            (
                                data.amountValidationState is AmountValidationState.Valid ||
                                    data.amountValidationState is AmountValidationState.InsufficientBalance
                            )
                    } else {
                        data.amountValidationState is AmountValidationState.Valid ||
                            data.amountValidationState is AmountValidationState.InsufficientBalance
                    }
                // The remaining fields are copied straight across; only enableActivateButton is
                // derived.
                ActivateScreenContent(
                    headerState = data.headerState,
                    footerState = data.footerState,
                    type = data.type,
                    isAnonymous = data.isAnonymous,
                    isRequestableUserData = data.isRequestableUserData,
                    evsaZaTitle = data.evsaZaTitle,
                    isUserDataShared = data.isUserDataShared,
                    mode = data.mode,
                    enableActivateButton = isAnyFormValid,
                    dialogs = data.activeDialogs,
                )
            }
        }
}
