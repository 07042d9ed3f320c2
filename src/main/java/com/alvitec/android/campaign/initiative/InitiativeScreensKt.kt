/*
 * Compose UI for an initiative detail screen, plus its error and not-found variants.
 * InitiativeScreen observes the view model's LiveData state and hands it to InitiativeDetail,
 * which lays a scrolling column (header image, then the body sheet) under an overlaid top bar and
 * an optional back-to-top button. The scroll position decides the top bar's colour and title and
 * whether that button shows. No user input is handled here: every control reports an
 * InitiativeAction through the onAction callback passed down from the caller. The error and
 * not-found screens share ErrorTopBar and ErrorContent and differ in drawable, strings and the
 * action their button sends.
 */
package com.alvitec.android.campaign.initiative

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.initiative.InitiativeViewModel.ViewState
import component.ErrorStateView
import errorscreen.ErrorContent
import image.rememberNetworkImagePainter
import item.DisplayItem
import kotlinx.coroutines.launch
import app.campaign.model2.Initiative
import section.AboutSection
import section.CampaignsSection
import section.DescriptionSection
import section.DonationsSection
import section.FundraisersSection
import app.campaign.ui.InitiativeAction
import section.SummarySection
import section.UpdatesSection
import app.ui.compose.withShimmer
import theme.AppTheme
import theme.Dimens
import theme.iconColor

@Composable
fun InitiativeTopBar(
    modifier: Modifier = Modifier,
    initiative: Initiative?,
    isScrolled: Boolean,
    onAction: (InitiativeAction) -> Unit
) {
    // Animates between the primary colour and transparent, so the bar stays see-through over the
    // header image until the content has scrolled.
    val backgroundColor by animateColorAsState(
        if (isScrolled) MaterialTheme.colors.primary else Color.Transparent
    )
    // While the bar is transparent the icons use the surface colour instead of the theme's icon
    // colour.
    val iconTint = if (isScrolled) {
        MaterialTheme.colors.iconColor
    } else {
        MaterialTheme.colors.surface
    }
    TopAppBar(
        title = {
            if (isScrolled) {
                // The title appears only after scrolling; a null initiative yields an empty string
                // rather than failing.
                Text(text = initiative?.name.orEmpty(), maxLines = 1)
            }
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = { onAction(InitiativeAction.Back) }) {
                Icon(Icons.Default.ArrowBack, contentDescription = null, tint = iconTint)
            }
        },
        actions = {
            IconButton(onClick = { onAction(InitiativeAction.Share) }) {
                Icon(Icons.Default.Share, contentDescription = null, tint = iconTint)
            }
        },
        backgroundColor = backgroundColor,
        elevation = 0.dp
    )
}

@Composable
fun InitiativeBody(state: ViewState, onAction: (InitiativeAction) -> Unit) {
    // The chevron turns from 0 to 180 degrees with the same 300 ms tween as the sheet offset
    // below, so the arrow and the sheet move together.
    val rotation by animateFloatAsState(
        if (state.isExpanded) 180f else 0f,
        tween(durationMillis = 300, easing = FastOutSlowInEasing)
    )
    // Slides the sheet up over the header image while expanded
    val offset by animateFloatAsState(
        if (state.isExpanded) -260f else -10f,
        tween(durationMillis = 300, easing = FastOutSlowInEasing)
    )
    // translationY is in pixels, not dp, so the -10 and -260 offsets cover less of the image on
    // denser screens.
    val shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
    // graphicsLayer shifts only the drawing, not the layout, so the column keeps its measured
    // height in the scroll and the space it frees at the bottom stays empty.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .graphicsLayer { translationY = offset }
            .clip(shape)
            .background(MaterialTheme.colors.surface)
    ) {
        Image(
            painter = painterResource(com.alvitec.kbpl.R.drawable.ic_chevron_down_filled),
            contentDescription = "ic_chevron",
            modifier = Modifier
                .padding(top = Dimens.paddingSmall)
                .align(Alignment.CenterHorizontally)
                .composed {
                    // composed is needed so remember can be called while building the modifier; a
                    // null indication removes the ripple. The action carries the negated current
                    // flag, so the view model receives the desired new state rather than a bare
                    // toggle.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onAction(InitiativeAction.ToggleExpand(!state.isExpanded)) }
                    )
                }
                .rotate(rotation)
        )
        // Sections are drawn in the order of displayItems; any item type without a branch is
        // skipped by the else case.
        for (item in state.displayItems) {
            when (item) {
                is DisplayItem.Summary -> SummarySection(item, onAction)
                is DisplayItem.Description -> DescriptionSection(item, onAction)
                is DisplayItem.Campaigns -> CampaignsSection(item, onAction)
                is DisplayItem.Donations -> DonationsSection(item, onAction)
                is DisplayItem.Updates -> UpdatesSection(item, onAction)
                is DisplayItem.Fundraisers -> FundraisersSection(item, onAction)
                is DisplayItem.About -> AboutSection(item, onAction)
                else -> Unit
            }
        }
        // Leaves fixed trailing space below the last section.
        Spacer(modifier = Modifier.height(50.dp))
    }
}

