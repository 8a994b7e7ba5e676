/*
 * Gives typed access to two VerticalGrid views, seasons and episodes, inside a ConstraintLayout
 * root. Both are found by id through mapBindings, and dirtyFlags tracks a pending rebind under the
 * instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.VerticalGrid;

public final class SeasonsEpisodesBinding extends SeasonsEpisodesBindingBase {
   public static final SparseIntArray viewIds = new SparseIntArray();
   /**
    * Starts at -1, with all bits set, so a rebind is pending from construction.
    */
   public long dirtyFlags = -1L;

   static {
      viewIds.put(R.id.seasons, 1);
      viewIds.put(R.id.episodes, 2);
   }

   public SeasonsEpisodesBinding(View root) {
      this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 3, null, viewIds));
   }

   private SeasonsEpisodesBinding(View root, Object[] bindings) {
      // Episodes (slot 2) is passed before seasons (slot 1).
      super(null, root, (VerticalGrid)bindings[2], (VerticalGrid)bindings[1]);
      ((ConstraintLayout)bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // A rebind sets no view values here; it only clears the pending flag.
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
