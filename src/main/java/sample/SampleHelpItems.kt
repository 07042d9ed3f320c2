package sample

import com.alvitec.android.help.api.model.HelpTopic

/**
 * Fixed help topics that the help list shows where no topics are loaded (previews).
 */
val sampleHelpItems: List<HelpTopic> = listOf(
    HelpTopic(title = "Donation", iconUrl = "", linkUrl = "https://support.contoh.example/hc/en-us"),
    HelpTopic(title = "Wallet", iconUrl = "", linkUrl = "https://support.contoh.example/hc/en-us"),
    HelpTopic(title = "Account", iconUrl = "", linkUrl = "https://support.contoh.example/hc/en-us"),
)
