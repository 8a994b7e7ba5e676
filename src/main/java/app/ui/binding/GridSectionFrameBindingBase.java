/*
 * Abstract data binding for the grid_section_frame layout. It holds the same grids, hint image and
 * included header as the grid_section binding, without the grid title, and has both a FrameLayout,
 * rootFrame, and a FocusSearchConstraintLayout, contentLayout; inflate builds it and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.FocusSearchConstraintLayout;
import fr.nextv.atv.ui.views.VerticalGrid;

public abstract class GridSectionFrameBindingBase extends ViewDataBinding {
    public final VerticalGrid grid;
    public final VerticalGrid groups;
    /**
     * HeaderBinding offers only getRoot(); children of the header have to be found from that view.
     */
    public final HeaderBinding header;
    public final ShapeableImageView hint;
    public final FrameLayout rootFrame;
    public final FocusSearchConstraintLayout contentLayout;

    /**
     * The grids come first and the two layouts last, with contentLayout after rootFrame.
     */
    public GridSectionFrameBindingBase(final Object _bindingComponent, final View _root, final VerticalGrid grid, final VerticalGrid groups, final HeaderBinding header, final ShapeableImageView hint, final FrameLayout rootFrame, final FocusSearchConstraintLayout contentLayout) {
        super(_bindingComponent, _root, 0);
        this.grid = grid;
        this.groups = groups;
        this.header = header;
        this.hint = hint;
        this.rootFrame = rootFrame;
        this.contentLayout = contentLayout;
    }

    public static GridSectionFrameBindingBase inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        return (GridSectionFrameBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.grid_section_frame, viewGroup, attach, null);
    }
}
