/*
 * Bundles callbacks behind one Function1 picked by kind: a category-state reducer, an in-place
 * swap of a donation reminder, an index lookup passing index and element to a two-argument
 * function, and, for other kinds, one Epoxy inbox model added per item. target and argument are
 * cast per branch, so they must match the kind.
 */
package app.categorylist

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.ModelCollector
import com.alvitec.android.account.account.DonationReminderData
import com.alvitec.android.home.feature.container.categorylist.CategoryItemViewModel
import com.alvitec.android.home.feature.container.categorylist.ManageCategoryState
import app.inbox.ui.InboxNotifFragment
import app.inbox.ui.InboxNotifModel
import app.inbox.ui.InboxNotifModel_

// kind selects which of the bundled callbacks runs on the argument
class CategoryModelsBuilder(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?
) : Function1<Any?, Any?> {

    constructor(list: List<*>, function: Function2<Int, Any?, Any?>) : this(2, list, function)

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 ->
            (arg as ManageCategoryState).let { state: ManageCategoryState ->
                state.copy(
                    favoriteCategories = target as List<CategoryItemViewModel>,
                    categories = argument as List<CategoryItemViewModel>,
                    isShowFavoriteCategoriesInstructionPopup = (target as List<CategoryItemViewModel>).size == 3,
                    editMode = false
                )
            }

        1 -> {
            (arg as MutableList<DonationReminderData?>).let { items: MutableList<DonationReminderData?> ->
                items.indexOf(target as DonationReminderData?)
                    .let { i: Int -> if (i != -1) items[i] = argument as DonationReminderData? }
            }
            Unit
        }

        2 -> {
            with(
                (target as List<*>)[
                    (arg as Int)
                ]
            ) {
                (argument as (Int, Any?) -> Any?)(arg, this)
            }
        }

        else -> {
            val collector: ModelCollector = arg as EpoxyController
            (target as List<*>?)?.let {
                it.mapIndexed { index: Int, model: Any? ->
                    val item = model as app.inbox.ui.InboxNotifData
                    val listener = argument as InboxNotifFragment
                    collector.add(
                        InboxNotifModel_().apply {
                            // Each model's id is its position, so ids stay unique within one build
                            // but shift when items are inserted or removed.
                            id(index)
                            setModel(item)
                            setOnClick { listener.onItemClick(item) }
                        }
                    )
                }
            }
            Unit
        }
    }
}
