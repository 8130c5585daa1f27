package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's DataBindingComponent (no registry serves the runtime).
 * The app's bindings only pass it along; none of them asks it for binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
