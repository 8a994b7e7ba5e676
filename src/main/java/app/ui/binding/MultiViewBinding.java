/*
 * Binds a layout that inflates to several root views, gathering views from all of them into one
 * three-slot array. Only R.id.text is mapped by id (slot 2); slots 0 and 1 are filled from the
 * views' layout tags. The base constructor gets the first root plus the card and both text views,
 * then every root is tagged with this binding and a first rebind is scheduled.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.R;

public final class MultiViewBinding extends MultiViewBaseBinding {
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
        viewIdMap.put(R.id.text, 2);
    }

    public MultiViewBinding(final View[] views) {
        final SparseIntArray array = viewIdMap;
        final Object[] objs = new Object[3];
        // every root view is mapped into the same bindings array
        for (int i = 0; i < views.length; i++) {
            // The final true marks each view as a root. views must not be empty, because views[0]
            // becomes the binding's root below.
            ViewDataBinding.mapBindings(views[i], objs, null, array, true);
        }
        super(views[0], (MaterialCardView) objs[0], (MaterialTextView) objs[1], (MaterialTextView) objs[2], null);
        dirtyFlags = -1;

        this.card.setTag(null);
        this.label.setTag(null);
        // Every root carries the binding, so it can be found from any of them.
        for (final View view : views) {
            view.setTag(com.xtreamtv.player.R.id.dataBinding, this);
        }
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
