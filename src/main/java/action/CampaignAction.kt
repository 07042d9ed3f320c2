package action

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback

/**
 * A widget click that the widget runs through actionRunCallback; only the context matters to the
 * actions, so onAction hands it to execute.
 */
interface CampaignAction : ActionCallback {
    suspend fun execute(context: Context)

    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        execute(context)
    }
}
