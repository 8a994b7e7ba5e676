/*
 * Binding for a channel info layout. It holds a cover card with a logo, a cover image and a
 * progress bar, then a title, a subtitle and a description, and a horizontal grid of icons. The
 * constructor fills nine slots through viewIdMap and passes eight views to the base class in the
 * base class's own order. It then tags the root with this binding and marks it dirty. With no
 * bound variables, executeBindings only clears the flag that invalidateAll sets and
 * hasPendingBindings reads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.HorizontalGrid;

public final class ChannelInfoBinding extends ChannelInfoBindingBase {
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1;

    public ChannelInfoBinding(View rootElement) {
        // Nine slots: the root ConstraintLayout at 0, plus ids 1 to 8 from viewIdMap.
        Object[] objArr = androidx.databinding.ViewDataBinding.mapBindings(rootElement, 9, null, viewIdMap);
        HorizontalGrid horizontalGrid = (HorizontalGrid) objArr[6];
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[3];
        MaterialCardView materialCardView = (MaterialCardView) objArr[1];
        MaterialTextView materialTextView = (MaterialTextView) objArr[8];
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) objArr[2];
        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) objArr[4];
        MaterialTextView materialTextView2 = (MaterialTextView) objArr[7];
        MaterialTextView materialTextView3 = (MaterialTextView) objArr[5];
        // The base class receives the icons grid, cover, description, logo, progress, subtitle and
        // title, which are slots 6, 3, 8, 2, 4, 7 and 5.
        super(null, rootElement, horizontalGrid, appCompatImageView, materialTextView, appCompatImageView2,
                linearProgressIndicator, materialTextView2, materialTextView3);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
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
        // The flag is written under the same lock that executeBindings and hasPendingBindings use.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.coverHolder, 1);
        sparseIntArray.put(R.id.logo, 2);
        sparseIntArray.put(R.id.cover, 3);
        sparseIntArray.put(R.id.progress, 4);
        // The title id comes from the firebase R class, while the other ids come from the app's R.
        sparseIntArray.put(com.google.firebase.R.id.title, 5);
        sparseIntArray.put(R.id.channelInfoIcons, 6);
        sparseIntArray.put(R.id.subtitle, 7);
        sparseIntArray.put(R.id.description, 8);
    }
}
