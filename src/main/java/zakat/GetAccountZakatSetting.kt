package zakat

import app.common.usecase.SuspendInvoker
import app.network.result.ApiState
import com.alvitec.android.account.R
import com.alvitec.android.account.account.AccountConfig
import com.alvitec.android.account.account.AccountState
import com.alvitec.android.account.account.AccountState.DisplayDetailStatus
import personalization.domain.GetZakatSettingV2

/**
 * The account screen's zakat row from the saved zakat setting: its switch is on when zakat is
 * active. A failed load still gives a row (switch off, no setting) beside the error message.
 */
class GetAccountZakatSetting(
    private val getZakatSetting: GetZakatSettingV2,
    private val config: AccountConfig,
) : SuspendInvoker<Unit, GetAccountZakatSetting.Result>() {

    sealed class Result {
        abstract val accountState: AccountState

        data class Success(override val accountState: AccountState) : Result()

        data class Failed(val error: String, override val accountState: AccountState) : Result()
    }

    override suspend fun execute(params: Unit?): Result {
        val title = config.resourceProvider.getString(R.string.zakat_reminder_section_title)
        return when (val result = getZakatSetting.build(null)) {
            is ApiState.SuccessState.DataState -> Result.Success(
                AccountState(title, DisplayDetailStatus.DISPLAY_CHECKED, result.data.zakat, result.data)
            )
            is ApiState.SuccessState.EmptyState -> Result.Success(AccountState(title, DisplayDetailStatus.DISPLAY_CHECKED))
            is ApiState.ErrorState -> Result.Failed(result.errorMessage, AccountState(title, DisplayDetailStatus.DISPLAY_CHECKED))
        }
    }
}
