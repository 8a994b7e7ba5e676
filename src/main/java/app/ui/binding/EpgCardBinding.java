/*
 * Binding for an EPG program card made of an hour label and a card holding an epgName text, an
 * image, a title and a subtitle. The constructor fills seven slots through viewIdMap and passes
 * six views to the base class. It then tags the root with this binding and marks it dirty through
 * invalidateAll. Because no variables are bound, executeBindings only resets the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

public final class EpgCardBinding extends EpgCardBindingBase {
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1;

    public EpgCardBinding(View rootElement) {
        // Seven slots: the root at 0 and the six ids in viewIdMap at 1 to 6.
        Object[] objArr = androidx.databinding.ViewDataBinding.mapBindings(rootElement, 7, null, viewIdMap);
        MaterialCardView materialCardView = (MaterialCardView) objArr[2];
        MaterialTextView materialTextView = (MaterialTextView) objArr[3];
        MaterialTextView materialTextView2 = (MaterialTextView) objArr[1];
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[4];
        MaterialTextView materialTextView3 = (MaterialTextView) objArr[6];
        MaterialTextView materialTextView4 = (MaterialTextView) objArr[5];
        // The base class receives the card, hour, image, subtitle and title, which are slots 2, 1,
        // 4, 6 and 5.
        super(null, rootElement, materialCardView, materialTextView2, appCompatImageView, materialTextView3,
                materialTextView4);
        // The root layout loses its tag here; the binding is then stored on rootElement under
        // R.id.dataBinding, so it can be found from the view.
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        rootElement.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // All flag access locks on this binding, so executeBindings, hasPendingBindings and invalidateAll see one consistent value.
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
        sparseIntArray.put(R.id.hour, 1);
        sparseIntArray.put(R.id.card, 2);
        sparseIntArray.put(R.id.epgName, 3);
        sparseIntArray.put(R.id.image, 4);
        sparseIntArray.put(com.google.firebase.R.id.title, 5);
        sparseIntArray.put(R.id.subtitle, 6);
    }
}
