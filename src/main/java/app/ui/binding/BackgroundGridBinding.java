/*
 * Binds a layout of two image views and a VerticalGrid under a ConstraintLayout root, finding each
 * view once at construction and passing it to the base binding. The static id map assigns the
 * array slots, and the constructor registers the binding and schedules a first rebind. Nothing is
 * bound, so executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.VerticalGrid;

public final class BackgroundGridBinding extends BackgroundBaseBinding {
    /**
     * Nonzero means a rebind is pending; it is read and written only while holding this object's
     * lock.
     */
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
        viewIdMap.put(R.id.blurredBackground, 2);
        viewIdMap.put(R.id.grid, 3);
    }

    public BackgroundGridBinding(final View view) {
        final Object[] objs = ViewDataBinding.mapBindings(view, 4, null, viewIdMap);
        super(null, view, (AppCompatImageView) objs[1], (AppCompatImageView) objs[2], (VerticalGrid) objs[3]);
        // -1 sets every bit, so the binding counts as pending until invalidateAll narrows it to 1
        // and executeBindings clears it to 0.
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
