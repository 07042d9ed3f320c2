package analytics4

/**
 * The parameter names that the analytics module hands to the trackers.
 */
interface ParameterNameModule : AppsFlyerParameterName
