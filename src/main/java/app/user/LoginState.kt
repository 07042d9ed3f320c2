package app.user

/** Whether a user is logged in, as the home page shows it. */
enum class LoginState { LoggedIn, LoggedOut }
