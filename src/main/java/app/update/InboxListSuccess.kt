/*
 * Successful inbox list outcome: the items plus a next string returned with them.
 */
package app.update

internal data class InboxListSuccess(
    val inboxList: List<InboxItem>,
    val next: String
) : InboxListResult
