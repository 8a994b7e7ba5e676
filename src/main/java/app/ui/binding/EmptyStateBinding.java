/*
 * Binds an empty-state layout made of a message text view and a horizontal grid. The constructor
 * finds both views by id, hands them to EmptyStateBindingBase and tags the root with itself. The
 * three overrides only set, clear and test a dirty flag under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.HorizontalGrid;

public final class EmptyStateBinding extends EmptyStateBindingBase {
   public static final SparseIntArray VIEW_IDS;
   public long mDirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      VIEW_IDS = ids;
      ids.put(R.id.emptyState, 1);
      VIEW_IDS.put(R.id.root, 2);
   }

   public EmptyStateBinding(View root) {
      // Three slots: the root at 0, the emptyState text view at 1 and the grid at 2.
      Object[] views = androidx.databinding.ViewDataBinding.mapBindings(root, 3, null, VIEW_IDS);
      MaterialTextView emptyState = (MaterialTextView)views[1];
      super(null, root, emptyState, (HorizontalGrid)views[2]);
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
         // Reads the flag under the same lock that invalidateAll and executeBindings write it
         // under, so it never sees a half-finished update.
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
