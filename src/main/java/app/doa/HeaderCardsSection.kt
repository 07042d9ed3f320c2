/*
 * Describes a header section item as a list of cards plus the index of the selected one. Each card
 * pairs a card type with a display that is full content, an error with a title, or loading, and
 * the item's id is itemId.
 */
package app.doa

import app.home.HeaderCardData

data class HeaderCardsSection(val itemId: String, val cards: List<HeaderCard>, val selectedCardIndex: Int) : DisplayItem {
    override val id: String get() = itemId
    override fun toString() =
        "HeaderCardsSectionItemViewModel(id=$itemId, cards=$cards, selectedCardIndex=$selectedCardIndex)"

    data class HeaderCard(
        val name: HeaderCardData.CardType,
        val display: HeaderCardDisplay
    ) {
        /**
         * Each card carries its own display, so one card can be loading or failed while others
         * show content.
         */
        sealed class HeaderCardDisplay {
            data class HeaderCardContent(
                val title: String,
                val titleColor: String,
                val description: String,
                val backgroundColor: String,
                val backgroundImageUrl: String,
                val buttonText: String,
                val buttonColor: String,
                val buttonType: HeaderCardData.ButtonType,
                val buttonUrl: String,
                val urlWallet: String
            ) : HeaderCardDisplay() {
                override fun toString() =
                    "Content(title=$title, titleColor=$titleColor, description=$description, " +
                        "backgroundColor=$backgroundColor, backgroundImageUrl=$backgroundImageUrl, " +
                        "buttonText=$buttonText, buttonColor=$buttonColor, buttonType=$buttonType, " +
                        "buttonUrl=$buttonUrl, urlWallet=$urlWallet)"
            }

            /**
             * The title has a default, so ErrorDisplay() with no argument shows the fixed message.
             */
            data class ErrorDisplay(val title: String = "Ada masalah saat menampilkan data SalingJaga") : HeaderCardDisplay() {
                override fun toString() = "Error(title=$title)"
            }

            /**
             * A data object is a single instance, so every loading card shares it, and it prints
             * as Loading.
             */
            data object LoadingDisplay : HeaderCardDisplay() {
                override fun toString() = "Loading"
            }
        }
    }
}
