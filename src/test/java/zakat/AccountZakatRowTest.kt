/*
 * Builds the account screen's zakat row through GetAccountZakatSetting, using a real
 * GetZakatSettingV2 over a fake whose fetchZakatSetting returns the given ApiState. The
 * AccountConfig fake answers getString with the row title. The single test checks the row for a
 * switched-on setting, a switched-off setting and a failed load.
 */
package zakat

import app.common.ZakatSetting
import app.network.result.ApiState
import com.alvitec.android.account.account.AccountConfig
import com.alvitec.android.account.account.AccountState.DisplayDetailStatus
import formatter.TextFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import personalization.domain.GetZakatSettingV2
import testsupport.fake

/** The account screen's zakat row, built from the saved zakat setting through the account config. */
class AccountZakatRowTest {
    // An interface whose calls answer from the given map (suspend calls answer at once).

    private fun row(answer: ApiState<ZakatSetting>): GetAccountZakatSetting.Result {
        // getString is the only answered config call, so every title lookup yields "Pengingat
        // zakat"; the other fakes answer from empty maps.
        val config = AccountConfig(
            fake(mapOf("getString" to "Pengingat zakat")), fake(), fake(), "1.0", TextFormatter(),
            fake(), fake(),
        )
        // Unconfined lets the fetch finish inside runBlocking without another thread.
        val setting = GetZakatSettingV2(fake(mapOf("fetchZakatSetting" to answer)), Dispatchers.Unconfined)
        return runBlocking { GetAccountZakatSetting(setting, config).execute(Unit) }
    }

    /**
     * Only the second argument varies between cases, and the row's checked state follows it.
     */
    private fun setting(zakat: Boolean) =
        ZakatSetting(false, zakat, 0L, 0L, "", "", 1, "MONTHLY", "08:00", 1, 0L, 0L, 0L)

    @Test
    fun `the switch follows the saved setting and a failed load keeps an unchecked row`() {
        val on = row(ApiState.SuccessState.DataState(setting(zakat = true)))
        assertTrue(on is GetAccountZakatSetting.Result.Success)
        assertEquals("Pengingat zakat", on.accountState.title)
        assertTrue(on.accountState.isDetailChecked)
        assertEquals(DisplayDetailStatus.DISPLAY_CHECKED, on.accountState.displayDetailResultStatus)

        assertFalse(row(ApiState.SuccessState.DataState(setting(zakat = false))).accountState.isDetailChecked)

        // The error message "gagal" is passed through as Failed.error, and the row stays unchecked
        // with no setting attached.
        val failed = row(ApiState.ErrorState("gagal", 500))
        assertEquals("gagal", (failed as GetAccountZakatSetting.Result.Failed).error)
        assertFalse(failed.accountState.isDetailChecked)
        assertNull(failed.accountState.zakatSettingV2)
    }
}
