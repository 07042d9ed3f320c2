/*
 * Plain row data. Its data-class equality lets Epoxy notice when a filter row changes.
 */
package app.explore.filter

data class FilterListItemViewModel(
    val name : String,
    val description : String,
    val selected : Boolean
)
