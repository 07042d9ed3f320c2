package com.alvitec.android.ui.main

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that resets the unified badge and hides the Saling Jaga tab menu badge.
 */
fun UnifiedBadgeUpdateCoroutine(mainViewModel: MainViewModel): suspend CoroutineScope.() -> Unit = {
    mainViewModel.homeDataProperties.unifiedBadge.reset()
    mainViewModel.updateState { copy(isSalingJagaTabBadgeVisible = false) }
}
