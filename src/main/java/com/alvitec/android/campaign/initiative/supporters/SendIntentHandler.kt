/*
 * Adapts the activity into a plain function that forwards each SupportersIntent to its sendIntent.
 */
package com.alvitec.android.campaign.initiative.supporters

import com.alvitec.android.campaign.initiative.supporters.SupportersViewModel.SupportersIntent

class SendIntentHandler(private val activity: InitiativeSupportersActivity): (SupportersIntent) -> Unit {

    override fun invoke(intent: SupportersIntent) {
        activity.sendIntent(intent)
    }

}
