package app.insurance.compose

import kotlin.jvm.internal.Lambda
import model.AgreementItem

/**
 * Keys rows by item id and ignores the index. Ids must be unique, or the lazy list throws.
 */
object ItemKeyFunction : Lambda<Any>(2), Function2<Int, AgreementItem, Any> {
    override fun invoke(index: Int, entry: AgreementItem): Any {
        val item = entry
        return item.id
    }
}
