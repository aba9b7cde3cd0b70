// Stand-in for androidx.databinding:databinding-runtime (not served by any registry): the binding component type.
package androidx.databinding;

public interface DataBindingComponent {
}
