package recycler

import app.common.usecase.ZenlavioInfoItem
import app.profile.DefaultViewModelProvider
import app.profile.ProfileAvatarNewItemViewModel
import app.profile.ProfileInfoNewItemViewModel
import app.profile.epoxy.ProfileAvatarEpoxyModelWithHolder
import app.profile.epoxy.ProfileDisclaimerEpoxyModelWithHolder
import app.profile.epoxy.ProfileInfoEpoxyModelWithHolder
import com.airbnb.epoxy.SimpleEpoxyAdapter

/**
 * The profile list: one Epoxy model per item, in list order (avatar, info rows, the closing
 * disclaimer), each keyed by its position. An item of another kind adds no row.
 */
class RecyclerGroupAdapter(items: List<ZenlavioInfoItem>) : SimpleEpoxyAdapter() {
    init {
        addModels(items.mapIndexedNotNull { i, item ->
            when (item) {
                is ProfileAvatarNewItemViewModel -> ProfileAvatarEpoxyModelWithHolder().profile(item).id(i.toLong())
                is ProfileInfoNewItemViewModel -> ProfileInfoEpoxyModelWithHolder().profileInfo(item).id(i.toLong())
                is DefaultViewModelProvider -> ProfileDisclaimerEpoxyModelWithHolder().withDisclaimerId()
                else -> null
            }
        })
    }
}
