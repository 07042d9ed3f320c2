/*
 * Wraps a single Boolean success flag, with no serialization annotations applied.
 */
package com.alvitec.common.entities

data class SuccessEntity(
    val success: Boolean
)
