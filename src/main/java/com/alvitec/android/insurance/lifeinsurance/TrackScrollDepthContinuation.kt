/*
 * Takes the maximum scroll depth from state once, then collects the membership status flow so each
 * status emitted becomes a tracked event.
 */
package com.alvitec.android.insurance.lifeinsurance

import android.os.Build

suspend fun LifeInsuranceViewModel.trackScrollDepth() {
    val isOreo = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    val scrollDepthPercentage = state.scrollDepthMaxPercentage

    getSalingJagaMemberStatusType.executeSuspend(null).collect(
        ScrollDepthCollector(isOreo, scrollDepthPercentage, this)
    )
}
