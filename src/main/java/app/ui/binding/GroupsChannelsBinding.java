/*
 * Binds the groups and channels screen: a ConstraintLayout root holding a background view, an
 * inner layout, an actions RecyclerView and two VerticalGrids. mapBindings fills six slots (the
 * root plus five ids). The constructor passes the typed views to the base binding, registers
 * itself on the root and requests a first rebind; executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.VerticalGrid;

public final class GroupsChannelsBinding extends GroupsBaseBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.background, 1);
        viewIdMap.put(R.id.root, 2);
        // Ids from the app's and the Firebase library's R classes share one map; each value just
        // names the slot its view lands in.
        viewIdMap.put(com.google.firebase.R.id.actions, 3);
        viewIdMap.put(R.id.groups, 4);
        viewIdMap.put(R.id.channels, 5);
    }

    public GroupsChannelsBinding(final View view) {
        final Object[] objs = ViewDataBinding.mapBindings(view, 6, null, viewIdMap);
        final RecyclerView actions = (RecyclerView) objs[3];
        final View background = (View) objs[1];
        // Channels (slot 5) is passed before groups (slot 4); both are VerticalGrid, so swapping
        // them would still compile.
        super(null, view, actions, (VerticalGrid) objs[5], (VerticalGrid) objs[4], (ConstraintLayout) objs[2]);
        dirtyFlags = -1;

        ((ConstraintLayout) objs[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
