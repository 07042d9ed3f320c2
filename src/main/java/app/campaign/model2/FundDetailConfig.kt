/*
 * Three levels of asterisk note, each a text plus either a Linked extra with its own text and URL
 * or the Plain marker.
 */
package app.campaign.model2

public data class FundDetailConfig(
    public val singleAsterix: Asterix,
    public val doubleAsterix: Asterix,
    public val tripleAsterix: Asterix
) {
    public data class Asterix(
        public val text: String,
        public val more: AsterixMore
    )

    public sealed interface AsterixMore {
        public data class Linked(
            public val linkedText: String,
            public val url: String
        ) : AsterixMore

        public object Plain : AsterixMore
    }

    public companion object {
        /**
         * Fallback config with empty text on all three notes, each sharing the single Plain
         * object.
         */
        public fun createDefault(): FundDetailConfig {
            val plain: AsterixMore.Plain = AsterixMore.Plain
            return FundDetailConfig(Asterix("", plain), Asterix("", plain), Asterix("", plain))
        }
    }
}
