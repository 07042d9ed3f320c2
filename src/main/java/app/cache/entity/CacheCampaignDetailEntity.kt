/*
 * Immutable campaign detail row with an optional itemId on top of the CacheCampaignDetail fields.
 */
package app.cache.entity

data class CacheCampaignDetailEntity(
  val itemId: Int?,
  val id: Int,
  val title: String,
  val image: String,
  val zenlavio: String,
  val zenlavioIsVerified: Boolean,
  val zenlavioType: String
) {
  /**
   * The conversion drops itemId and passes the rest by position, so the argument order must match
   * CacheCampaignDetail's constructor.
   */
  fun toCacheCampaignDetail() = CacheCampaignDetail(
    id,
    title,
    image,
    zenlavio,
    zenlavioIsVerified,
    zenlavioType
  )
}
