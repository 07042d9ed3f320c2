/*
 * Lists the one-off actions the help view model can ask HelpActivity to perform. Only GoToTopic
 * carries data: the URL to open.
 */
package com.alvitec.android.help.main

sealed interface HelpEffect {
    data object GoToChatPage : HelpEffect
    data object GoToHelpFormPage : HelpEffect
    data object GoToHelpCenterPage : HelpEffect
    data object CallSupport : HelpEffect
    data object EmailSupport : HelpEffect
    data class GoToTopic(val urlLink: String) : HelpEffect
    data object BackToPreviousPage : HelpEffect
}
