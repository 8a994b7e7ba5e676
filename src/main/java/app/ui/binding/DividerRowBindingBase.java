/*
 * Abstract data binding for the divider_row layout with two vertical grids, leading and trailing,
 * stored by the constructor; inflate builds it and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.VerticalGrid;

public abstract class DividerRowBindingBase extends ViewDataBinding {
    public final VerticalGrid leading;
    public final VerticalGrid trailing;

    public DividerRowBindingBase(final Object _bindingComponent, final View _root, final VerticalGrid leading, final VerticalGrid trailing) {
        super(_bindingComponent, _root, 0);
        this.leading = leading;
        this.trailing = trailing;
    }

    public static DividerRowBindingBase inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        // With a null viewGroup and attach false, the root comes back detached and its XML layout
        // parameters are not applied.
        return (DividerRowBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.divider_row, viewGroup, attach, null);
    }
}
