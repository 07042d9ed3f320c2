/*
 * Reducer for the zakat settings state: each call returns a copy carrying the six constructor
 * values, usable wherever a (State) -> State function is expected.
 */
package com.alvitec.android.personalization.zakat.setting

import com.alvitec.android.personalization.zakat.setting.ZakatSettingViewModel.State as SettingsState
import zakat.ZakatPeriod

/**
 * Copies the entered zakat values and period into the settings state.
 */
internal class SettingsStateUpdater(
    private val assetAmount: Long,
    private val nisabAmount: Long,
    private val goldAmount: Long,
    private val debtAmount: Long,
    private val period: ZakatPeriod,
    private val isEnabled: Boolean,
) : (SettingsState) -> SettingsState {
    override fun invoke(it: SettingsState): SettingsState {
        // nisabAmount fills monthlyIncome and goldAmount fills otherIncome; unnamed fields such as
        // month and buttonState keep their values.
        return it.copy(
            zakatAmount = assetAmount,
            isMoreThanNisab = isEnabled,
            monthlyIncome = nisabAmount,
            otherIncome = goldAmount,
            debt = debtAmount,
            period = period,
        )
    }
}
