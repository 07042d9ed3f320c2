/*
 * Immutable account-section item holding the selected environment plus its label and info text;
 * update replaces only the environment.
 */
package com.alvitec.android.account.account

import account.sections.AccountSectionItemViewModel

data class TestingModeModel(
    val selectedEnv: SelectedEnv,
    val currentTestingModeLabel: String,
    val currentTestingModeInfo: CharSequence
) : AccountSectionItemViewModel {
    fun update(selectedEnv: SelectedEnv): TestingModeModel = copy(selectedEnv = selectedEnv)

    /**
     * Both environments carry a resetState flag that defaults to false.
     */
    sealed class SelectedEnv {
        data class Staging(val resetState: Boolean = false) : SelectedEnv()
        data class Production(val resetState: Boolean = false) : SelectedEnv()
    }
}
