package app.prayer.widget.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width

/** Light grey of the widget's separator line and of its loading bars. */
private val WidgetLineColor = Color(0xFFE0E0E0)

/** A full-width 1dp separator line between the widget's sections, inset by [horizontalPadding]. */
@Composable
fun WidgetSpacer(horizontalPadding: Dp) {
    Box(
        modifier = GlanceModifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding)
            .height(1.dp)
            .background(WidgetLineColor)
    ) {}
}

/** A short rounded grey bar that stands in for a line of text while the widget loads. */
@Composable
fun WidgetDivider() {
    Box(
        modifier = GlanceModifier
            .width(48.dp)
            .height(8.dp)
            .cornerRadius(4.dp)
            .background(WidgetLineColor)
    ) {}
}
