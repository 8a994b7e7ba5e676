/*
 * Gives typed access to a ranked card's cover image, rank text, title and ConstraintLayout root.
 * Views are found by id through mapBindings, cast and passed to the base class. The dirtyFlags
 * field tracks a pending rebind under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

public final class RankedCardBinding extends RankedCardBindingBase {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // Four id slots plus root slot 0 give the array size of 5.
      viewIds.put(R.id.card, 1);
      viewIds.put(R.id.cover, 2);
      viewIds.put(R.id.rank, 3);
      viewIds.put(com.google.firebase.R.id.title, 4);
   }

   public RankedCardBinding(View root) {
      this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 5, null, viewIds));
   }

   private RankedCardBinding(View root, Object[] bindings) {
      // Slots are passed in the order cover (2), rank (3), root (0), title (4); the card at 1 is
      // not passed.
      super(null, root, (AppCompatImageView)bindings[2], (MaterialTextView)bindings[3], (ConstraintLayout)bindings[0],
            (MaterialTextView)bindings[4]);
      // only checked for its type, the view is not kept
      MaterialCardView card = (MaterialCardView)bindings[1];
      this.rootLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Sets dirtyFlags to 1 and requests a rebind after the lock is released.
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
