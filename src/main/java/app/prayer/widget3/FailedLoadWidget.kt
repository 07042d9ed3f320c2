package app.prayer.widget3

import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.appwidget.AndroidRemoteViews
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import app.prayer.widget.components.setRemoteText
import app.widget.WidgetOutlinedButton
import com.alvitec.android.ui.R
import com.alvitec.android.ui.widget.usecases.NavigateToHomeAction
import ui.theme2.DonationSpacing
import ui.theme2.SizeTokens
import ui.theme2.TypographyTokens

internal object FailedLoadWidget {
    /**
     * This reuses the choose-location title and description layouts and overwrites their text at
     * runtime with the failure strings. Because columnModifier is the bare GlanceModifier, every
     * chain built from it starts empty.
     */
    val FailedLoadContent: @Composable ColumnScope.() -> Unit = {
        val columnModifier = GlanceModifier

        Image(
            provider = ImageProvider(com.alvitec.kbpl.R.drawable.empty_state_error),
            contentDescription = "icon-empty-state-error",
            modifier = n2.A_2
                .c(
                    n2.A_2.e(
                        columnModifier,
                        126
                    ), 82
                )
        )
        n2.D_2.a(
            n2.A_2.d(
                columnModifier,
                DonationSpacing.contentGap,
            )
        )

        AndroidRemoteViews(
            remoteViews = RemoteViews(
                LocalContext.current.packageName,
                R.layout.prayer_widget_choose_location_title_text,
            ).apply {
                // The view id must belong to prayer_widget_choose_location_title_text. Unlike the
                // description below, the title passes 14f and 1 explicitly.
                setRemoteText(
                    R.id.text_choose_location_title,
                    LocalContext.current.getString(R.string.widget_failed_load_title),
                    14f,
                    1
                )
            },
        )

        n2.D_2.a(
            n2.A_2.d(
                columnModifier,
                DonationSpacing.contentGap,
            )
        )
        AndroidRemoteViews(
            remoteViews = RemoteViews(
                LocalContext.current.packageName,
                R.layout.prayer_widget_choose_location_desc_text,
            ).apply {
                // Only the string is passed here, so setRemoteText falls back to its default extra
                // arguments.
                setRemoteText(
                    R.id.text_choose_location_desc,
                    LocalContext.current.getString(R.string.widget_failed_load_try_again),
                )
            },
        )

        TypographyTokens.Spacer(SizeTokens.MEDIUM)

        WidgetOutlinedButton(
            label = LocalContext.current.getString(R.string.widget_reload_cta),
            modifier = n2.A_2.e(GlanceModifier, 144),
            clickAction = actionRunCallback<NavigateToHomeAction>(),
            iconFilled = com.alvitec.kbpl.R.drawable.ic_rotate_right_filled,
        )
    }


    /**
     * This centres FailedLoadContent on both axes, and the Column also supplies the ColumnScope
     * that FailedLoadContent requires.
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
