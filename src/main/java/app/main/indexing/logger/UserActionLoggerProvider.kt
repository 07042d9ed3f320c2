package app.main.indexing.logger

/**
 * Keeps the user action logger that the Application sets before super.onCreate().
 */
object UserActionLoggerProvider {
    lateinit var userActionLogger: FirebaseUserActionLogger
}
