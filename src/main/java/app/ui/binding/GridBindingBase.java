/*
 * Abstract data binding for the grid_dialog layout: cancel and submit buttons, a root
 * ConstraintLayout and a grid, constructed with no observable fields and built by inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.ElevatedButton;

public abstract class GridBindingBase extends ViewDataBinding {
    public final ElevatedButton cancel;
    /**
     * This grid is leanback's VerticalGridView, not the project's VerticalGrid used by the other
     * grid bindings, so code written against those bindings cannot take this field as a
     * VerticalGrid.
     */
    public final VerticalGridView grid;
    public final ConstraintLayout rootLayout;
    public final ElevatedButton submit;

    public GridBindingBase(final Object _bindingComponent, final View _root, final ElevatedButton cancel, final VerticalGridView grid, final ConstraintLayout rootLayout, final ElevatedButton submit) {
        super(_bindingComponent, _root, 0);
        this.cancel = cancel;
        this.grid = grid;
        this.rootLayout = rootLayout;
        this.submit = submit;
    }

    public static GridBindingBase inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        return (GridBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.grid_dialog, viewGroup, attach, null);
    }
}
