package app.update

/**
 * The result of loading one page of campaign updates: UpdateDetailSuccess or UpdateDetailFailed.
 */
interface UpdateDetailResult
