package app.network.result

/** Wraps a response's data in a success state, with no next-page cursor. */
fun <T : Any> T.toSuccessState(): ApiState.SuccessState.DataState<T> = ApiState.SuccessState.DataState(this)
