/*
 * Wraps a next string as an info item, and toString labels it LoadMoreAndNextItemViewModel.
 */
package app.common.usecase

data class LoadMoreAndNextItem(
    val next: String
) : ZenlavioInfoItem {
    override fun toString(): String {
        return "LoadMoreAndNextItemViewModel(next=$next)"
    }
}
