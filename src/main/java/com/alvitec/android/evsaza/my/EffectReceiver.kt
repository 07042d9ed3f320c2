/*
 * Forwards every view intent it receives to the activity's sendIntent, so composables can hold it
 * as a plain function value.
 */
package com.alvitec.android.evsaza.my

class EffectReceiver(private val activity: MyEvsaZaAllActivity) :
    (MyEvsaZaAllViewModel.ViewIntent) -> Unit {
    override fun invoke(p1: MyEvsaZaAllViewModel.ViewIntent) {
        activity.sendIntent(p1)
    }
}
