/*
 * Lists the lifecycle and click events the help screen sends to its view model. TopicListClicked
 * carries both the topic title and the URL to open.
 */
package com.alvitec.android.help.main

sealed interface HelpViewEvent {
    data object OnViewCreated : HelpViewEvent
    data object ChatClicked : HelpViewEvent
    data object HelpFormClicked : HelpViewEvent
    data object HelpCenterClicked : HelpViewEvent
    data object CallSupportClicked : HelpViewEvent
    data object EmailSupportClicked : HelpViewEvent
    data class TopicListClicked(val title: String, val urlLink: String) : HelpViewEvent
    data object BackToPreviousPageClicked : HelpViewEvent
    data object AddressClicked : HelpViewEvent
}
