/*
 * Gives typed access to a grid section layout: two VerticalGrid views, a grid title, a hint image,
 * a header and the FocusSearchConstraintLayout root. The header slot holds an included layout, so
 * it is wrapped in its own HeaderBinding before reaching the base class. The dirtyFlags field
 * tracks a pending rebind under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.FocusSearchConstraintLayout;
import fr.nextv.atv.ui.views.VerticalGrid;

public final class GridSectionBinding extends GridSectionBindingBase {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(R.id.header, 1);
      viewIds.put(R.id.hint, 2);
      viewIds.put(R.id.groups, 3);
      viewIds.put(R.id.grid, 4);
      viewIds.put(R.id.gridTitle, 5);
   }

   public GridSectionBinding(View root) {
      this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 6, null, viewIds));
   }

   private GridSectionBinding(View root, Object[] bindings) {
      // When the header view is absent from the inflated layout, its slot is null and null is
      // passed instead of a HeaderBinding.
      super(null, root, (VerticalGrid)bindings[4], (MaterialTextView)bindings[5], (VerticalGrid)bindings[3],
            bindings[1] != null ? HeaderBinding.bind((View)bindings[1]) : null, (ShapeableImageView)bindings[2],
            (FocusSearchConstraintLayout)bindings[0]);
      this.rootLayout.setTag(null);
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
