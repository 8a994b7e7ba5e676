/*
 * Gives typed access to a search screen: a text field inside a search bar, a wrapper, a mic card,
 * a progress indicator, a filters image and a result grid, all under a FocusSearchConstraintLayout
 * root. mapBindings resolves the seven ids into an array of 8, and the private constructor passes
 * every slot to the base class. The dirtyFlags field tracks a pending rebind under the instance
 * lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.FocusSearchConstraintLayout;
import fr.nextv.atv.ui.views.VerticalGrid;

public final class SearchBarBinding extends SearchBarBindingBase {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(R.id.searchBarWrapper, 1);
      viewIds.put(R.id.mic, 2);
      viewIds.put(R.id.progressIndicator, 3);
      viewIds.put(R.id.filters, 4);
      viewIds.put(R.id.searchBar, 5);
      viewIds.put(R.id.textField, 6);
      viewIds.put(R.id.grid, 7);
   }

   public SearchBarBinding(View root) {
      this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 8, null, viewIds));
   }

   private SearchBarBinding(View root, Object[] bindings) {
      // Arguments do not follow slot order: filters 4, grid 7, mic 2, progress 3, root 0, search
      // bar 5, wrapper 1, text field 6.
      super(null, root, (ShapeableImageView)bindings[4], (VerticalGrid)bindings[7], (MaterialCardView)bindings[2],
            (CircularProgressIndicator)bindings[3], (FocusSearchConstraintLayout)bindings[0], (TextInputLayout)bindings[5],
            (LinearLayoutCompat)bindings[1], (TextInputEditText)bindings[6]);
      this.rootLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Marks a rebind as pending, so hasPendingBindings is true until executeBindings runs.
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
