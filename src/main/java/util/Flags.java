package util;

/**
 * The set of event flags raised during one iteration.
 */
public final class Flags {
}
