/*
 * Immutable pairing of an integer id with a keyword string.
 */
package app.cache.entity

data class CacheSearchLastKeywordEntity(
  val id: Int,
  val keyword: String
)
