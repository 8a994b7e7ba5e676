/*
 * Data binding for a card layout holding an image, a text and a subtitle. The constructor uses
 * viewIdMap to map the root view into five slots and hands the card, the image and the two text
 * views to the base class. It then tags the root with this binding and marks it dirty. Because no
 * variables are bound, executeBindings only clears the dirty flag, and hasPendingBindings reports
 * whether invalidateAll has run since then.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

public final class CardImageBinding extends CardImageBindingBase {
    /**
     * Maps view ids to slots 1 to 4 of the array that mapBindings fills; slot 0 is the root
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1;

    public CardImageBinding(View rootElement) {
        // 5 is the slot count: the root plus the four ids in viewIdMap.
        Object[] objArr = androidx.databinding.ViewDataBinding.mapBindings(rootElement, 5, null, viewIdMap);
        MaterialCardView materialCardView = (MaterialCardView) objArr[1];
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[2];
        MaterialTextView materialTextView = (MaterialTextView) objArr[4];
        MaterialTextView materialTextView2 = (MaterialTextView) objArr[3];
        // Slot 4 (subtitle) is passed before slot 3 (text), so the order of the base parameters
        // differs from the slot order.
        super(rootElement, appCompatImageView, materialCardView, materialTextView, materialTextView2, null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        // Clears the root layout's tag before the binding tag is set on rootElement.
        constraintLayout.setTag(null);
        rootElement.setTag(R.id.dataBinding, this);
        // Flag 1 marks the binding dirty, and executeBindings later resets it to 0.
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
        sparseIntArray.put(R.id.card, 1);
        sparseIntArray.put(R.id.img, 2);
        sparseIntArray.put(com.google.firebase.R.id.text, 3);
        sparseIntArray.put(R.id.subtitle, 4);
    }
}
