/*
 * Binds a card layout by collecting its root, card, image and text views into one array by id,
 * handing them to CaptionCardBinding and registering itself on the root view. The binding holds no
 * variables, so its three overrides only manage a dirty mark: invalidateAll sets it and schedules
 * a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

public final class CardItemBinding extends CaptionCardBinding {
   /**
    * Gives each view id its slot in the array that mapBindings returns; slot 0 belongs to the
    * root, so ids start at 1.
    */
   public static final SparseIntArray VIEW_IDS;
   public long mDirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      VIEW_IDS = ids;
      ids.put(R.id.card, 1);
      VIEW_IDS.put(R.id.img, 2);
      VIEW_IDS.put(com.google.firebase.R.id.text, 3);
   }

   public CardItemBinding(View root) {
      // The count 4 must stay one above the highest slot in VIEW_IDS (3), or a newly added id
      // would index past the array.
      Object[] views = androidx.databinding.ViewDataBinding.mapBindings(root, 4, null, VIEW_IDS);
      MaterialCardView card = (MaterialCardView)views[1];
      // Here the root comes first and the trailing argument is null. Keep this order matching
      // CaptionCardBinding.
      super(root, (AppCompatImageView)views[2], card, (MaterialTextView)views[3], null);
      ((ConstraintLayout)views[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Any non-zero value counts as pending, so 1 is enough; the lock keeps a concurrent
         // executeBindings from clearing it halfway.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
