package binding;

import androidx.viewbinding.ViewBinding;

/**
 * The binding of a screen built by its activity's createBinding.
 */
public interface LayoutBinding extends ViewBinding {
}
