/*
 * Mutable record of a campaign detail: id, title, image and three zenlavio fields.
 */
package app.cache.entity

data class CacheCampaignDetail(
  var id: Int,
  var title: String,
  var image: String,
  var zenlavio: String,
  var zenlavioIsVerified: Boolean,
  var zenlavioType: String
)
