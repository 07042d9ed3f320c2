package com.alvitec.android.account.account

import app.common.resource.StringResources
import com.alvitec.android.commonandroid.R

/**
 * The texts that the account screen's view model shows: the network environment switch and the GoPay unlink message;
 * [config] carries the settings that the screen's sections are built from (BuildAccountSections).
 */
class AccountResources(private val resourceProvider: StringResources, val config: AccountConfig? = null) {

    fun getProductionLabel(): String = resourceProvider.getString(R.string.testing_mode_production_label)

    fun getStagingLabel(): String = resourceProvider.getString(R.string.testing_mode_staging_label)

    /** The question of the switch dialog, naming the environment that is switched to. */
    fun formatTestingModePromptLabel(networkMode: String): String =
        resourceProvider.format(R.string.testing_mode_prompt_label, networkMode)

    fun getPositivePromptActionLabel(): String = resourceProvider.getString(R.string.testing_mode_prompt_action_yes)

    fun getNegativePromptActionLabel(): String = resourceProvider.getString(R.string.testing_mode_prompt_action_no)

    fun getUnlinkMessage(): String = resourceProvider.getString(R.string.account_gopay_unlinked_message)
}
