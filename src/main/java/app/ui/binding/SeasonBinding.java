/*
 * Binding for a season card showing a season label and an episode count. The root in slot 0 is the
 * MaterialCardView itself. The constructor passes the card and both texts to the base class and
 * clears the card's tag. It then tags the root with this binding and marks it dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

public final class SeasonBinding extends SeasonBindingBase {
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1;

    public SeasonBinding(View rootElement) {
        // Three slots: the root card at 0, season at 1 and episodeCount at 2.
        Object[] objArr = androidx.databinding.ViewDataBinding.mapBindings(rootElement, 3, null, viewIdMap);
        MaterialTextView materialTextView = (MaterialTextView) objArr[2];
        MaterialCardView materialCardView = (MaterialCardView) objArr[0];
        MaterialTextView materialTextView2 = (MaterialTextView) objArr[1];
        // episodeCount (slot 2) is passed before season (slot 1).
        super(rootElement, materialCardView, materialTextView, materialTextView2, null);
        card.setTag(null);
        rootElement.setTag(R.id.dataBinding, this);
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
        sparseIntArray.put(R.id.season, 1);
        sparseIntArray.put(R.id.episodeCount, 2);
    }
}
