/*
 * Gives typed access to a TextInputLayout root and its TextInputEditText, both found through
 * mapBindings and passed to the base class. The dirtyFlags field tracks a pending rebind under the
 * instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.xtreamtv.player.R;

public final class TextFieldBinding extends TextFieldBindingBase {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // This is the only id entry; the root TextInputLayout takes slot 0, so the array size is 2.
      viewIds.put(R.id.textField, 1);
   }

   public TextFieldBinding(View root) {
      this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 2, null, viewIds));
   }

   private TextFieldBinding(View root, Object[] bindings) {
      super(null, root, (TextInputLayout)bindings[0], (TextInputEditText)bindings[1]);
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
         // True from construction until executeBindings resets the flags to 0.
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      // Called after the synchronized block ends, not while the lock is held.
      requestRebind();
   }
}
