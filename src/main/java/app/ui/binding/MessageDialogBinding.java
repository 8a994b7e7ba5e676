/*
 * Gives typed access to a message dialog's title, message text and two ElevatedButton actions.
 * Views are found by id through mapBindings into an array of 7, and four of them reach the base
 * class. The dirtyFlags field tracks a pending rebind under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.ElevatedButton;

public final class MessageDialogBinding extends MessageDialogBindingBase {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // Each value is the slot in the mapBindings array; slot 0 is the ConstraintLayout root.
      viewIds.put(R.id.img, 1);
      viewIds.put(com.google.firebase.R.id.title, 2);
      viewIds.put(R.id.buttons, 3);
      viewIds.put(R.id.message, 4);
      viewIds.put(R.id.submit, 5);
      viewIds.put(R.id.close, 6);
   }

   public MessageDialogBinding(View root) {
      this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 7, null, viewIds));
   }

   private MessageDialogBinding(View root, Object[] bindings) {
      // Close is slot 6 and submit is slot 5; the Barrier at 3 and the image at 1 are not passed.
      super(null, root, (ElevatedButton)bindings[6], (MaterialTextView)bindings[4], (ElevatedButton)bindings[5],
            (MaterialTextView)bindings[2]);
      // only checked for their types, the views are not kept
      Barrier barrier = (Barrier)bindings[3];
      AppCompatImageView image = (AppCompatImageView)bindings[1];
      ((ConstraintLayout)bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Runs last, after the tags are set, marking a rebind as pending.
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
