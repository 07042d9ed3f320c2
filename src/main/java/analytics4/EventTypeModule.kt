package analytics4

/**
 * The event names that the analytics module hands to the trackers.
 */
interface EventTypeModule : AppsFlyerEventType
