/*
 * Adapts WithdrawActivity into a plain function, so the Compose screen can pass each
 * WithdrawIntent straight to the activity's sendIntent.
 */
package com.alvitec.android.wallet.ui.withdraw

import withdraw.WithdrawViewModel

class WithdrawEffectHandler(private val activity: WithdrawActivity) : (WithdrawViewModel.WithdrawIntent) -> Unit {
    override fun invoke(event: WithdrawViewModel.WithdrawIntent) {
        activity.sendIntent(event)
    }

}
