package app.home.action

import app.network.result.ApiState

/** Runs [block] with the data of a successful result (null for an empty one) and hands the result on. */
@Suppress("UNCHECKED_CAST")
internal inline fun <T> ApiState<T>.onSuccess(block: (T) -> Unit): ApiState<T> {
    if (this is ApiState.SuccessState) block(getData() as T)
    return this
}

/** Runs [block] with a failed result and hands the result on. */
internal inline fun <T> ApiState<T>.onError(block: (ApiState.ErrorState) -> Unit): ApiState<T> {
    if (this is ApiState.ErrorState) block(this)
    return this
}
