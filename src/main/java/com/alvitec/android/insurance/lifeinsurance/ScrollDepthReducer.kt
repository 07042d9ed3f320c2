/*
 * Reducer that stores the given depth as the maximum scroll percentage, replacing any earlier
 * value.
 */
package com.alvitec.android.insurance.lifeinsurance

class ScrollDepthReducer(val scrollDepth: Int) :
    (LifeInsuranceState) -> LifeInsuranceState {
    override fun invoke(state: LifeInsuranceState): LifeInsuranceState {
        return state.copy(scrollDepthMaxPercentage = scrollDepth)
    }
}
