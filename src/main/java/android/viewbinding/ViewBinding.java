package android.viewbinding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * A type that binds the views in a layout; the data-binding runtime's ViewDataBinding implements
 * it.
 */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
