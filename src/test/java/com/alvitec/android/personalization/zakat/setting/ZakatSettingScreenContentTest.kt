/*
 * Composes ZakatSettingScreenContent with a fixed State and reads its semantics nodes to check
 * texts, clickables and actions. The callbacks record each salary value sent and count save
 * clicks. The cases are a monthly period below the nisab and an annual period that reached it.
 */
package com.alvitec.android.personalization.zakat.setting

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import format.formatCurrency
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.clickablesHolding
import testsupport.composedNodes
import testsupport.texts
import zakat.ZakatPeriod

// The zakat setting form: the nisab card follows the period (annual scales the monthly amount by 12)
// and warns below the nisab; saving is enabled only once the nisab is reached; the salary field sends
// only the digits of what is typed.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZakatSettingScreenContentTest {
    /**
     * Each value passed to onSalaryChanged.
     */
    private val salaries = mutableListOf<Long>()
    /**
     * The number of onSaveClick calls.
     */
    private var saves = 0

    private fun show(state: ZakatSettingViewModel.State): List<SemanticsNode> {
        // The screen takes a State holder; it is never changed here, so one composition is enough.
        val holder = mutableStateOf(state)
        // Returns the semantics nodes of the composed content, which the tests search by text and
        // action.
        return composedNodes {
            ZakatSettingScreenContent(
                onBackClick = {}, onSetReminderClick = {}, onSaveClick = { saves++ },
                onSalaryChanged = { salaries += it }, zakatSettingState = holder,
                focusManager = LocalFocusManager.current,
                onAnotherIncomeChanged = {}, onDebtInstallmentChanged = {},
            )
        }
    }

    @Test
    fun belowNisabWarnsAndKeepsSaveDisabled() {
        // Monthly period, zakat amount 5,000, not above the nisab.
        val nodes = show(
            ZakatSettingViewModel.State(
                isShowCalculationResult = true, zakatAmount = 5_000L, isMoreThanNisab = false,
                monthlyIncome = 200_000L, period = ZakatPeriod.MONTHLY,
            )
        )
        val texts = texts(nodes)
        assertTrue("Nisab per bulan" in texts)
        // In the monthly period the amount is shown as given.
        assertTrue(formatCurrency(5_000L) in texts)
        assertTrue("Penghasilanmu belum mencapai nisab, jadi belum wajib zakat." in texts)
        assertTrue("Atur pengingat" in texts)
        val save = clickablesHolding(nodes, "Simpan").first()
        // The save button exists but is marked disabled below the nisab.
        assertTrue(save.config.contains(SemanticsProperties.Disabled))

        // The first node with a SetText action is taken as the salary field.
        nodes.first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1.250x"))
        // Typing "1.250x" sends 1250: the dot and the letter are dropped and only the digits are
        // kept.
        assertEquals(listOf(1_250L), salaries)
    }

    @Test
    fun annualNisabReachedShowsTheYearlyAmountAndSaves() {
        // Annual period with the nisab reached and a period string already chosen.
        val nodes = show(
            ZakatSettingViewModel.State(
                isShowCalculationResult = true, zakatAmount = 7_000L, isMoreThanNisab = true,
                monthlyIncome = 9_000_000L, period = ZakatPeriod.ANNUALLY, periodString = "Setiap bulan Maret",
                buttonState = ZakatSettingViewModel.ButtonState.ButtonStateNisabReached,
            )
        )
        val texts = texts(nodes)
        assertTrue("Nisab per tahun" in texts)
        // Annual scales the amount: 7,000 × 12 = 84,000.
        assertTrue(formatCurrency(84_000L) in texts)
        assertFalse("Penghasilanmu belum mencapai nisab, jadi belum wajib zakat." in texts)
        assertTrue("Setiap bulan Maret" in texts)
        // Once a period string is set, it is shown in place of "Atur pengingat".
        assertFalse("Atur pengingat" in texts)
        val save = clickablesHolding(nodes, "Simpan").first()
        assertFalse(save.config.contains(SemanticsProperties.Disabled))
        // Invoking OnClick must call onSaveClick exactly once.
        save.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, saves)
    }
}
