/*
 * Models the screen as one of four phases, Idle, Loading, Success and Error, each carrying the
 * same five values: a back stack of earlier URLs, the current URL, a size string, a theme and a
 * title. The subclass alone records the phase, so code that reads fields can treat every state
 * alike and branch on the type only where the phase matters. The base declares an abstract copy
 * with defaults, and each subclass overrides it to rebuild its own kind, so changing one field
 * never changes the phase. Each subclass hand-writes equals, hashCode and toString over the same
 * five fields.
 */
package velvelor

import messaging.MessagingTheme

/**
 * Subclasses pass their constructor values straight up, so every field is read through these base
 * properties whatever the phase.
 */
sealed class ExtensionState(
  public open val backStack: List<String>,
  public open val url: String,
  public open val size: String,
  public open val messagingTheme: MessagingTheme,
  public open val title: String,
) {
  /**
   * Each default reads the receiver's current value, so copy(title = "x") keeps the other four
   * fields. Kotlin does not let overrides redeclare defaults, so these defaults serve every
   * subclass.
   */
  public abstract fun copy(
    backStack: List<String> = this.backStack,
    url: String = this.url,
    size: String = this.size,
    messagingTheme: MessagingTheme = this.messagingTheme,
    title: String = this.title,
  ): ExtensionState

  /**
   * Resting phase, used for the initial state and for the step before a back navigation reloads a
   * page.
   */
  public class Idle(
    backStack: List<String>,
    url: String,
    size: String,
    messagingTheme: MessagingTheme,
    title: String,
  ) : ExtensionState(
      backStack = backStack,
      url = url,
      size = size,
      messagingTheme = messagingTheme,
      title = title,
  ) {
    /**
     * Rebuilds an Idle, so a copy made through the base type stays Idle.
     */
    public override fun copy(
      backStack: List<String>,
      url: String,
      size: String,
      messagingTheme: MessagingTheme,
      title: String,
    ): ExtensionState = Idle(backStack, url, size, messagingTheme, title)

    /**
     * The type check makes an Idle never equal a Loading, Success or Error, even when all five
     * fields match. The back stack is compared as a list, so order counts: [A, B] differs from [B,
     * A].
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Idle) return false
      if (backStack != other.backStack) return false
      if (url != other.url) return false
      if (size != other.size) return false
      if (messagingTheme != other.messagingTheme) return false
      if (title != other.title) return false
      return true
    }

    /**
     * Folds the five field hashes with the factor 31 in the same order that equals compares them,
     * so equal states hash alike. The phase is not mixed in, so an Idle and a Loading with the
     * same fields share a hash while still being unequal.
     */
    public override fun hashCode(): Int {
      var result = backStack.hashCode()
      result = 31 * result + url.hashCode()
      result = 31 * result + size.hashCode()
      result = 31 * result + messagingTheme.hashCode()
      result = 31 * result + title.hashCode()
      return result
    }

    /**
     * The prefix names the phase, which the fields alone would not show.
     */
    public override fun toString(): String =
        "Idle(backStack=$backStack, url=$url, size=$size, messagingTheme=$messagingTheme, title=$title)"
  }

  /**
   * Phase while a URL is being fetched.
   */
  public class Loading(
    backStack: List<String>,
    url: String,
    size: String,
    messagingTheme: MessagingTheme,
    title: String,
  ) : ExtensionState(
      backStack = backStack,
      url = url,
      size = size,
      messagingTheme = messagingTheme,
      title = title,
  ) {
    /**
     * Keeps the phase as Loading.
     */
    public override fun copy(
      backStack: List<String>,
      url: String,
      size: String,
      messagingTheme: MessagingTheme,
      title: String,
    ): ExtensionState = Loading(backStack, url, size, messagingTheme, title)

    /**
     * Only another Loading with equal fields counts as equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Loading) return false
      if (backStack != other.backStack) return false
      if (url != other.url) return false
      if (size != other.size) return false
      if (messagingTheme != other.messagingTheme) return false
      if (title != other.title) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = backStack.hashCode()
      result = 31 * result + url.hashCode()
      result = 31 * result + size.hashCode()
      result = 31 * result + messagingTheme.hashCode()
      result = 31 * result + title.hashCode()
      return result
    }

    public override fun toString(): String =
        "Loading(backStack=$backStack, url=$url, size=$size, messagingTheme=$messagingTheme, title=$title)"
  }

  /**
   * Phase after the current URL has finished loading.
   */
  public class Success(
    backStack: List<String>,
    url: String,
    size: String,
    messagingTheme: MessagingTheme,
    title: String,
  ) : ExtensionState(
      backStack = backStack,
      url = url,
      size = size,
      messagingTheme = messagingTheme,
      title = title,
  ) {
    /**
     * Keeps the phase as Success.
     */
    public override fun copy(
      backStack: List<String>,
      url: String,
      size: String,
      messagingTheme: MessagingTheme,
      title: String,
    ): ExtensionState = Success(backStack, url, size, messagingTheme, title)

    /**
     * Only another Success with equal fields counts as equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Success) return false
      if (backStack != other.backStack) return false
      if (url != other.url) return false
      if (size != other.size) return false
      if (messagingTheme != other.messagingTheme) return false
      if (title != other.title) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = backStack.hashCode()
      result = 31 * result + url.hashCode()
      result = 31 * result + size.hashCode()
      result = 31 * result + messagingTheme.hashCode()
      result = 31 * result + title.hashCode()
      return result
    }

    public override fun toString(): String =
        "Success(backStack=$backStack, url=$url, size=$size, messagingTheme=$messagingTheme, title=$title)"
  }

  /**
   * Phase after a failed load; it still holds the back stack and URL, so Back and refresh can
   * carry on from it.
   */
  public class Error(
    backStack: List<String>,
    url: String,
    size: String,
    messagingTheme: MessagingTheme,
    title: String,
  ) : ExtensionState(
      backStack = backStack,
      url = url,
      size = size,
      messagingTheme = messagingTheme,
      title = title,
  ) {
    /**
     * Keeps the phase as Error.
     */
    public override fun copy(
      backStack: List<String>,
      url: String,
      size: String,
      messagingTheme: MessagingTheme,
      title: String,
    ): ExtensionState = Error(backStack, url, size, messagingTheme, title)

    /**
     * Only another Error with equal fields counts as equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Error) return false
      if (backStack != other.backStack) return false
      if (url != other.url) return false
      if (size != other.size) return false
      if (messagingTheme != other.messagingTheme) return false
      if (title != other.title) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = backStack.hashCode()
      result = 31 * result + url.hashCode()
      result = 31 * result + size.hashCode()
      result = 31 * result + messagingTheme.hashCode()
      result = 31 * result + title.hashCode()
      return result
    }

    public override fun toString(): String =
        "Error(backStack=$backStack, url=$url, size=$size, messagingTheme=$messagingTheme, title=$title)"
  }
}
