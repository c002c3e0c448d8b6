package androidx.databinding;

/**
 * What the data-binding compiler generates for an app: the getters of the binding adapters that are
 * instance methods. The program's adapters are all static, so it has none.
 */
public interface DataBindingComponent {
}
