package app.main.indexing.logger

import com.google.firebase.appindexing.FirebaseUserActions

/**
 * Logs the user's actions to Firebase App Indexing.
 */
class FirebaseUserActionLogger(val userActions: FirebaseUserActions)
