/*
 * Abstract data binding for the groups_grid layout, holding a vertical grid of groups and a root
 * ConstraintLayout; the constructor stores both, and inflate creates the binding and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.VerticalGrid;

public abstract class GroupsGridBindingBase extends ViewDataBinding {
    public final VerticalGrid groups;
    public final ConstraintLayout rootLayout;

    public GroupsGridBindingBase(final Object _bindingComponent, final View _root, final VerticalGrid groups, final ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.groups = groups;
        this.rootLayout = rootLayout;
    }

    public static GroupsGridBindingBase inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        // Attach true adds the root to viewGroup; a binding of another class makes the cast throw
        // ClassCastException.
        return (GroupsGridBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.groups_grid, viewGroup, attach, null);
    }
}
