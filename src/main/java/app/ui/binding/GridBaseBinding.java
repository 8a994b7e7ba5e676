/*
 * Abstract data binding for the grid_only layout, exposing one vertical grid; inflate builds it
 * through the data-binding library and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.VerticalGrid;

public abstract class GridBaseBinding extends ViewDataBinding {
    public final VerticalGrid grid;

    public GridBaseBinding(final Object _bindingComponent, final View _root, final VerticalGrid grid) {
        // A local field count of 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.grid = grid;
    }

    public static GridBaseBinding inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        return (GridBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.grid_only, viewGroup, attach, null);
    }
}
