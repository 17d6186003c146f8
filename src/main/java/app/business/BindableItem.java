package app.business;

/**
 * Marker interface that declares no methods; the contact picker adapter casts each of its rows to
 * it before binding.
 */
public interface BindableItem {
}
