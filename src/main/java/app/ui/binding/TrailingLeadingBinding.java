/*
 * Binds a settings action button whose root is a MaterialCardView holding a leading text, a
 * trailing text and a trailing image. mapBindings fills four slots, with the card in slot 0, and
 * the views go to the base binding. The card's layout tag is cleared, the binding is stored on the
 * root and a first rebind is queued, after which executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

public final class TrailingLeadingBinding extends SettingsActionButtonBinding {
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
        viewIdMap.put(R.id.leading, 1);
        viewIdMap.put(R.id.trailingText, 2);
        viewIdMap.put(R.id.trailing, 3);
    }

    public TrailingLeadingBinding(final View view) {
        final Object[] objs = ViewDataBinding.mapBindings(view, 4, null, viewIdMap);
        final MaterialTextView leading = (MaterialTextView) objs[1];
        final MaterialCardView card = (MaterialCardView) objs[0];
        // Unlike most bindings here, the root view comes first and the null binding component
        // last; the trailing image (slot 3) is passed before the card.
        super(view, (AppCompatImageView) objs[3], card, leading, (MaterialTextView) objs[2], null);
        dirtyFlags = -1;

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
