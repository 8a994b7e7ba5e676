/*
 * Binds the same grid section as a FrameLayout root around a FocusSearchConstraintLayout content
 * layout. mapBindings fills an array of 7, and the header slot is wrapped in HeaderBinding. The
 * dirtyFlags field tracks a pending rebind under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.FocusSearchConstraintLayout;
import fr.nextv.atv.ui.views.VerticalGrid;

public final class GridSectionFrameBinding extends GridSectionFrameBindingBase {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // Id slots start at 2 because slot 0 is the FrameLayout root and slot 1, with no id entry,
      // holds the FocusSearchConstraintLayout; gridTitle at 6 makes the array 7 long.
      viewIds.put(R.id.header, 2);
      viewIds.put(R.id.hint, 3);
      viewIds.put(R.id.groups, 4);
      viewIds.put(R.id.grid, 5);
      viewIds.put(R.id.gridTitle, 6);
   }

   public GridSectionFrameBinding(View root) {
      this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 7, null, viewIds));
   }

   private GridSectionFrameBinding(View root, Object[] bindings) {
      // Slot 6, the grid title, is not passed here, and a null header slot gives a null
      // HeaderBinding.
      super(null, root, (VerticalGrid)bindings[5], (VerticalGrid)bindings[4],
            bindings[2] != null ? HeaderBinding.bind((View)bindings[2]) : null, (ShapeableImageView)bindings[3],
            (FrameLayout)bindings[0], (FocusSearchConstraintLayout)bindings[1]);
      // only checked for its type, the view is not kept
      MaterialTextView gridTitle = (MaterialTextView)bindings[6];
      this.rootFrame.setTag(null);
      // Both the outer frame and the inner content layout have their plain tags cleared.
      this.contentLayout.setTag(null);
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
