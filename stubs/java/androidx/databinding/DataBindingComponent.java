/*
 * Stand-in for androidx.databinding's runtime (databinding-runtime is not served): the component
 * that generated bindings receive; this app declares no binding adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
