/*
 * Gives typed access to the progress bar and text view of an inflated banner layout. The public
 * constructor finds the views by id, and the private one casts them for the base class. The
 * dirtyFlags field, read and written under the instance lock, tracks whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

public final class BannerProgressBinding extends BannerProgressBindingBase {
   /**
    * Maps each id to its slot in the array mapBindings returns; slot 0 is the root, so ids at
    * slots 1 to 3 need an array of 4.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   /**
    * Starts with every bit set, so a binding is pending until executeBindings first runs.
    */
   public long dirtyFlags = -1L;

   static {
      viewIds.put(R.id.banner, 1);
      viewIds.put(com.google.firebase.R.id.text, 2);
      viewIds.put(R.id.progress, 3);
   }

   public BannerProgressBinding(View root) {
      this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 4, null, viewIds));
   }

   private BannerProgressBinding(View root, Object[] bindings) {
      super(null, root, (LinearProgressIndicator)bindings[3], (MaterialTextView)bindings[2]);
      // only checked for its type, the view is not kept
      AppCompatImageView banner = (AppCompatImageView)bindings[1];
      ((ConstraintLayout)bindings[0]).setTag(null);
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
