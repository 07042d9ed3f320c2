/*
 * Swaps the TestingModeModel entry in a mutable item list for a new one with the given selected
 * environment, keeping its label and info.
 */
package com.alvitec.android.account.account

import account.sections.AccountSectionItemViewModel

private class ContentReducer(
    private val testingModeModel: TestingModeModel,
    private val selectedEnv: TestingModeModel.SelectedEnv
) : (MutableList<AccountSectionItemViewModel>) -> Unit {
    override fun invoke(items: MutableList<AccountSectionItemViewModel>) {
        // Without an equal entry the list stays unchanged.
        val index = items.indexOf(testingModeModel)
        if (index != -1) {
            items[index] = TestingModeModel(
                selectedEnv = selectedEnv,
                currentTestingModeLabel = testingModeModel.currentTestingModeLabel,
                currentTestingModeInfo = testingModeModel.currentTestingModeInfo
            )
        }
    }
}
