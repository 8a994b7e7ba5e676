/*
 * Binds a person detail layout: name, subtitle and poster views plus a card holding a biography
 * text and a source text, under a ConstraintLayout root. mapBindings resolves seven slots, the
 * root in slot 0 and six ids in slots 1 to 6. The constructor passes bio, name, poster and
 * subtitle to the base binding, tags the root and requests a first rebind; executeBindings binds
 * nothing and clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

public final class PersonBioBinding extends PersonBaseBinding {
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
        viewIdMap.put(R.id.name, 1);
        viewIdMap.put(R.id.poster, 2);
        viewIdMap.put(R.id.subtitle, 3);
        viewIdMap.put(R.id.bioCard, 4);
        viewIdMap.put(R.id.bio, 5);
        viewIdMap.put(R.id.source, 6);
    }

    public PersonBioBinding(final View view) {
        // The array size must exceed the highest index in viewIdMap, here 6 for R.id.source, so 7.
        final Object[] objs = ViewDataBinding.mapBindings(view, 7, null, viewIdMap);
        final MaterialTextView bio = (MaterialTextView) objs[5];
        final MaterialCardView bioCard = (MaterialCardView) objs[4];
        final MaterialTextView name = (MaterialTextView) objs[1];
        final ShapeableImageView poster = (ShapeableImageView) objs[2];
        final MaterialTextView source = (MaterialTextView) objs[6];
        // The arguments run bio, name, poster, subtitle; subtitle is read directly from slot 3.
        super(null, view, bio, name, poster, (MaterialTextView) objs[3]);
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
