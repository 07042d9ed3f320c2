/*
 * Swaps one displayed section for another, matching by equality.
 */
package account.sections

import com.alvitec.android.account.account.AccountState

internal class ReplaceItemAction(
    private val oldItem: AccountState,
    private val newItem: AccountState
) : (MutableList<AccountSectionItemViewModel>) -> Unit {
    override fun invoke(sections: MutableList<AccountSectionItemViewModel>) {
        // indexOf uses equals and finds only the first match, so only that entry is replaced. If
        // nothing matches, the list is left unchanged.
        val oldIndex = sections.indexOf(oldItem)
        if (oldIndex != -1) {
            sections[oldIndex] = newItem
        }
    }
}
