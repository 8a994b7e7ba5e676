/*
 * Binding for a layout holding a single text view under a root ConstraintLayout. The constructor
 * fills two slots through viewIdMap and passes the text view to the base class. It then tags the
 * root with this binding and marks it dirty. executeBindings only clears the flag that
 * invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.R;

public final class TextBinding extends TextBindingBase {
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1;

    public TextBinding(View rootElement) {
        // Two slots: the root at 0 and the text view at 1.
        Object[] objArr = androidx.databinding.ViewDataBinding.mapBindings(rootElement, 2, null, viewIdMap);
        MaterialTextView materialTextView = (MaterialTextView) objArr[1];
        super(null, rootElement, materialTextView);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        rootElement.setTag(com.xtreamtv.player.R.id.dataBinding, this);
        // Sets the dirty flag to 1 and calls requestRebind once the tags are in place.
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
        // R is the firebase R class imported above, so the text id is taken from it.
        sparseIntArray.put(R.id.text, 1);
    }
}
