// Stand-in for Firebase App Indexing's FirebaseUserActions, which no registry here serves.
// A plain stand-in: one shared instance, which records nothing and talks to no server.
package com.google.firebase.appindexing

class FirebaseUserActions private constructor() {
    companion object {
        private val instance = FirebaseUserActions()

        @JvmStatic
        fun getInstance(): FirebaseUserActions = instance
    }
}
