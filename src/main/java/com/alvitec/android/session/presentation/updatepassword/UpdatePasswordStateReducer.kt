/*
 * Builds a State-to-State function that stores three validation results and whether the new
 * password matches its confirmation, copying every other field unchanged.
 */
package com.alvitec.android.session.presentation.updatepassword

import app.validation.ValidationResult

class UpdatePasswordStateReducer(
    private val oldPassResult: ValidationResult,
    private val newPassResult: ValidationResult,
    private val newConfirmPassResult: ValidationResult,
    private val newPassword: String,
    private val newPasswordConfirmation: String,
) : (UpdatePasswordViewModel.State) -> UpdatePasswordViewModel.State {

    // The button's enabled flag is left as it is.
    override fun invoke(state: UpdatePasswordViewModel.State): UpdatePasswordViewModel.State {
        // Exact, case-sensitive comparison with no trimming here: "abc" and "abc " differ, and two
        // empty strings count as the same.
        val isNewPasswordSame: Boolean =
            newPassword == newPasswordConfirmation
        return state.copy(
            oldPassResult = oldPassResult,
            newPassResult = newPassResult,
            newConfirmPassResult = newConfirmPassResult,
            isNewPasswordSame = isNewPasswordSame
        )

    }
}
