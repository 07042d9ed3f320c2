package app.campaign.fundraiserlist

import androidx.compose.foundation.layout.i_2
import androidx.compose.ui.Modifier
import app.campaign4.showLoading
import app.ui.layout.Spacer
import ui.theme2.DonationSpacing

object FundraiserListComposables {
    /**
     * Held in an object so every use shares one lambda instance.
     */
    val spacerItemLambda: ItemLambda = {
        Spacer(i_2.l(Modifier, DonationSpacing.listItemSpacing))
    }

    val progressItemLambda: ItemLambda = {
        showLoading()
    }
}
