/*
 * Holds the three strings shown on the fundraiser description screen.
 */
package app.campaign.fundraiserdescription

data class FundraiserDescriptionData(
    val toolbarTitle: String,
    val title: String,
    val description: String,
)
