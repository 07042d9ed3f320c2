/*
 * Bridges the default CleverTap instance's display units to an ActionCallback. setListener
 * registers this object for unit callbacks. Each loaded unit's contents go to the callback and a
 * viewed event is pushed. dismiss pushes a click for the latest unit. show clears the callback and
 * the registration.
 */
package app.common.callback

import android.content.Context
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import java.util.ArrayList

class NativeDisplayManager(
    private val context: Context
) : ActionSource, DisplayUnitListener {

    /**
     * Resolved on first use; the safe calls below skip the work whenever this is null.
     */
    private val instance by lazy {
        CleverTapAPI.getDefaultInstance(context)
    }

    private var unitId = ""

    private var listener: ActionCallback? = null

    override fun show() {
        listener = null
        instance?.setDisplayUnitListener(null)
    }

    override fun setListener(nativeDisplayListener: ActionCallback) {
        listener = nativeDisplayListener
        instance?.setDisplayUnitListener(this)
    }

    /**
     * Reports a click for the last unit ID seen in onDisplayUnitsLoaded.
     */
    override fun dismiss() {
        instance?.coreState?.analyticsManager?.pushDisplayUnitClickedEventForID(unitId)
    }

    /**
     * For each unit, the callback hears every content item before that unit's viewed event is
     * pushed.
     */
    override fun onDisplayUnitsLoaded(units: ArrayList<CleverTapDisplayUnit>) {
        for (unit in units) {
            unit.contents.map {
                listener?.onActionSelected(
                    it.title,
                    it.media,
                    it.actionUrl
                )
            }
            unitId = unit.unitID
            instance?.coreState?.analyticsManager?.pushDisplayUnitViewedEventForID(unitId)
        }
    }
}
