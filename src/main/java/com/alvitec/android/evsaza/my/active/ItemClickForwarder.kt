/*
 * Turns a CampaignStatus picked in the status chips into an OnChipClick intent and passes it to
 * the wrapped callback.
 */
package com.alvitec.android.evsaza.my.active

import app.donation2.CampaignStatus
import com.alvitec.android.evsaza.my.active.UserActiveEvsaZaViewModel.ViewIntent

internal class ItemClickForwarder(private val onEvent: (ViewIntent) -> Unit) :
    (CampaignStatus) -> Unit {
    override fun invoke(it: CampaignStatus) {
        onEvent(ViewIntent.OnChipClick(it))
    }
}
