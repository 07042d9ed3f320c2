package app.content.models

/**
 * The first page to show: Loaded for a signed-in user, NotLoggedIn otherwise.
 */
sealed class InitialPageState {
    object Loaded : InitialPageState()
    object NotLoggedIn : InitialPageState()
}
