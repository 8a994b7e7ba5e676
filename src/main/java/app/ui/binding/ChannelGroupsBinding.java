/*
 * Binding for a layout with two horizontal grids, one for groups and one for channels, under a
 * root ConstraintLayout. The constructor fills three slots through viewIdMap and passes the
 * channels grid and then the groups grid to the base class. It then tags the root with this
 * binding and marks it dirty. Since nothing is bound, executeBindings only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.HorizontalGrid;

public final class ChannelGroupsBinding extends ChannelGroupsBindingBase {
    /**
     * groups maps to slot 1 and channels maps to slot 2; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1;

    public ChannelGroupsBinding(View rootElement) {
        Object[] objArr = androidx.databinding.ViewDataBinding.mapBindings(rootElement, 3, null, viewIdMap);
        HorizontalGrid horizontalGrid = (HorizontalGrid) objArr[2];
        HorizontalGrid horizontalGrid2 = (HorizontalGrid) objArr[1];
        // Slot 2 goes before slot 1, so the base class receives the channels grid first.
        super(null, rootElement, horizontalGrid, horizontalGrid2);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        rootElement.setTag(R.id.dataBinding, this);
        // Sets the dirty flag to 1 and then calls requestRebind.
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
        sparseIntArray.put(R.id.groups, 1);
        sparseIntArray.put(R.id.channels, 2);
    }
}
