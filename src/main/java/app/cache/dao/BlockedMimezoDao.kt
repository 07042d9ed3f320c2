package app.cache.dao

/**
 * The DAO of the blocked-user table (CacheBlockedMimezoEntity); callers only obtain it from the
 * database.
 */
interface BlockedMimezoDao
