/*
 * Holds a news item's image, title, body and URL strings plus an integer campaign id.
 */
package app.home

data class NewsContent(
  val image: String,
  val title: String,
  val body: String,
  val url: String,
  val campaignId: Int
)
