package app.ui.wrapper

/** The app's configuration as the core component hands it on; its users call no member of it. */
interface AppConfigProvider
