package app.business;

import java.util.*;

/**
 * Simple observable holder. Setting a value notifies every observer synchronously, and a new
 * observer receives the current value at once unless it is null.
 */
public class LiveValue {
    public final List<ValueObserver> observers = new ArrayList<>();
    public Object value;

    public Object getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        this.value = value;
        // Iterating over a copy lets observers remove themselves during notification without a
        // ConcurrentModificationException.
        for (ValueObserver observer : new ArrayList<>(this.observers)) {
            observer.onValueChanged(value);
        }
    }

    public void observe(ValueObserver observer) {
        this.observers.add(observer);
        if (this.value != null) {
            observer.onValueChanged(this.value);
        }
    }

    public void removeObserver(ValueObserver observer) {
        this.observers.remove(observer);
    }
}
