/*
 * Holds the StringResources that ValidateTextField reads its error messages from.
 */
package app.insurance.personalaccident

import app.common.resource.StringResources

class InsuranceLabelResources (
    val resourceProvider: StringResources
)
