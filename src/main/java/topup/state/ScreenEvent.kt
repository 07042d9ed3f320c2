package topup.state

/** Something that happened on the auto top-up (ElmeLin) screens, for the screen to act on. */
interface ScreenEvent
