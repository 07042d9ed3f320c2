/*
 * Joins NamedCallable and ReceiverScope over one result type R, adding no members.
 */
package app.types;

import core.util.ReceiverScope;

public interface Invokable<R> extends NamedCallable<R>, ReceiverScope<R> {}
