package app.home.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toArgb
import app.coachmark.Coachmark
import app.doa.FeedAction
import app.doa.ProductItemViewModel
import com.alvitec.android.commonui.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import dimension.dpToPx

/**
 * The product menu grid of the home feed, anchoring the product coach mark: the balloon shows
 * while isVisible is true, and closing it reports the product menu's coach mark as closed.
 */
@Composable
fun ProductItemContent(item: ProductItemViewModel, onUIEvent: (FeedAction) -> Unit, isVisible: Boolean) {
    val color = MaterialTheme.colors.surface
    val onDismiss = remember(onUIEvent) { EmptyStateEventLambda(onUIEvent) }
    val builder = rememberBalloonBuilder {
        setArrowSize(12)
        setArrowPosition(0.3f)
        setArrowOrientation(ArrowOrientation.BOTTOM)
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        setCornerRadius(4f)
        setArrowColor(color.toArgb())
        setBackgroundColor(color.toArgb())
        setIsVisibleOverlay(true)
        setOverlayShape(BalloonOverlayRoundRect(dpToPx(8), dpToPx(8)))
        setOverlayColorResource(R.color.white_spotlight)
        setDismissWhenClicked(true)
        setDismissWhenTouchOutside(false)
        setOnBalloonDismissListener { onDismiss.invoke() }
    }
    val onMenuClick = remember(onUIEvent) { { menu: app.home.MenuItem2 -> onUIEvent(FeedAction.OnProductMenuClick(menu)) } }
    Balloon(builder = builder, balloonContent = { Coachmark() }) { balloonWindow ->
        ProductMenuGrid(item.title, item.menus, onMenuClick)
        // Keyed on the window and the flag, so show or dismiss runs only when one of them changes.
        LaunchedEffect(balloonWindow, isVisible) {
            if (isVisible) balloonWindow.showAlignTop() else balloonWindow.dismiss()
        }
    }
}
