package analytics4

/**
 * The analytics pieces that the Application keeps.
 */
object Analytics {
    /** Builds the listener that keeps the stored UTM alive while activities come and go. */
    interface AnalyticsTracker : AnalyticsLifecycleListener.Factory
}
