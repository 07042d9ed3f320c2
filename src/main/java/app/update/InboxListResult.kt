package app.update

/**
 * The result of loading one page of the inbox: InboxListSuccess or InboxListFailed.
 */
interface InboxListResult
