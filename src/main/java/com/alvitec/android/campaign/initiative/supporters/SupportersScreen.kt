/*
 * Builds the supporters screen as a card holding a scaffold with a toolbar and a body driven by
 * the view model's state. The state arrives from LiveData as Compose State and is handed down to
 * the content composables, which pick error, loading or grid output. SupporterList lays loaded
 * items in a fixed three-column grid, and LoadingPlaceholder uses the same column layout.
 * SupporterItem draws one supporter as a round avatar over a centred name.
 */
package com.alvitec.android.campaign.initiative.supporters

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.campaign.screen2.SupporterState
import app.ui.compose.ColorPalette
import app.ui.compose.Toolbar
import com.alvitec.android.campaign.R
import ui.image.rememberUrlPainter
import ui.theme2.Card
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.card
import supporters.ui.SupporterGridLambda

@Composable
fun SupportersScreen(viewModel: SupportersViewModel, sendIntent: SendIntentHandler) {
    // Starting from State(), the first frame before LiveData emits shows Loading with no items.
    val uiState = viewModel.stateLiveData.observeAsState(SupportersViewModel.State())
    val scaffoldState = rememberScaffoldState()

    Card {
        Scaffold(
            scaffoldState = scaffoldState,
            // The title sits on the light toolbar; the up button sends Back.
            topBar = {
                Toolbar(
                    title = stringResource(R.string.initiative_supporter_toolbar),
                    onLeftClick = remember(sendIntent) { SupportersNavigateUpClick(sendIntent) },
                    palette = ColorPalette.Wahdeh,
                    elevation = 3f
                )
            }
        ) { padding -> SupportersScaffoldContent(padding, sendIntent, uiState) }
    }
}

/**
 * Both minLines and maxLines are 2, so a one-word name still reserves two lines and every cell
 * keeps the same height.
 */
@Composable
fun SupporterItem(supporter: SupporterState.SupporterItem) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The card colour fills the circle behind the avatar, showing wherever the image leaves
        // gaps.
        Image(
            painter = rememberUrlPainter(supporter.image),
            contentDescription = "supporter-avatar",
            modifier = Modifier
                .size(60.dp)
                .aspectRatio(1f)
                .clip(CircleShape)
                .background(MaterialTheme.colors.card),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(DonationSpacing.small))
        Text(
            text = supporter.name,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            maxLines = 2,
            minLines = 2,
            style = TypographyStyles.titleSmall
        )
    }
}

/**
 * Three fixed columns, so seven items form rows of three, three and one. Remembering the grid
 * state keeps the scroll position across recompositions.
 */
@Composable
fun SupporterList(state: SupportersViewModel.State) {
    val listState = rememberLazyGridState()
    LazyVerticalGrid(
        modifier = Modifier
            .fillMaxSize()
            .padding(DonationSpacing.medium),
        state = listState,
        columns = GridCells.Fixed(3),
        verticalArrangement = Arrangement.spacedBy(DonationSpacing.medium),
        horizontalArrangement = Arrangement.spacedBy(DonationSpacing.medium),
        content = SupportersGridContent(state)
    )
}

/**
 * Same three-column spacing as SupporterList, but with fixed 16.dp outer padding and no remembered
 * scroll state. Its cells come from SupporterGridLambda.instance.
 */
@Composable
fun LoadingPlaceholder() {
    LazyVerticalGrid(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        columns = GridCells.Fixed(3),
        verticalArrangement = Arrangement.spacedBy(DonationSpacing.medium),
        horizontalArrangement = Arrangement.spacedBy(DonationSpacing.medium),
        content = SupporterGridLambda.instance
    )

}
