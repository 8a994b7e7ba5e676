/*
 * Binds a dialog layout that holds a vertical grid with submit and cancel buttons. The constructor
 * maps the root and three ids, passes them to GridBindingBase and registers itself on the root. A
 * dirty flag, guarded by the instance lock, is the only state the overrides change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.ElevatedButton;

public final class GridDialogBinding extends GridBindingBase {
   public static final SparseIntArray VIEW_IDS;
   public long mDirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      VIEW_IDS = ids;
      ids.put(R.id.grid, 1);
      VIEW_IDS.put(R.id.submit, 2);
      VIEW_IDS.put(R.id.cancel, 3);
   }

   public GridDialogBinding(View root) {
      Object[] views = androidx.databinding.ViewDataBinding.mapBindings(root, 4, null, VIEW_IDS);
      // Slot 0, the root ConstraintLayout, is passed to the base as a view of its own, and the
      // cancel button (slot 3) comes first because that is the base's parameter order.
      super(null, root, (ElevatedButton)views[3], (VerticalGridView)views[1], (ConstraintLayout)views[0], (ElevatedButton)views[2]);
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
         this.mDirtyFlags = 1L;
      }

      // The rebind is requested outside the lock, after the flag is already set, so the later
      // executeBindings sees the pending mark.
      this.requestRebind();
   }
}
