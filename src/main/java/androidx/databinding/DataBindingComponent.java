package androidx.databinding;

/**
 * The bindings use static binding adapters only, so the component has no members.
 */
public interface DataBindingComponent {
}
