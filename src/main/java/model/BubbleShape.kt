package model

/** Where a message bubble stands in a run of messages from one sender. */
enum class BubbleShape { STANDALONE, TOP, MIDDLE, BOTTOM }
