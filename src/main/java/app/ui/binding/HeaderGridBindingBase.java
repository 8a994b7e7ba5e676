/*
 * Abstract data binding for the header_grid layout: a vertical grid, an included header and a
 * FocusSearchConstraintLayout root; inflate builds it through the data-binding library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.FocusSearchConstraintLayout;
import fr.nextv.atv.ui.views.VerticalGrid;

public abstract class HeaderGridBindingBase extends ViewDataBinding {
    public final VerticalGrid grid;
    /**
     * HeaderBinding holds just a root view, reached with getRoot(); it adds no typed children.
     */
    public final HeaderBinding header;
    public final FocusSearchConstraintLayout rootLayout;

    public HeaderGridBindingBase(final Object _bindingComponent, final View _root, final VerticalGrid grid, final HeaderBinding header, final FocusSearchConstraintLayout rootLayout) {
        // A local field count of 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.grid = grid;
        this.header = header;
        this.rootLayout = rootLayout;
    }

    public static HeaderGridBindingBase inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        return (HeaderGridBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.header_grid, viewGroup, attach, null);
    }
}
