/*
 * Forwards each form event from the Compose screen, unchanged, to the activity's sendIntent.
 */
package com.alvitec.android.help.form

import help.form.presentation.HelpFormEvent

class FormEffectHandler(private val activity: HelpFormActivity): (HelpFormEvent) -> Unit {

    override fun invoke(event: HelpFormEvent) {
        activity.sendIntent(event)
    }
}
