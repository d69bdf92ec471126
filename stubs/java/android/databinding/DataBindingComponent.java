/*
 * Stand-in for the data-binding runtime (not served in the shape the generated code calls):
 * the component handed to bindings. The app declares no binding adapters, so it has no members.
 */
package android.databinding;

public interface DataBindingComponent {
}
