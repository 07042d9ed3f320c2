package app.home.callbacks

/** The screen that hosts the home callbacks of this package; [com.alvitec.android.home.feature.container.HomeActivity] is one. */
interface ContainerHost
