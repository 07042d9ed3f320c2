/*
 * Lays out the detail body by passing the screen state and event callback to
 * AutoDonationStatusDetailContent. The given padding values become its modifier, so the body stays
 * inside the area the caller reserves.
 */
package com.alvitec.android.evsaza.my.detail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailViewModel.ScreenState
import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailViewModel.ViewIntent
import detailcontent.AutoDonationStatusDetailContent

@Composable
fun ModalBottomSheetBody(
    state: ScreenState,
    onEvent: (ViewIntent) -> Unit,
    layoutScope: PaddingValues
) {
    AutoDonationStatusDetailContent(
        modifier = Modifier.padding(layoutScope),
        state = state,
        onEvent = onEvent
    )
}
