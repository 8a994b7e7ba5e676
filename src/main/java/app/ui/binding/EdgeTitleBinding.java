/*
 * Gives typed access to the title text of an inflated row that has an image on each side. Views
 * are resolved by id through mapBindings, and only the title reaches the base class. The
 * dirtyFlags field tracks a pending rebind under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.R;

public final class EdgeTitleBinding extends EdgeTitleBindingBase {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // Ids here resolve through the imported com.google.firebase.R; with root slot 0, the array
      // needs 4 slots.
      viewIds.put(R.id.left, 1);
      viewIds.put(R.id.title, 2);
      viewIds.put(R.id.right, 3);
   }

   public EdgeTitleBinding(View root) {
      this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 4, null, viewIds));
   }

   private EdgeTitleBinding(View root, Object[] bindings) {
      super(null, root, (MaterialTextView)bindings[2]);
      // only checked for their types, the views are not kept
      AppCompatImageView left = (AppCompatImageView)bindings[1];
      AppCompatImageView right = (AppCompatImageView)bindings[3];
      ((LinearLayoutCompat)bindings[0]).setTag(null);
      root.setTag(com.xtreamtv.player.R.id.dataBinding, this);
      // Sets dirtyFlags to 1 and asks for a rebind, so the first executeBindings clears it back to
      // 0.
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
