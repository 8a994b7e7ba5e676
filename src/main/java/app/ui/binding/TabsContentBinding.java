/*
 * Binds a layout of a TabsView and a FrameLayout content area under a ConstraintLayout root.
 * mapBindings fills three slots: the root in 0, tabs in 1 and content in 2. The root and tabs go
 * to the base binding, the root's layout tag is replaced by the binding tag, and a first rebind is
 * scheduled; executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.TabsView;

public final class TabsContentBinding extends TabsBaseBinding {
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
        viewIdMap.put(R.id.tabs, 1);
        viewIdMap.put(R.id.content, 2);
    }

    public TabsContentBinding(final View view) {
        final Object[] objs = ViewDataBinding.mapBindings(view, 3, null, viewIdMap);
        final FrameLayout content = (FrameLayout) objs[2];
        super(null, view, (ConstraintLayout) objs[0], (TabsView) objs[1]);
        dirtyFlags = -1;

        // rootLayout is slot 0, the same view that was passed in, so this clears the root's layout
        // tag.
        this.rootLayout.setTag(null);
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
