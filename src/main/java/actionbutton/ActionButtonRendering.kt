/*
 * Holds the three click callbacks and the display state that an ActionButtonView reads, all taken
 * from a Builder when constructed.
 */
package actionbutton

import buttons.ButtonSize
import logging.Log2

class ActionButtonRendering(builder: Builder) {
  /**
   * Each val captures the builder's value at construction, so changing the Builder afterwards
   * leaves this rendering unchanged.
   */
  val onUri: (uri: String, urlSource: String) -> Unit = builder.onUri
  val onActionId: (actionId: String, text: String) -> Unit = builder.onActionId
  val onWebViewMessage: (uri: String, size: ButtonSize, urlSource: String) -> Unit = builder.onWebViewMessage
  val state: ActionButtonState = builder.state

  constructor() : this(Builder())

  /**
   * The properties are internal vars, so callers in this module set them before passing the
   * Builder in.
   */
  class Builder(internal var onUri: (uri: String, urlSource: String) -> Unit = { _, _ ->
                  // Default handler: does nothing beyond reading the log level
                  Log2.level
                },
                internal var onWebViewMessage: (uri: String, size: ButtonSize, urlSource: String) -> Unit = { _, _, _ ->
                  // Default handler: does nothing beyond reading the log level
                  Log2.level
                },
                internal var onActionId: (actionId: String, text: String) -> Unit = { _, _ -> },
                internal var state: ActionButtonState = ActionButtonState())
}
