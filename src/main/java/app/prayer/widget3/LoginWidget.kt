/*
 * Shows a sign-in prompt: an illustration, a title from a layout that carries its own text, and an
 * outlined button that runs NavigateToLoginAction. NotLoggedInWidget supplies the centred Column
 * whose ColumnScope LoginWidgetBody needs.
 */
package app.prayer.widget3

import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.appwidget.AndroidRemoteViews
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import app.widget.WidgetOutlinedButton
import com.alvitec.android.ui.R
import com.alvitec.android.ui.widget.usecases.NavigateToLoginAction
import ui.theme2.SizeTokens
import ui.theme2.TypographyTokens

internal object LoginWidget {
    /**
     * Unlike the choose-location and reload buttons, this one is given no width, modifier or icon,
     * so it renders with whatever WidgetOutlinedButton uses when those are omitted.
     */
    val LoginWidgetBody: @Composable ColumnScope.() -> Unit = {
        TypographyTokens.Spacer(SizeTokens.SMALL)

        Image(
            provider = ImageProvider(R.drawable.login_illustration),
            contentDescription = "image-login-illustration"
        )

        TypographyTokens.Spacer(SizeTokens.SMALL)

        AndroidRemoteViews(
            remoteViews = RemoteViews(
                LocalContext.current.packageName,
                R.layout.prayer_widget_login_title_text,
            ),
        )

        TypographyTokens.Spacer(SizeTokens.NORMAL)

        WidgetOutlinedButton(
            text = LocalContext.current.getString(R.string.widget_login_to_your_account_cta),
            onClick = actionRunCallback<NavigateToLoginAction>()
        )
    }
}

/** The widget for a signed-out user: LoginWidgetBody centred on both axes. */
@Composable
fun NotLoggedInWidget() {
    Column(
        modifier = GlanceModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The lambda value has a ColumnScope receiver, so it is invoked with the Column's scope
        // passed explicitly as its first argument.
        LoginWidget.LoginWidgetBody(this)
    }
}
