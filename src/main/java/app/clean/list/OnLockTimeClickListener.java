/*
 * Listener type stored by LockTimeAdapter; it declares no methods.
 */
package app.clean.list;

public interface OnLockTimeClickListener {
}
