/*
 * Adapts the activity to a (ViewIntent) -> Unit so Compose code can send intents through
 * activity.sendIntent.
 */
package com.alvitec.android.evsaza.my.active

import com.alvitec.android.evsaza.my.active.UserActiveEvsaZaViewModel.ViewIntent

internal class ActivityEffectSender(private val activity: UserActiveEvsaZaActivity) :
    (ViewIntent) -> Unit {
    override fun invoke(event: ViewIntent) {
        activity.sendIntent(event)
    }
}
