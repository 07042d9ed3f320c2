package model

/** Whether a message was received (inbound) or sent by the user (outbound). */
enum class MessageDirection { INBOUND, OUTBOUND }
