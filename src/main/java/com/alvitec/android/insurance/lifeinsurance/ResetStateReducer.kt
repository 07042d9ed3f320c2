/*
 * Reducer that clears the confirmation-dialog flag and leaves every other field of the life
 * insurance state as it was.
 */
package com.alvitec.android.insurance.lifeinsurance

object ResetStateReducer : (LifeInsuranceState) -> LifeInsuranceState {
    override fun invoke(state: LifeInsuranceState): LifeInsuranceState {
        return state.copy(isShowConfirmDialog = false)
    }
}
