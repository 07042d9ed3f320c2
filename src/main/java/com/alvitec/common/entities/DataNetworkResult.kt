/*
 * A result that is either a non-null value or an error message with status code.
 */
package com.alvitec.common.entities

sealed class DataNetworkResult<out T> {
    data class Success<out T: Any>(val value: T): DataNetworkResult<T>()
    data class Error(val errorMessage: String, val statusCode: Int): DataNetworkResult<Nothing>()
}
