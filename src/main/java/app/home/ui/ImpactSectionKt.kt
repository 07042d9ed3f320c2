/*
 * Shows a feed section made of a header and an image carousel that advances by itself.
 * ImpactSection draws the header and hands at most five images to ImageSection. There, one pager
 * state drives the full-width pages, a loop that scrolls to the following page every three
 * seconds, and the indicator row drawn over the bottom.
 */
@file:JvmName("ImpactSectionKt")

package app.home.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.doa.FeedAction
import app.doa.WideImageItemViewModel
import app.home.ImageContent
import kotlinx.coroutines.delay
import ui.theme2.DonationSpacing

/**
 * Lazily composes one item per image; each item receives its own index along with the selected
 * one.
 */
@Composable
fun ImageRow(modifier: Modifier, count: Int, selectedIndex: Int) {
    LazyRow(modifier = modifier) {
        items(count) { index ->
            ImageRowItem(index, selectedIndex)
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ImageSection(sectionTitle: String, sectionId: String, imagesContentList: List<ImageContent>, onUIEvent: (FeedAction) -> Unit) {
    // Page count is read from the list size, so an empty list yields a pager with no pages.
    val pagerState = rememberPagerState(initialPage = 0) { imagesContentList.size }
    val pagerSize = remember { mutableStateOf(IntSize.Zero) }
    val currentPage = pagerState.currentPage
    // Page the automatic scrolling moves to next, wrapping back to the first one
    val nextPage = remember(currentPage) {
        derivedStateOf {
            if (imagesContentList.isEmpty()) 0 else (pagerState.currentPage + 1) % imagesContentList.size
        }
    }
    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()
    // Automatic scrolling only runs while the user is not dragging the pager
    if (!isDragged) {
        // Keyed on Unit, so recomposition does not restart it; when a drag begins the branch
        // leaves composition and the loop is cancelled, and when the drag ends a new loop starts
        // with a fresh three-second wait.
        LaunchedEffect(Unit) {
            while (true) {
                delay(3000L)
                // The derived state reads pagerState.currentPage itself, so the target is current
                // even if the loop holds an older nextPage object.
                pagerState.animateScrollToPage(nextPage.value)
            }
        }
    }
    val imageHeight: Dp = 200.dp
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(imageHeight)
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            pageSize = PageSize.Fill
        ) { page ->
            HorizontalImagePage(
                page = page,
                sizeState = pagerSize,
                items = imagesContentList,
                onClick = onUIEvent,
                title = sectionTitle,
                subtitle = sectionId
            )
        }
        // Indicators only appear with two or more images; with one or none the pager is shown
        // alone.
        if (imagesContentList.size > 1) {
            // Box stacks its children, so the row is drawn over the pager, aligned to its bottom
            // centre.
            ImageRow(
                modifier = Modifier
                    .wrapContentHeight()
                    .wrapContentWidth()
                    .align(Alignment.BottomCenter)
                    .padding(bottom = DonationSpacing.medium),
                count = imagesContentList.size,
                selectedIndex = pagerState.currentPage
            )
        }
    }
}

@Composable
fun ImpactSection(model: WideImageItemViewModel, onUIEvent: (FeedAction) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.background, shape = RectangleShape)
    ) {
        showSectionHeader(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = DonationSpacing.medium,
                    top = DonationSpacing.large,
                    end = DonationSpacing.medium,
                    bottom = DonationSpacing.medium
                ),
            title = model.title,
            subtitle = model.subtitle
        )
        // take(5) caps the carousel at five images; shorter lists pass through unchanged.
        ImageSection(
            sectionTitle = model.title,
            sectionId = model.id,
            imagesContentList = model.images.take(5),
            onUIEvent = onUIEvent
        )
    }
}

@Composable
private fun ImageRowItem(index: Int, selectedIndex: Int) {
    Box(modifier = Modifier.fillMaxWidth()) {
    }
}
