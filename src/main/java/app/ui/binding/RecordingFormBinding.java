/*
 * Binding for a recording form with a title, day, hour and duration sliders, and a submit button.
 * The constructor fills six slots through viewIdMap and passes the five views to the base class.
 * It then tags the root with this binding and marks it dirty. Nothing is bound, so executeBindings
 * just clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.R;

import fr.nextv.atv.ui.views.ElevatedButton;
import fr.nextv.atv.ui.views.SliderButton;

public final class RecordingFormBinding extends RecordingFormBindingBase {
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1;

    public RecordingFormBinding(View rootElement) {
        // Six slots: the root ConstraintLayout at 0, and title, day, hour, duration and submit at
        // 1 to 5.
        Object[] objArr = androidx.databinding.ViewDataBinding.mapBindings(rootElement, 6, null, viewIdMap);
        SliderButton sliderButton = (SliderButton) objArr[2];
        SliderButton sliderButton2 = (SliderButton) objArr[4];
        SliderButton sliderButton3 = (SliderButton) objArr[3];
        ElevatedButton elevatedButton = (ElevatedButton) objArr[5];
        MaterialTextView materialTextView = (MaterialTextView) objArr[1];
        // The sliders reach the base class as day, duration and hour, which are slots 2, 4 and 3,
        // followed by submit and title.
        super(null, rootElement, sliderButton, sliderButton2, sliderButton3, elevatedButton, materialTextView);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        // Uses the app's R for dataBinding because the imported R is the firebase one.
        rootElement.setTag(com.xtreamtv.player.R.id.dataBinding, this);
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
        // R here is the firebase R class imported above, so the title id comes from it, while the
        // other ids name the app's R explicitly.
        sparseIntArray.put(R.id.title, 1);
        sparseIntArray.put(com.xtreamtv.player.R.id.day, 2);
        sparseIntArray.put(com.xtreamtv.player.R.id.hour, 3);
        sparseIntArray.put(com.xtreamtv.player.R.id.duration, 4);
        sparseIntArray.put(com.xtreamtv.player.R.id.submit, 5);
    }
}