@Composable
fun ErrorTopBar(modifier: Modifier, onBack: () -> Unit) {
    // Unlike InitiativeTopBar, this bar is always primary-coloured, has no title and no share
    // action.
    TopAppBar(
        title = {},
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.Default.ArrowBack, contentDescription = null)
            }
        },
        backgroundColor = MaterialTheme.colors.primary,
        elevation = 0.dp
    )
}

@Composable
fun InitiativeHeaderImage(state: ViewState) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        contentAlignment = Alignment.Center
    ) {
        // With no initiative or no image URL yet, a 200 dp shimmering placeholder stands in for
        // the image.
        if (state.initiative?.imageUrl == null) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .withShimmer(RectangleShape)
            )
        } else {
            // The 1.8 aspect ratio ties height to width: on a 360 dp wide screen the image is 360
            // / 1.8 = 200 dp tall, the same as the placeholder.
            Image(
                painter = rememberNetworkImagePainter(state.initiative.imageUrl),
                contentDescription = "image_background",
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.8f)
                    .wrapContentHeight(),
                contentScale = ContentScale.Crop
            )
        }
    }
}

@Composable
fun InitiativeScreen(viewModel: InitiativeViewModel, onAction: (InitiativeAction) -> Unit) {
    // Until the LiveData emits, the screen renders a default ViewState.
    val viewState by viewModel.viewState.observeAsState(ViewState())
    val scaffoldState = rememberScaffoldState()
    AppTheme {
        // The scaffold's padding is forwarded and applied to the scrolling column only, not to the
        // overlaid top bar.
        Scaffold(scaffoldState = scaffoldState) { paddingValues ->
            InitiativeDetail(paddingValues, viewState, onAction)
        }
    }
}

@Composable
fun CountHeader(title: String, countState: DisplayItem.CountState, count: Int, onClick: () -> Unit) {
    // The title is pinned to the start and the count to the end, both centred vertically; only the
    // count text reacts to clicks.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.paddingMedium)
    ) {
        val (titleRef, countRef) = createRefs()
        Text(
            text = title,
            modifier = Modifier.constrainAs(titleRef) {
                start.linkTo(parent.start)
                centerVerticallyTo(parent)
            }
        )
        Text(
            text = count.toString(),
            modifier = Modifier
                .constrainAs(countRef) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                }
                .clickable(onClick = onClick)
        )
    }
}

@Composable
fun InitiativeErrorScreen(onAction: (InitiativeAction) -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        ErrorTopBar(
            modifier = Modifier.align(Alignment.TopCenter),
            onBack = { onAction(InitiativeAction.Back) }
        )
        // The server-error variant offers a button that sends Retry, while its top bar sends Back.
        ErrorContent(
            Modifier.align(Alignment.Center),
            com.alvitec.android.commonui.R.drawable.error_5xx_state,
            stringResource(com.alvitec.android.commonui.R.string.error_title),
            stringResource(com.alvitec.android.commonui.R.string.error_desc),
            stringResource(com.alvitec.android.commonui.R.string.error_retry_btn),
            { onAction(InitiativeAction.Retry) }
        )
    }
}

@Composable
fun InitiativeNotFoundScreen(onAction: (InitiativeAction) -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        ErrorTopBar(
            modifier = Modifier.align(Alignment.TopCenter),
            onBack = { onAction(InitiativeAction.Back) }
        )
        // The not-found variant has no retry: its button sends Back, the same action as the top
        // bar.
        ErrorContent(
            Modifier.align(Alignment.Center),
            com.alvitec.android.commonui.R.drawable.error_4xx_state,
            stringResource(com.alvitec.android.commonui.R.string.error_404_title),
            stringResource(com.alvitec.android.commonui.R.string.error_404_desc),
            stringResource(com.alvitec.android.commonui.R.string.error_404_btn),
            { onAction(InitiativeAction.Back) }
        )
    }
}

@Composable
fun InitiativeDetail(paddingValues: PaddingValues, state: ViewState, onAction: (InitiativeAction) -> Unit) {
    val scrollState = rememberScrollState()
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scrolled
    // pixel; it becomes true after scrolling by a single pixel.
    val isScrolled by remember { derivedStateOf { scrollState.value > 0 } }
    // Shown once the scroll offset exceeds one viewport height; for example, with an 1800 px
    // viewport it appears at 1801 px scrolled and hides again at 1800.
    val showScrollToTop by remember { derivedStateOf { scrollState.value > scrollState.viewportSize } }
    val coroutineScope = rememberCoroutineScope()
    // Children of the Box are stacked in order, so the top bar draws over the content and the
    // button over both.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {
            InitiativeHeaderImage(state)
            InitiativeBody(state, onAction)
        }
        // Placed outside the scrolling column, the bar stays fixed at the top and overlays the
        // header image.
        InitiativeTopBar(initiative = state.initiative, isScrolled = isScrolled, onAction = onAction)
        if (showScrollToTop) {
            // animateScrollTo suspends, so it runs in the remembered composition scope, which is
            // cancelled when this composable leaves the composition.
            ExtendedFloatingActionButton(
                text = { Text(text = "Back to top") },
                onClick = { coroutineScope.launch { scrollState.animateScrollTo(0) } },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(Dimens.paddingMedium),
                icon = { Icon(Icons.Default.KeyboardArrowUp, contentDescription = null) },
                backgroundColor = Color.White,
                contentColor = Color.Black
            )
        }
    }
}
