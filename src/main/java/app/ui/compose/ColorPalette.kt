package app.ui.compose

/** The colours of a toolbar: the app's own theme, or the Wahdeh look that follows light and dark mode. */
enum class ColorPalette { KtbsTheme, Wahdeh }
