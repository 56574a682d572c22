package android.databinding;

/**
 * The app's data-binding component. No binding adapter here is an instance method, so it has no
 * getters.
 */
public interface DataBindingComponent {
}
