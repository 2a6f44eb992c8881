// Thin name for androidx.viewbinding.ViewBinding, which the bindings implement by its shrunk name (b() = getRoot()).
package g.f0;

import android.view.View;

import support.binding.LayoutBinding;

public interface a extends LayoutBinding {
    View b();

    @Override
    default View getRoot() { return b(); }
}
