package app.common.util

/**
 * The state that CommonUtils.sharedState holds; nothing in the app sets or reads members of it.
 */
class SharedState
