package com.alvitec.android.personalization.zakat.setting

import com.alvitec.android.personalization.zakat.setting.ZakatSettingViewModel.ButtonState
import com.alvitec.android.personalization.zakat.setting.ZakatSettingViewModel.ViewEffect
import app.common.SessionState
import tracking2.ZakatTracker

/**
 * Saves the current zakat setting and reports the outcome as a view effect.
 */
internal suspend fun ZakatSettingViewModel.saveZakatSettingCoroutine() {
    // Loading is set before tracking and the request so the button shows progress while the call
    // suspends.
    updateState {
        copy(
            buttonState = ButtonState.ButtonStateLoading,
        )
    }

    trackZakat.track(ZakatTracker.Event.SaveZakatClicked)
    // Values are captured before the request so the success effect reports what was sent
    val zakatAmount = state.zakatAmount
    val isMoreThanNisab = state.isMoreThanNisab
    val monthlyIncome = state.monthlyIncome
    val otherIncome = state.otherIncome
    val debt = state.debt
    // The enum name is lowercased once, so the request and the success effect carry the same
    // string.
    val period = state.period.name.lowercase()
    // Month, date and time are read from state at call time and are not part of the success
    // effect.
    saveZakatSetting.repository.saveZakatSetting(
        zakatAmount = zakatAmount,
        isMoreThanNisab = isMoreThanNisab,
        monthlyIncome = monthlyIncome,
        otherIncome = otherIncome,
        debt = debt,
        period = period,
        month = state.month,
        date = state.date,
        time = state.time,
    ).also { result ->
        when (result) {
            // The repository answers ExpiredState for a saved setting and ActiveState for a failed call.
            is SessionState.ExpiredState -> {
                // On success the button stays in the loading state; only the effect is sent.
                sendEffect(
                    ViewEffect.SuccessSaveZakatSetting(
                        zakatAmount = zakatAmount,
                        isMoreThanNisab = isMoreThanNisab,
                        monthlyIncome = monthlyIncome,
                        otherIncome = otherIncome,
                        debt = debt,
                        period = period,
                    ),
                )
            }

            is SessionState.ActiveState -> {
                // Leaves the loading state so the button can be pressed again after a failure.
                updateState {
                    copy(
                        buttonState = ButtonState.ButtonStateNisabReached,
                    )
                }
                sendEffect(ViewEffect.ShowToast("Terjadi kesalahan, coba beberapa saat lagi ya."))
            }

            else -> {
                // no-op
            }
        }
    }
}
