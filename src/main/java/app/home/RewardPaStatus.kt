/*
 * The value is a nullable Boolean, so callers must handle true, false and null.
 */
package app.home

data class RewardPaStatus(val value: Boolean?)
