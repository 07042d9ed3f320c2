/*
 * Passes each help screen event straight to the activity's sendIntent.
 */
package com.alvitec.android.help.main

class HelpEffectHandler(private val activity: HelpActivity) : (HelpViewEvent) -> Unit {

    override fun invoke(event: HelpViewEvent) {
        activity.sendIntent(event)
    }
}
