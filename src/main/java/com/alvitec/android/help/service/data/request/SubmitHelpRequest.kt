package com.alvitec.android.help.service.data.request

import androidx.annotation.Keep

/***
 * Format parameter Submit Ticket
 *
name: string
email: string
phoneNumber: string
categoryId: string
body: string
attachments: List
optionalTags: List
 */

@Keep
data class SubmitHelpRequest(
  val name: String,
  val email: String,
  val phoneNumber: String,
  val categoryId: String,
  val body: String,
  val attachments: List<String>?,
  val optionalTags: List<String>
)
