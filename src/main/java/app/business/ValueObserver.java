/*
 * Receives each new value, untyped, when an observed value changes.
 */
package app.business;

public interface ValueObserver {
    void onValueChanged(Object value);
}
