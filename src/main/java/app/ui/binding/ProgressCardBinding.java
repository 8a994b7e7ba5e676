/*
 * Binds a progress card layout under a ConstraintLayout root: a card with a cover image, a logo, a
 * fallback text, a linear progress indicator and a title. The constructor reads seven slots and
 * passes the cover, fallback text, logo, progress and title to the base binding. It then registers
 * itself on the root and schedules a first rebind; executeBindings only clears the dirty flag
 * because no variables are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

public final class ProgressCardBinding extends ProgressBaseBinding {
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
        viewIdMap.put(R.id.card, 1);
        viewIdMap.put(R.id.cover, 2);
        viewIdMap.put(R.id.fallbackText, 3);
        viewIdMap.put(R.id.logo, 4);
        viewIdMap.put(R.id.progress, 5);
        viewIdMap.put(com.google.firebase.R.id.title, 6);
    }

    public ProgressCardBinding(final View view) {
        final Object[] objs = ViewDataBinding.mapBindings(view, 7, null, viewIdMap);
        final MaterialCardView card = (MaterialCardView) objs[1];
        // These five arguments take slots 2 to 6 in order, which also matches the alphabetical
        // order of cover, fallbackText, logo, progress and title.
        super(null, view, (AppCompatImageView) objs[2], (MaterialTextView) objs[3], (AppCompatImageView) objs[4],
                (LinearProgressIndicator) objs[5], (MaterialTextView) objs[6]);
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
