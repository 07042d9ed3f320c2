/*
 * A one-argument function whose action depends on mode. Mode 0 sets a semantics content
 * description from name. Any other mode looks up work status by name and maps it to a list.
 */
package inbox.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec
import kotlin.jvm.internal.Lambda

class SwitchableLambda(
    private val name: String?,
    private val mode: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> (p1 as SemanticsPropertyReceiver).contentDescription = name ?: ""
            else -> return WorkSpec.WORK_INFO_MAPPER.apply((p1 as WorkDatabase).workSpecDao().getWorkStatusPojoForName(name!!)) as List<*>
        }
        return Unit
    }
}
