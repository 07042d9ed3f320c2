/*
 * Holds one membership's product type and identity text for display. EMPTY is a blank default
 * whose type is DOB.
 */
package app.insurance.display

import app.insurance2.ProductType

data class DisplayCurrentMembership(
    val productType: ProductType,
    val nik: String,
    val fullName: String,
    val placeOfBirth: String,
    val dateOfBirth: String
) {
    companion object {
        @JvmField
        val EMPTY = DisplayCurrentMembership(ProductType.DOB, "", "", "", "")
    }
}
