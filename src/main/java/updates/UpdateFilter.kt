package updates

/** Which campaign updates a list shows: all of them, the latest news updates, or disbursements. */
enum class UpdateFilter { ALL, LATEST_UPDATE, DISBURSEMENT }
