/*
 * Fills an Epoxy controller with one blocked-user row per item, in list order, each keyed by the
 * item's secondaryId; an empty list adds nothing.
 */
package app.ui2

import app.mimezo.epoxy.MimezoBlockedUserItem
import com.airbnb.epoxy.EpoxyController
import com.alvitec.android.mimezo.list.blockedusers.MimezoBlockedUsersActivity
import com.alvitec.android.mimezo.viewholders.MimezoBlockedUserViewHolder_
import kotlin.jvm.internal.Lambda

class BlockedUsersModelBuilder(
    private val blockedUsers: List<MimezoBlockedUserItem>,
    private val activity: MimezoBlockedUsersActivity
) : Lambda<Unit>(1), Function1<EpoxyController, Unit> {

    override fun invoke(controller: EpoxyController) {
        for (item in blockedUsers) {
            val viewHolder = MimezoBlockedUserViewHolder_()
            viewHolder.id(item.secondaryId)
            viewHolder.model(item)
            // Type code 0 makes a click show OpenBlockedUserDialog for this item over the
            // activity.
            viewHolder.openBlockListener(SwitchClickListener(0, activity, item))
            controller.add(viewHolder)
        }
    }
}
