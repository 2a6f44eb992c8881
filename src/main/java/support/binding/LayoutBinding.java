package support.binding;

import androidx.viewbinding.ViewBinding;

/** The binding of a screen's layout, as the base activity hands it on. */
public interface LayoutBinding extends ViewBinding {
}
