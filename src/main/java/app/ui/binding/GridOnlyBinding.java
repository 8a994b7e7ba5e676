/*
 * Binds a layout whose ConstraintLayout root holds one VerticalGrid. The constructor maps the root
 * to slot 0 and the grid to slot 1, stores the binding on the view and schedules a first rebind.
 * executeBindings has nothing to bind and only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.VerticalGrid;

public final class GridOnlyBinding extends GridBaseBinding {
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
        viewIdMap.put(R.id.grid, 1);
    }

    public GridOnlyBinding(final View view) {
        // Two slots: 0 for the root and 1 for R.id.grid, as set in viewIdMap.
        final Object[] objs = ViewDataBinding.mapBindings(view, 2, null, viewIdMap);
        super(null, view, (VerticalGrid) objs[1]);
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
