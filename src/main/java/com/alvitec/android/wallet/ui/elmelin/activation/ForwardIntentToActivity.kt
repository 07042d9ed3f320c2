/*
 * Adapts the activity's sendIntent into a plain intent callback that composables and wrappers can
 * call.
 */
package com.alvitec.android.wallet.ui.elmelin.activation

import com.alvitec.android.wallet.ui.elmelin.activation.ElmeLinActivationViewModel.Intent as ActivationIntent

class ForwardIntentToActivity(
    private val activity: ElmeLinActivationActivity
) : Function1<ActivationIntent, Unit> {
    /**
     * Each intent is passed on unchanged.
     */
    override operator fun invoke(it: ActivationIntent) = activity.sendIntent(it)
}
