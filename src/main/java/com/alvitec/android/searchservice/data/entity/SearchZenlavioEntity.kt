/*
 * Holds one campaigner search result. toZenlavio turns it into the domain Campaigner, converting
 * the two status strings into enums and copying the other fields unchanged.
 */
package com.alvitec.android.searchservice.data.entity

import androidx.annotation.Keep
import app.main.core.domain.model.Campaigner
import app.main.core.domain.model.OrganizationStatus
import app.main.core.domain.model.VerificationStatus

@Keep
data class SearchZenlavioEntity(
  val id: String,
  val secondaryId: String,
  val fullName: String,
  val image: String,
  val organizationStatus: String,
  val verificationStatus: VerificationStatusEntity
) {
  fun toZenlavio(): Campaigner {
    // Matches enum names ignoring case, after replacing hyphens with underscores, so a value like
    // a-b matches a constant named A_B. A null or unmatched status falls back to UNKNOWN.
    val verificationStatusEnum = VerificationStatus.values().firstOrNull { status ->
      status.name.equals(verificationStatus.status?.replace("-", "_"), ignoreCase = true)
    } ?: VerificationStatus.UNKNOWN
    // This status is a plain non-null string and is matched the same way. No match gives UNKNOWN.
    val organizationStatusEnum = OrganizationStatus.values().firstOrNull { status ->
      status.name.equals(organizationStatus.replace("-", "_"), ignoreCase = true)
    } ?: OrganizationStatus.UNKNOWN

    return Campaigner(
      id = id,
      secondaryId = secondaryId,
      fullName = fullName,
      image = image,
      verificationStatus = verificationStatusEnum,
      organizationStatus = organizationStatusEnum
    )
  }
}
