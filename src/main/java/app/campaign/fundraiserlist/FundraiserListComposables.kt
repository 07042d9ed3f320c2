/*
 * Holds two lazy-list item bodies, a spacer one list-item spacing tall and a loading indicator, as
 * vals so each is one reused lambda instance.
 */
package app.campaign.fundraiserlist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.campaign4.showLoading
import ui.theme2.DonationSpacing

object FundraiserListComposables {
    val spacerItemLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(DonationSpacing.listItemSpacing))
    }

    val progressItemLambda: @Composable LazyItemScope.() -> Unit = {
        showLoading()
    }
}
