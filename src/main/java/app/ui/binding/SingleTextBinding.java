/*
 * Binds a layout that is just one MaterialTextView. mapBindings gets a single slot for the root,
 * which becomes the base class's text view, and the constructor then registers the binding and
 * requests a first rebind. executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

public final class SingleTextBinding extends SettingsCaptionBinding {
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public SingleTextBinding(final View view) {
        // With no id map, slot 0 is filled only from the root's layout tag.
        super(null, view, (MaterialTextView) ViewDataBinding.mapBindings(view, 1, null, null)[0]);
        dirtyFlags = -1;

        this.text.setTag(null);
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
