/*
 * Wraps the LocationWidgetContent sections in sized Columns: the two box helpers are RowScope
 * extensions so they can give their column defaultWeight, and showPlaceholder fills the whole
 * widget with horizontal padding.
 */
package app.prayer.widget3

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.RowScope
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import app.prayer.widget3.LocationWidgetContent.BoxContent
import app.prayer.widget3.LocationWidgetContent.PlaceholderContent
import app.prayer.widget3.LocationWidgetContent.RowBoxContent
import ui.theme2.DonationSpacing

@Composable
fun RowScope.showBoxContent() {
    val modifier =
        GlanceModifier.defaultWeight()
    Column(modifier = modifier) { BoxContent() }
}

@Composable
fun RowScope.showRowBoxContent() {
    val boxModifier =
        GlanceModifier.defaultWeight()
    // Alignment.End places RowBoxContent's children against the end edge of this half of the row.
    Column(modifier = boxModifier, horizontalAlignment = Alignment.End) { RowBoxContent() }
}

@Composable
fun showPlaceholder() {
    val placeholderModifier =
        GlanceModifier
            .fillMaxSize()
            .padding(horizontal = DonationSpacing.containerPadding)
    Column(modifier = placeholderModifier) { PlaceholderContent() }
}
