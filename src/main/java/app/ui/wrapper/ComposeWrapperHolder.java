/*
 * An AppConfigProvider implementation that declares no members of its own.
 */
package app.ui.wrapper;

public final class ComposeWrapperHolder implements AppConfigProvider {
}
