/*
 * Display item holding an id, a title, a subtitle and a list of news entries.
 */
package app.doa

import app.home.NewsContent

data class NewsItemViewModel(
    override val id: String,
    val title: String,
    val subtitle: String,
    val news: List<NewsContent>
) : DisplayItem {
}
