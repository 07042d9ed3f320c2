/*
 * Builds the content of a horizontal row that asks the user to pick a location: a weighted text
 * column holding two layout-based text views, then a fixed-width outlined button.
 * ChooseLocationButtonContent calls ChooseLocationTextColumn inside its own Column, so the text
 * lambda needs a ColumnScope receiver and the button lambda a RowScope one.
 */
package app.prayer.widget3

import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.appwidget.AndroidRemoteViews
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.RowScope
import androidx.glance.layout.width
import app.widget.WidgetOutlinedButton
import com.alvitec.android.ui.R
import com.alvitec.android.ui.widget.usecases.NavigateToChooseLocation
import ui.theme2.SizeTokens
import ui.theme2.TypographyTokens

internal object ChooseLocationWidget {
    /**
     * Both text views are inflated from XML layouts by package name with no text set here, so
     * whatever the layouts themselves hold is what appears.
     */
    val ChooseLocationTextColumn: @Composable ColumnScope.() -> Unit = {
        AndroidRemoteViews(
            remoteViews = RemoteViews(
                LocalContext.current.packageName,
                R.layout.prayer_widget_choose_location_title_text,
            ),
        )

        TypographyTokens.Spacer(SizeTokens.EXTRA_SMALL)

        AndroidRemoteViews(
            remoteViews = RemoteViews(
                LocalContext.current.packageName,
                R.layout.prayer_widget_choose_location_desc_text,
            ),
        )
    }

    /**
     * The text column takes defaultWeight, so it gets whatever width the 144 dp button and the
     * spacer leave; clicking the button runs the NavigateToChooseLocation callback.
     */
    val ChooseLocationButtonContent: @Composable RowScope.() -> Unit = {
        val columnModifier = GlanceModifier.defaultWeight()
        Column(modifier = columnModifier) {
            ChooseLocationTextColumn()
        }

        TypographyTokens.Spacer(SizeTokens.EXTRA_SMALL)

        WidgetOutlinedButton(
            text = LocalContext.current.getString(R.string.widget_choose_location_cta),
            modifier = GlanceModifier.width(144.dp),
            onClick = actionRunCallback<NavigateToChooseLocation>(),
            iconRes = com.alvitec.kbpl.R.drawable.ic_location_filled,
        )
    }
}
