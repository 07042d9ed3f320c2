/*
 * Builds the messaging theme for the current light or dark mode, pairing the settings' dark or
 * light theme with the matching user colors.
 */
package app.messaging.theme

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import settings.MessagingSettings
import settings.UserColors
import theme.MessagingTheme

fun Context.selectTheme(
    messagingSettings: MessagingSettings,
    userLightColors: UserColors,
    userDarkColors: UserColors,
): MessagingTheme {
    // An explicit app-wide night mode (YES or NO) decides the result directly. Any other mode,
    // such as follow-system, falls back to the night bits of the current resources configuration.
    val useDarkTheme = when (AppCompatDelegate.getDefaultNightMode()) {
        AppCompatDelegate.MODE_NIGHT_YES -> true
        AppCompatDelegate.MODE_NIGHT_NO -> false
        else -> (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
    return if (useDarkTheme) {
        MessagingTheme.invoke(
            this,
            messagingSettings.darkTheme,
            userDarkColors,
        )
    } else {
        MessagingTheme.invoke(
            this,
            messagingSettings.lightTheme,
            userLightColors,
        )
    }
}
