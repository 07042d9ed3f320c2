package app.home

/**
 * One card of the home header as the server sends it. A card or button type that the server names
 * and this list lacks reads as UNKNOWN or PRIMARY.
 */
data class HeaderCardData(
    val cardType: CardType,
    val backgroundColor: String,
    val backgroundImage: String,
    val title: String,
    val titleColor: String,
    val description: String,
    val buttonType: ButtonType,
    val buttonColor: String,
    val buttonText: String,
    val buttonUrl: String,
) {
    enum class CardType { SALINGJAGA_CARD, UNKNOWN }

    enum class ButtonType { PRIMARY }
}
