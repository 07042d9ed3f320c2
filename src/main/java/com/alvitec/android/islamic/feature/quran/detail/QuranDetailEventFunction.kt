package com.alvitec.android.islamic.feature.quran.detail

import kotlin.jvm.internal.FunctionReference

// Bound reference that forwards a detail action to the activity it was created for.
class QuranDetailEventFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReference(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
), (QuranDetailAction) -> Unit {
    override fun invoke(p1: QuranDetailAction) {
        // The bound receiver must be a QuranDetailActivity; any other receiver throws
        // ClassCastException before the action is sent.
        val owner = boundReceiver as QuranDetailActivity
        owner.sendAction(p1)
    }
}
