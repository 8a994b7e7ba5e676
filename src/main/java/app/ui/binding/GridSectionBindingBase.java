/*
 * Abstract data binding for the grid_section layout: two vertical grids, grid and groups, a grid
 * title, a shapeable image named hint, an included header and a FocusSearchConstraintLayout root.
 * The constructor stores them with no observable fields, and inflate creates the binding and casts
 * it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.FocusSearchConstraintLayout;
import fr.nextv.atv.ui.views.VerticalGrid;

public abstract class GridSectionBindingBase extends ViewDataBinding {
    public final VerticalGrid grid;
    public final MaterialTextView gridTitle;
    public final VerticalGrid groups;
    /**
     * A HeaderBinding exposes only its root view through getRoot(), so any child of the header
     * must be looked up from that view.
     */
    public final HeaderBinding header;
    public final ShapeableImageView hint;
    public final FocusSearchConstraintLayout rootLayout;

    public GridSectionBindingBase(final Object _bindingComponent, final View _root, final VerticalGrid grid, final MaterialTextView gridTitle, final VerticalGrid groups, final HeaderBinding header, final ShapeableImageView hint, final FocusSearchConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.grid = grid;
        this.gridTitle = gridTitle;
        this.groups = groups;
        this.header = header;
        this.hint = hint;
        this.rootLayout = rootLayout;
    }

    public static GridSectionBindingBase inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        return (GridSectionBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.grid_section, viewGroup, attach, null);
    }
}
