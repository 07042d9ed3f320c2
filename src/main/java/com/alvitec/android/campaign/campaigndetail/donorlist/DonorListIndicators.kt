package com.alvitec.android.campaign.campaigndetail.donorlist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing

/** The gap that [DonorListBody] puts after each donor row. */
@Composable
fun SmallIndicatorComponent() {
    Spacer(Modifier.height(DonationSpacing.listItemSpacing))
}

/** The progress row that [DonorListBody] shows at the end of the list while a next page loads. */
@Composable
fun DefaultIndicatorComponent() {
    Box(Modifier.fillMaxWidth().padding(DonationSpacing.medium), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = ColorTokens.progress)
    }
}
