/*
 * Models good news as either none or one item with display data.
 */
package app.campaign.screen2

sealed interface GoodNewsState {
    object NoGoodNews : GoodNewsState
    data class GoodNewsItem(
        val id: Int,
        val name: String,
        val image: String,
        val displayOrder: Int,
        val date: String
    ) : GoodNewsState
}
