/*
 * Returns a copy of the register state whose isFullNameValid is true exactly when the given text
 * is non-empty.
 */
package com.alvitec.android.session.presentation.register

internal class InputFilledStateUpdate(
    private val value: String
): (RegisterViewModel.RegisterState) -> RegisterViewModel.RegisterState {
    override fun invoke(state: RegisterViewModel.RegisterState): RegisterViewModel.RegisterState {
        return state.copy(
            isFullNameValid = value.isNotEmpty()
        )
    }
}
