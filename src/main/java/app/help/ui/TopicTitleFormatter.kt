/*
 * Builds a string label from a topic and its index.
 */
package app.help.ui

import com.alvitec.android.help.api.model.HelpTopic

/**
 * No separator is added, so title "FAQ" at index 2 gives "FAQ2".
 */
val TopicTitleFormatter: (index: Int, topic: HelpTopic) -> String =
    { index, topic -> "${topic.title}$index" }
