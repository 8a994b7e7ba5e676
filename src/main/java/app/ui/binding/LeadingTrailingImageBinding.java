/*
 * Concrete elevated button binding whose root is the card itself. mapBindings puts the card in
 * slot 0 and the leading image, title text, subtitle and trailing image in slots 1 to 4, and these
 * go to ElevatedButtonBinding. The binding then tags the root and schedules its first rebind;
 * executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

public final class LeadingTrailingImageBinding extends ElevatedButtonBinding {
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
        viewIdMap.put(R.id.leadingImage, 1);
        viewIdMap.put(com.google.firebase.R.id.text, 2);
        viewIdMap.put(R.id.subtitle, 3);
        viewIdMap.put(R.id.trailingImage, 4);
    }

    public LeadingTrailingImageBinding(final View view) {
        final Object[] objs = ViewDataBinding.mapBindings(view, 5, null, viewIdMap);
        // Slot 2 (the text id) becomes titleText and slot 3 (subtitle) becomes subtitleText, which
        // matches the parent's subtitle-before-title parameter order.
        super(null, view, (AppCompatImageView) objs[1], (MaterialCardView) objs[0], (MaterialTextView) objs[3],
                (MaterialTextView) objs[2], (AppCompatImageView) objs[4]);
        dirtyFlags = -1;

        // The card is the root here, so this clears the layout tag that mapBindings used to locate
        // it, before the binding tag is set.
        this.card.setTag(null);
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
