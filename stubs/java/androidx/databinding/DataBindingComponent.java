// Stand-in for androidx.databinding (data-binding runtime, not served): the component passed through every binding.
package androidx.databinding;

public interface DataBindingComponent {
}
