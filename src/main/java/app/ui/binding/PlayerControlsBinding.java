/*
 * Binds the video player screen: the player view, error and mask overlays, the title, subtitle and
 * info row, a bottom bar with position, duration, slider and action buttons, and a captions card
 * with its grid and arrows. mapBindings resolves 23 slots, with the InterceptorConstraintLayout
 * root in slot 0 and 22 ids in slots 1 to 22. The constructor casts each slot to its widget type,
 * passes twenty of them to the base binding, tags the root and requests a first rebind. No
 * variables are bound, so executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

import fr.nextv.atv.exo_player.MyExoPlayerView;
import fr.nextv.atv.ui.views.HorizontalGrid;
import fr.nextv.atv.ui.views.InterceptorConstraintLayout;
import fr.nextv.atv.ui.views.VerticalGrid;
import fr.nextv.atv.ui.views.VodSlider;

public final class PlayerControlsBinding extends FragmentVodPlayerBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    static {
        // Ids from the app's and Firebase's R classes share this map, and each value is the slot
        // its view lands in. For example, R.id.slider maps to 10, so objs[10] is cast to VodSlider
        // below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.playerView, 1);
        viewIdMap.put(R.id.playerError, 2);
        viewIdMap.put(R.id.mask, 3);
        viewIdMap.put(com.google.firebase.R.id.title, 4);
        viewIdMap.put(R.id.subtitle, 5);
        viewIdMap.put(com.google.firebase.R.id.info, 6);
        viewIdMap.put(R.id.bottomUi, 7);
        viewIdMap.put(R.id.duration, 8);
        viewIdMap.put(R.id.currentPosition, 9);
        viewIdMap.put(R.id.slider, 10);
        viewIdMap.put(com.google.firebase.R.id.actions, 11);
        viewIdMap.put(R.id.playPause, 12);
        viewIdMap.put(R.id.nextEpisode, 13);
        viewIdMap.put(R.id.subtitles, 14);
        viewIdMap.put(R.id.audio, 15);
        viewIdMap.put(R.id.aspectRatio, 16);
        viewIdMap.put(R.id.captionsCard, 17);
        viewIdMap.put(R.id.divider, 18);
        viewIdMap.put(R.id.captionsGrid, 19);
        viewIdMap.put(R.id.arrowLeft, 20);
        viewIdMap.put(R.id.arrowRight, 21);
        viewIdMap.put(R.id.cardTitle, 22);
    }

    public PlayerControlsBinding(final View view) {
        // 23 is one more than the largest slot, 22 for R.id.cardTitle; adding an id means
        // extending both the map and this size.
        final Object[] objs = ViewDataBinding.mapBindings(view, 23, null, viewIdMap);
        final LinearLayoutCompat actions = (LinearLayoutCompat) objs[11];
        final AppCompatImageView arrowLeft = (AppCompatImageView) objs[20];
        final AppCompatImageView arrowRight = (AppCompatImageView) objs[21];
        final MaterialButton aspectRatio = (MaterialButton) objs[16];
        final MaterialButton audio = (MaterialButton) objs[15];
        final ConstraintLayout bottomUi = (ConstraintLayout) objs[7];
        final MaterialCardView captionsCard = (MaterialCardView) objs[17];
        final VerticalGrid captionsGrid = (VerticalGrid) objs[19];
        final MaterialTextView cardTitle = (MaterialTextView) objs[22];
        final MaterialTextView currentPosition = (MaterialTextView) objs[9];
        final MaterialDivider divider = (MaterialDivider) objs[18];
        // The arguments follow the alphabetical order of the view names, not the slot order.
        // Duration (slot 8) comes after currentPosition (slot 9), and nextEpisode (13) comes
        // before playPause (12). Many neighbours share a type, such as MaterialButton or
        // MaterialTextView, so a misplaced argument still compiles.
        super(null, view, actions, aspectRatio, audio, bottomUi, captionsCard, captionsGrid, cardTitle,
                currentPosition, (MaterialTextView) objs[8], (HorizontalGrid) objs[6], (View) objs[3],
                (MaterialButton) objs[13], (MaterialButton) objs[12], (MaterialTextView) objs[2],
                (MyExoPlayerView) objs[1], (InterceptorConstraintLayout) objs[0], (VodSlider) objs[10],
                (MaterialTextView) objs[5], (MaterialButton) objs[14], (MaterialTextView) objs[4]);
        dirtyFlags = -1;

        // rootLayout is slot 0, the root itself; its layout tag is cleared before the binding tag
        // is set on the view.
        this.rootLayout.setTag(null);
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
