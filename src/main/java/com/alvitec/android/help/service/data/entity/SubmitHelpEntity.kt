/*
 * Wraps the single non-null status string of a help submission result.
 */
package com.alvitec.android.help.service.data.entity

import androidx.annotation.Keep

@Keep
data class SubmitHelpEntity(
  val status: String
)
