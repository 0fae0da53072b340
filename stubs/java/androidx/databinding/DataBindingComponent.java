// Stand-in for androidx.databinding's runtime, written from the tree's calls.
package androidx.databinding;

/** Holds the binding adapters of instance methods; the tree declares none. */
public interface DataBindingComponent {
}
