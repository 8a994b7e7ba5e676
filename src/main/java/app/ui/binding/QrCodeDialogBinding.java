/*
 * Gives typed access to a dialog with a title, subtitle, WebView and cancel button inside a
 * ConstraintLayout root. mapBindings resolves the views by id into an array of 6, and the private
 * constructor passes five of them to the base class. The dirtyFlags field tracks a pending rebind
 * under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.R;

public final class QrCodeDialogBinding extends QrCodeDialogBindingBase {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // The title id comes from com.google.firebase.R and the rest from the app's R; slots 1 to 5
      // plus root slot 0 give 6.
      viewIds.put(R.id.title, 1);
      viewIds.put(com.xtreamtv.player.R.id.subtitle, 2);
      viewIds.put(com.xtreamtv.player.R.id.qrCodeCard, 3);
      viewIds.put(com.xtreamtv.player.R.id.webView, 4);
      viewIds.put(com.xtreamtv.player.R.id.cancel, 5);
   }

   public QrCodeDialogBinding(View root) {
      this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 6, null, viewIds));
   }

   private QrCodeDialogBinding(View root, Object[] bindings) {
      // The card at slot 3 is left out, and the WebView at slot 4 is passed last.
      super(null, root, (MaterialButton)bindings[5], (ConstraintLayout)bindings[0], (MaterialTextView)bindings[2],
            (MaterialTextView)bindings[1], (WebView)bindings[4]);
      // only checked for its type, the view is not kept
      MaterialCardView qrCodeCard = (MaterialCardView)bindings[3];
      this.rootLayout.setTag(null);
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
