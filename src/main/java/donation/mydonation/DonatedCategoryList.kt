/*
 * Renders the category list item. On each composition that is not skipped, it takes at most three
 * categories from state. It remembers three callbacks keyed on onItemClick, so the same instances
 * survive recomposition while the handler is unchanged, and passes them to
 * renderDonatedCategoryList. The three remembered values live in composer slots that are read in a
 * fixed order, so the reads and group starts must keep this order.
 */
package donation.mydonation

import B.ComposerGroups
import donation.DonationEvent
import donation.DonationState
import donation2.renderDonatedCategoryList

/**
 * Render tiga kategori donasi teratas.
 */
class DonatedCategoryList(
    val state: DonationState,
    val onItemClick: (DonationEvent) -> Unit
) : (androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(item: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Skips only when composition may skip and the changed bits masked with 0x51 equal 16;
        // changed 16 skips, changed 17 does not.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // take(3) gives fewer items for a shorter list and an empty list for an empty one.
            val topCategories = state.categoryList.take(3)
            composer.startReplaceableGroup(481782436)

            val onItemClickChanged = onItemClick
            val shouldUpdateHandler = composer.changed(onItemClickChanged)
            var cachedLambda = composer.rememberedValue()
            val emptyValue = androidx.compose.runtime.Composer.Empty

            // A new DonationTabSelectLambda is built only when onItemClick changed, or when the
            // slot still holds Composer.Empty on first composition.
            if (shouldUpdateHandler || cachedLambda === emptyValue) {
                cachedLambda = DonationTabSelectLambda(onItemClickChanged)
                composer.updateRememberedValue(cachedLambda)
            }

            @Suppress("UNCHECKED_CAST")
            val selectLambda = cachedLambda as (Int, String) -> Unit

            val recomposeConditionA = ComposerGroups.startGroupAndChanged(481782566, composer, onItemClickChanged)
            var emptyCategoryAction = composer.rememberedValue()
            if (recomposeConditionA || emptyCategoryAction === emptyValue) {
                emptyCategoryAction = EmptyCategoryAction(onItemClickChanged)
                composer.updateRememberedValue(emptyCategoryAction)
            }

            @Suppress("UNCHECKED_CAST")
            val emptyAction = emptyCategoryAction as () -> Unit
            // Closes the group from the startGroupAndChanged call for the empty-category action;
            // the outer group is closed last.
            composer.endReplaceableGroup()

            val recomposeConditionB = ComposerGroups.startGroupAndChanged(481782731, composer, onItemClickChanged)
            var clearSelectionAction = composer.rememberedValue()
            if (recomposeConditionB || clearSelectionAction === emptyValue) {
                clearSelectionAction = ClearSelectionAction(onItemClickChanged)
                composer.updateRememberedValue(clearSelectionAction)
            }

            @Suppress("UNCHECKED_CAST")
            val clearAction = clearSelectionAction as () -> Unit
            composer.endReplaceableGroup()

            composer.endReplaceableGroup()

            renderDonatedCategoryList(
                topCategories,
                selectLambda,
                emptyAction,
                clearAction,
                composer,
                8
            )
        }
    }
}
