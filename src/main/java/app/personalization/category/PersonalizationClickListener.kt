/*
 * Forwards a click on any view to the activity as a CategoryClickedIntent carrying the position
 * fixed when the listener was built.
 */
package app.personalization.category

import android.view.View
import com.alvitec.android.personalization.category.PersonalizationCategoryActivity
import com.alvitec.android.personalization.category.PersonalizationCategoryViewModel

class PersonalizationClickListener(
    private val activity: PersonalizationCategoryActivity,
    private val categoryPosition: Int
) : View.OnClickListener {

    /**
     * The clicked view is ignored, so each item needs its own listener holding its position.
     */
    override fun onClick(view: View?) {
        activity.sendIntent(
            PersonalizationCategoryViewModel.Intent2.CategoryClickedIntent(
                categoryPosition
            )
        )
    }
}
