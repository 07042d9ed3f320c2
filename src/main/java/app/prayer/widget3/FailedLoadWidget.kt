/*
 * Draws the load-failure state: an error image, a title and a description, then a reload button
 * that runs NavigateToHomeAction. The two text views reuse the choose-location layouts but
 * overwrite their text through setRemoteText, so the layouts supply the view structure and this
 * code supplies the words. FailedLoadPreviewContent wraps FailedLoadContent in a Column centred on
 * both axes, and ErrorWidget exposes that as a plain composable.
 */
package app.prayer.widget3

import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.appwidget.AndroidRemoteViews
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.layout.width
import app.prayer.widget.components.setRemoteText
import app.widget.WidgetOutlinedButton
import com.alvitec.android.ui.R
import com.alvitec.android.ui.widget.usecases.NavigateToHomeAction
import ui.theme2.DonationSpacing
import ui.theme2.SizeTokens
import ui.theme2.TypographyTokens

internal object FailedLoadWidget {
    /**
     * columnModifier is the bare GlanceModifier, so each use below starts from no modifiers; the
     * image is fixed at 126 by 82 dp, and both text gaps use DonationSpacing.contentGap.
     */
    val FailedLoadContent: @Composable ColumnScope.() -> Unit = {
        val columnModifier = GlanceModifier

        Image(
            provider = ImageProvider(com.alvitec.kbpl.R.drawable.empty_state_error),
            contentDescription = "icon-empty-state-error",
            modifier = columnModifier
                .width(126.dp)
                .height(82.dp)
        )
        Spacer(
            columnModifier.height(
                DonationSpacing.contentGap,
            )
        )

        AndroidRemoteViews(
            remoteViews = RemoteViews(
                LocalContext.current.packageName,
                R.layout.prayer_widget_choose_location_title_text,
            ).apply {
                // The id must belong to the title layout inflated just above; 14f and 1 are handed
                // to setRemoteText as they stand.
                setRemoteText(
                    R.id.text_choose_location_title,
                    LocalContext.current.getString(R.string.widget_failed_load_title),
                    14f,
                    1
                )
            },
        )

        Spacer(
            columnModifier.height(
                DonationSpacing.contentGap,
            )
        )
        AndroidRemoteViews(
            remoteViews = RemoteViews(
                LocalContext.current.packageName,
                R.layout.prayer_widget_choose_location_desc_text,
            ).apply {
                // Called with only the id and the text, unlike the title call, so nothing beyond
                // the string is set on the description view here.
                setRemoteText(
                    R.id.text_choose_location_desc,
                    LocalContext.current.getString(R.string.widget_failed_load_try_again),
                )
            },
        )

        TypographyTokens.Spacer(SizeTokens.MEDIUM)

        WidgetOutlinedButton(
            text = LocalContext.current.getString(R.string.widget_reload_cta),
            modifier = GlanceModifier.width(144.dp),
            onClick = actionRunCallback<NavigateToHomeAction>(),
            iconRes = com.alvitec.kbpl.R.drawable.ic_rotate_right_filled,
        )
    }


    /**
     * Takes no scope receiver, so any composable can call it; the Column supplies the ColumnScope
     * that FailedLoadContent needs.
     */
    val FailedLoadPreviewContent: @Composable () -> Unit = {
        Column(
            modifier = GlanceModifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            FailedLoadContent()
        }
    }
}

/** The widget's error state: FailedLoadContent centred on both axes. */
@Composable
fun ErrorWidget() = FailedLoadWidget.FailedLoadPreviewContent()
