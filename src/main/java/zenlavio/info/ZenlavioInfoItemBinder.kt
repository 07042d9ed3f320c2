package zenlavio.info

import android.content.Context
import app.common.usecase.LoadMoreAndNextItem
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.w_2
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.platforminfo.AutoValue_LibraryVersion
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.alvitec.android.campaign.campaignerinfo.ZenlavioInfoActivity
import com.alvitec.android.campaign.campaignerinfo.ZenlavioInfoViewModel

// Serves two callbacks: as a model listener it holds the activity and the item,
// as a component factory it holds the library name and its version extractor.
class ZenlavioInfoItemBinder(
    val activity: Any,
    val item: Any
) : OnModelBoundListener, ComponentFactory<Any> {

    /**
     * Only valid when item is a LoadMoreAndNextItem and activity is a ZenlavioInfoActivity;
     * otherwise the casts throw. The tap asks for the page after item.next.
     */
    override fun b(holder: Any?, model: w_2?) {
        val intent = ZenlavioInfoViewModel.Intent.LoadMore((item as LoadMoreAndNextItem).next)
        (activity as ZenlavioInfoActivity).sendIntent(intent)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(container: ComponentContainer): Any {
        val context = container.get(Context::class.java)
        // In the factory role, item must be a VersionExtractor. The Context type argument is
        // unchecked at runtime.
        val version = (item as LibraryVersionComponent.VersionExtractor<Context>).extract(context)
        // In this role activity carries the library name as a String.
        return AutoValue_LibraryVersion(activity as String, version)
    }
}
