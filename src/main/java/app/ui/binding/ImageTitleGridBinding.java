/*
 * Binds a layout with an image, a title, a description and a VerticalGrid under a ConstraintLayout
 * root. The slots come from viewIdMap, with the root in slot 0. The constructor passes the views
 * to the base binding, registers the binding on the root and requests a first rebind, after which
 * executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.VerticalGrid;

public final class ImageTitleGridBinding extends ImageTitleBaseBinding {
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
        viewIdMap.put(R.id.img, 1);
        viewIdMap.put(com.google.firebase.R.id.title, 2);
        viewIdMap.put(R.id.description, 3);
        viewIdMap.put(R.id.grid, 4);
    }

    public ImageTitleGridBinding(final View view) {
        final Object[] objs = ViewDataBinding.mapBindings(view, 5, null, viewIdMap);
        // The arguments run description, grid, img, title rather than in slot order: description
        // is slot 3 but goes first, and title (slot 2) goes last. Both are MaterialTextView, so a
        // swap would not be caught by the compiler.
        super(null, view, (MaterialTextView) objs[3], (VerticalGrid) objs[4], (ShapeableImageView) objs[1],
                (MaterialTextView) objs[2]);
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
