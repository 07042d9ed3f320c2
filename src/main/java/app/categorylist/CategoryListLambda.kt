/*
 * Bundles unrelated one-argument callbacks into one Function1 picked by kind; target and argument
 * are untyped and cast per branch, so a mismatch throws ClassCastException on invoke.
 */
package app.categorylist

import com.alvitec.android.home.feature.container.categorylist.CategoryItemViewModel
import com.alvitec.android.home.feature.container.categorylist.ManageCategoryState

// kind selects which of the bundled callbacks runs on the argument
class CategoryListLambda(
    private val kind: Int,
    private val target: Any,
    private val argument: Any
) : Function1<Any?, Any?> {

    /**
     * This constructor stores the list as target and the function as argument, selecting the
     * index-lookup branch.
     */
    constructor(function: Function1<Any?, Any?>, list: List<*>) : this(2, list, function)

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 ->
            (arg as ManageCategoryState).copy(
                favoriteCategories = target as List<CategoryItemViewModel>,
                categories = argument as List<CategoryItemViewModel>,
                editMode = true
            )

        1 -> {
            val v = target as V.p_2
            v.m = (argument as j1.K_2)
            v.l()
            V.e_2()
        }

        else -> {
            // arg indexes target; arg 1 passes the second element to argument and returns its
            // result.
            with(
                (target as List<*>)[
                    (arg as Int)
                ]
            ) {
                (argument as (Any?) -> Any?)(this)
            }
        }
    }
}
