/*
 * Fills a row from the given bindable item.
 */
package app.business;

public interface RowBinder {
    void bind(BindableItem item);
}
