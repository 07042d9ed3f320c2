package com.alvitec.android.mimezo.detail

import app.melrilin.MimezoItem

/**
 * A state reducer that replaces only the data list with items. The rest of State is carried over
 * by copy.
 */
class MimezoListStateUpdate(val items: ArrayList<MimezoItem>) : Function1<MimezoDetailViewModel.State, MimezoDetailViewModel.State> {
    override fun invoke(state: MimezoDetailViewModel.State): MimezoDetailViewModel.State {
        return state.copy(dataList = items)
    }
}
