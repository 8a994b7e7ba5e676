/*
 * Gives typed access to a title and a HorizontalGrid inside a ConstraintLayout root. Both are
 * found by id through mapBindings and passed to the base class, and dirtyFlags tracks a pending
 * rebind under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.R;

import fr.nextv.atv.ui.views.HorizontalGrid;

public final class HorizontalGridBinding extends HorizontalGridBindingBase {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // The title id resolves through com.google.firebase.R and the grid id through the app's R;
      // root slot 0 plus these two make an array of 3.
      viewIds.put(R.id.title, 1);
      viewIds.put(com.xtreamtv.player.R.id.grid, 2);
   }

   public HorizontalGridBinding(View root) {
      this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 3, null, viewIds));
   }

   private HorizontalGridBinding(View root, Object[] bindings) {
      super(null, root, (HorizontalGrid)bindings[2], (ConstraintLayout)bindings[0], (MaterialTextView)bindings[1]);
      this.rootLayout.setTag(null);
      root.setTag(com.xtreamtv.player.R.id.dataBinding, this);
      // Leaves dirtyFlags at 1, so hasPendingBindings reports true until executeBindings runs.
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
