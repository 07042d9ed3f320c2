/*
 * Draws a clickable Glance button for a home-screen widget. It is a centered Row with an outline
 * drawable background, rounded corners and padding, holding an optional icon and then a text
 * label. The label is not a Glance text element but a RemoteViews layout embedded through
 * AndroidRemoteViews, with its text set by setWidgetText.
 */
package app.widget

import android.widget.RemoteViews
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.appwidget.AndroidRemoteViews
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.layout.wrapContentWidth
import com.alvitec.android.ui.R
import ui.theme2.DonationSpacing
import app.widget.util.setWidgetText

@Composable
fun WidgetOutlinedButton(text: String, modifier: GlanceModifier = GlanceModifier, onClick: Action, @DrawableRes iconRes: Int? = null) {

    Row(
        modifier = modifier
            .background(ImageProvider(R.drawable.bg_widget_outline_btn))
            .cornerRadius(4.dp)
            .padding(horizontal = DonationSpacing.buttonPaddingHorizontal, vertical = 6.dp)
            .clickable(onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With iconRes null, neither the 14dp icon nor the 4dp gap is drawn, so the label sits
        // alone in the center.
        iconRes?.let {
            Image(provider = ImageProvider(it), contentDescription = "icon-left", modifier = GlanceModifier.size(14.dp))
            Spacer(GlanceModifier.width(4.dp))
        }

        // The app's package name is what RemoteViews needs to inflate the label layout from this
        // app's resources.
        val context = LocalContext.current
        // Create RemoteViews programmatically for the button widget
        val remoteViews = RemoteViews(context.packageName, R.layout.widget_button_text)
        remoteViews.setWidgetText(R.id.text_widget_button_label, text, 12f, 1)
        // wrapContentWidth keeps the embedded label only as wide as its text, so the Row's
        // centering and padding still apply around it.
        AndroidRemoteViews(remoteViews, GlanceModifier.wrapContentWidth())
    }
}
