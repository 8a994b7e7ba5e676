/*
 * Gives typed access to an input dialog's title, edit text, submit button and close button. The
 * public constructor resolves views by id into an array of 6, and the private one passes four of
 * them to the base class. The dirtyFlags field tracks a pending rebind under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.R;

public final class InputDialogBinding extends InputDialogBindingBase {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(R.id.title, 1);
      // Ids from two R classes share one map; each value is the view's slot, with 0 kept for the
      // root.
      viewIds.put(com.xtreamtv.player.R.id.inputLayout, 2);
      viewIds.put(com.xtreamtv.player.R.id.editText, 3);
      viewIds.put(com.xtreamtv.player.R.id.submit, 4);
      viewIds.put(com.xtreamtv.player.R.id.close, 5);
   }

   public InputDialogBinding(View root) {
      this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 6, null, viewIds));
   }

   private InputDialogBinding(View root, Object[] bindings) {
      // Argument order is close (5), edit text (3), submit (4), title (1); the TextInputLayout at
      // 2 is not passed.
      super(null, root, (MaterialButton)bindings[5], (TextInputEditText)bindings[3], (MaterialButton)bindings[4],
            (MaterialTextView)bindings[1]);
      // only checked for its type, the view is not kept
      TextInputLayout layout = (TextInputLayout)bindings[2];
      ((ConstraintLayout)bindings[0]).setTag(null);
      root.setTag(com.xtreamtv.player.R.id.dataBinding, this);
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
