/*
 * Builds lazy list keys from a nonzero doaId as text, and falls back to an index-based key when
 * doaId is zero.
 */
package app.home.ui

import app.doa.DoaItemViewModel

internal object ItemKeyFactory : (Int, DoaItemViewModel.DoaData) -> String {
    override fun invoke(index: Int, item: DoaItemViewModel.DoaData): String =
        if (item.doaId != 0) item.doaId.toString() else "doa-item-$index"
}
