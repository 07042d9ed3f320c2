package app.widget.designsystem

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Spacer
import androidx.glance.layout.width

/** The spacer sizes of the home-screen widget. */
enum class SpacerSize(val size: Dp) {
    SMALL(8.dp),
    NORMAL(12.dp),
}

/** The dimensions that the widget's cards share. */
object WidgetDimens {
    /** Padding inside a bottom feature card. */
    val contentPadding: Dp = 8.dp
}

/** Empty space of the given width in a widget row. */
@Composable
fun HorizontalSpacer(size: SpacerSize) {
    Spacer(GlanceModifier.width(size.size))
}
