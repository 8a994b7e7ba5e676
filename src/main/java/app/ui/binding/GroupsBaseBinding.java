/*
 * Abstract data binding for the groups_channels layout: a plain RecyclerView named actions,
 * vertical grids for channels and groups, and a ConstraintLayout in a field named root; inflate
 * builds it and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.VerticalGrid;

public abstract class GroupsBaseBinding extends ViewDataBinding {
    public final RecyclerView actions;
    public final VerticalGrid channels;
    public final VerticalGrid groups;
    /**
     * Separate from getRoot(), which returns the _root view passed to the superclass; the two need
     * not be the same object.
     */
    public final ConstraintLayout root;

    public GroupsBaseBinding(final Object _bindingComponent, final View _root, final RecyclerView actions, final VerticalGrid channels, final VerticalGrid groups, final ConstraintLayout root) {
        super(_bindingComponent, _root, 0);
        this.actions = actions;
        this.channels = channels;
        this.groups = groups;
        this.root = root;
    }

    public static GroupsBaseBinding inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        return (GroupsBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.groups_channels, viewGroup, attach, null);
    }
}
