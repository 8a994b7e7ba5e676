/*
 * Binding for a screen with a header, a vertical groups grid, a second vertical grid and a grid
 * title, all under a focus-search root layout. The constructor fills five slots and binds the
 * header's own layout when it is present. It passes the groups grid and the root to the base
 * class, then tags the root with this binding and marks it dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.FocusSearchConstraintLayout;
import fr.nextv.atv.ui.views.VerticalGrid;

public final class GroupsGridBinding extends GroupsGridBindingBase {
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1;

    public GroupsGridBinding(View rootElement) {
        // Five slots: the root at 0, then header, groups, grid and gridTitle at 1 to 4.
        Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(rootElement, 5, null, viewIdMap);
        VerticalGrid verticalGrid = (VerticalGrid) bindings[3];
        MaterialTextView materialTextView = (MaterialTextView) bindings[4];
        VerticalGrid verticalGrid2 = (VerticalGrid) bindings[2];
        Object object = bindings[1];
        // Binds the header only when its slot was filled; a null slot is skipped.
        if (object != null) {
            HeaderBinding.bind((View) object);
        }
        FocusSearchConstraintLayout focusSearchConstraintLayout = (FocusSearchConstraintLayout) bindings[0];
        // Only slot 2 (groups) and slot 0 (the root) reach the base class.
        super(null, rootElement, verticalGrid2, focusSearchConstraintLayout);
        ((FocusSearchConstraintLayout) rootLayout).setTag(null);
        rootElement.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Sets flag 1 under the lock before requestRebind runs, so hasPendingBindings reports pending changes.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.header, 1);
        sparseIntArray.put(R.id.groups, 2);
        sparseIntArray.put(R.id.grid, 3);
        sparseIntArray.put(R.id.gridTitle, 4);
    }
}
