/*
 * Binds a row made of a title, a divider and two vertical grids, one leading and one trailing. The
 * constructor resolves the views by id in one mapBindings pass, passes the two grids to
 * DividerRowBindingBase and tags the root with this binding. The remaining methods work on a
 * single dirty flag under the instance lock. invalidateAll sets it and requests a rebind,
 * executeBindings resets it to zero without binding anything, and hasPendingBindings returns
 * whether it is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.R;

import fr.nextv.atv.ui.views.VerticalGrid;

public final class DividerRowBinding extends DividerRowBindingBase {
   public static final SparseIntArray VIEW_IDS;
   /**
    * Starts with every bit set, so hasPendingBindings reports pending work until executeBindings clears it.
    */
   public long mDirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      VIEW_IDS = ids;
      ids.put(R.id.title, 1);
      VIEW_IDS.put(com.xtreamtv.player.R.id.divider, 2);
      VIEW_IDS.put(com.xtreamtv.player.R.id.leading, 3);
      VIEW_IDS.put(com.xtreamtv.player.R.id.trailing, 4);
   }

   public DividerRowBinding(View root) {
      // Five slots: the root at 0 and the title, divider, leading and trailing views at 1 to 4.
      Object[] views = androidx.databinding.ViewDataBinding.mapBindings(root, 5, null, VIEW_IDS);
      MaterialDivider divider = (MaterialDivider)views[2];
      VerticalGrid leading = (VerticalGrid)views[3];
      MaterialTextView title = (MaterialTextView)views[1];
      // The base constructor gets only the leading grid and then the trailing one (slot 4), in
      // that order.
      super(null, root, leading, (VerticalGrid)views[4]);
      ((ConstraintLayout)views[0]).setTag((Object)null);
      // This tag is how the data binding library maps the root view back to this binding object.
      root.setTag(com.xtreamtv.player.R.id.dataBinding, this);
      // Called last, so the views handed to super are set before requestRebind runs.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // No expressions are bound here, so clearing the flag is the whole rebind; after this,
         // hasPendingBindings returns false until invalidateAll runs again.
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

      this.requestRebind();
   }
}
