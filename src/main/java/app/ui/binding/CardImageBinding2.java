/*
 * Gives typed access to the image, card and text view of an inflated card layout through its base
 * class, and tracks a pending rebind in dirtyFlags under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

public final class CardImageBinding2 extends CaptionCardBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(R.id.card, 1);
      viewIds.put(com.google.firebase.R.id.text, 2);
      viewIds.put(R.id.img, 3);
   }

   public CardImageBinding2(View root) {
      this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 4, null, viewIds));
   }

   private CardImageBinding2(View root, Object[] bindings) {
      // Slots come from viewIds: img at 3, card at 1, text at 2; the last argument is passed as
      // null.
      super(root, (AppCompatImageView)bindings[3], (MaterialCardView)bindings[1], (MaterialTextView)bindings[2], null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      // Stores this binding on the root under a keyed tag, so it can be looked up from the view
      // later.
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
