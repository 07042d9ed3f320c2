package app.tracking2

import analytics4.EventSink

/**
 * Hands the splash screen's events to the Firebase event sink.
 */
class FirebaseTracker(val firebaseAnalytics: EventSink)
