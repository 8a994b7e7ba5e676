/*
 * Abstract data binding for the horizontal_grid layout: a horizontal grid, a root ConstraintLayout
 * and a title text, stored by the constructor and built by the static inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.HorizontalGrid;

public abstract class HorizontalGridBindingBase extends ViewDataBinding {
    public final HorizontalGrid grid;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView title;

    public HorizontalGridBindingBase(final Object _bindingComponent, final View _root, final HorizontalGrid grid, final ConstraintLayout rootLayout, final MaterialTextView title) {
        super(_bindingComponent, _root, 0);
        this.grid = grid;
        this.rootLayout = rootLayout;
        this.title = title;
    }

    public static HorizontalGridBindingBase inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        // viewGroup is passed through; with attach false the caller must add the root itself, and
        // a binding of another class makes the cast throw.
        return (HorizontalGridBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.horizontal_grid, viewGroup, attach, null);
    }
}
