/*
 * Binding for a layout with a header above a vertical grid, rooted at a focus-search layout. The
 * constructor fills three slots and binds the header when its slot is present. It passes the grid,
 * the header binding and the root to the base class, then tags the root with this binding and
 * marks it dirty. executeBindings only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.FocusSearchConstraintLayout;
import fr.nextv.atv.ui.views.VerticalGrid;

public final class HeaderGridBinding extends HeaderGridBindingBase {
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1 so hasPendingBindings reports pending changes until executeBindings clears the flags.
     */
    public long mDirtyFlags = -1;

    public HeaderGridBinding(View rootElement) {
        // Three slots: the root at 0, the header at 1 and the grid at 2.
        Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(rootElement, 3, null, viewIdMap);
        VerticalGrid verticalGrid = (VerticalGrid) bindings[2];
        Object object = bindings[1];
        // When slot 1 is null, the base class receives null for the header binding instead of a
        // bound one.
        super(null, rootElement, verticalGrid, object != null ? HeaderBinding.bind((View) object) : null,
                (FocusSearchConstraintLayout) bindings[0]);
        // Clears the root layout's tag before rootElement gets the binding tag.
        rootLayout.setTag(null);
        rootElement.setTag(R.id.dataBinding, this);
        // Marks the binding dirty with flag 1 before requestRebind runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.header, 1);
        sparseIntArray.put(R.id.grid, 2);
    }
}
