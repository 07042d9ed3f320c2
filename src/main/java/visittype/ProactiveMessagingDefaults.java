/*
 * Declares an empty final class that the proactive messaging manager receives as one of its
 * injected values.
 */
package visittype;

public final class ProactiveMessagingDefaults {

}
