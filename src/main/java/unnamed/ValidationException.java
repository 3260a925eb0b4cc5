/*
 * Empty final subclass of TimeUtils that declares no members.
 */
package unnamed;

public final class ValidationException extends TimeUtils {}
