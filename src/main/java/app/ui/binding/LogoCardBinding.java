/*
 * Gives typed access to a card's cover and logo images, fallback text, progress bar, title and
 * ConstraintLayout root. Views are found by id through mapBindings, cast and passed to the base
 * class. The dirtyFlags field tracks a pending rebind under the instance lock.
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

public final class LogoCardBinding extends LogoCardBindingBase {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(R.id.card, 1);
      viewIds.put(R.id.cover, 2);
      viewIds.put(R.id.fallbackText, 3);
      viewIds.put(R.id.logo, 4);
      viewIds.put(R.id.progress, 5);
      // Six id slots plus root slot 0 give the array size of 7 used below.
      viewIds.put(com.google.firebase.R.id.title, 6);
   }

   public LogoCardBinding(View root) {
      this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 7, null, viewIds));
   }

   private LogoCardBinding(View root, Object[] bindings) {
      // The card view at slot 1 is the only mapped view not passed here.
      super(null, root, (AppCompatImageView)bindings[2], (MaterialTextView)bindings[3], (AppCompatImageView)bindings[4],
            (LinearProgressIndicator)bindings[5], (ConstraintLayout)bindings[0], (MaterialTextView)bindings[6]);
      // only checked for its type, the view is not kept
      MaterialCardView card = (MaterialCardView)bindings[1];
      this.rootLayout.setTag(null);
      // The keyed tag lets the binding be fetched back from the root view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
         return;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      requestRebind();
   }
}
