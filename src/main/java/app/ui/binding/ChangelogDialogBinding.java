/*
 * Binds the changelog dialog layout, which has a title, subtitle, scrolling changelog text and
 * submit and cancel buttons. The constructor maps all six ids plus the root into a seven-slot
 * array, passes them to DialogBindingBase and tags the root with itself. The binding has no
 * variables to bind, so the dirty flag is the only state. It starts all-ones, is set to 1 by
 * invalidateAll and is cleared by executeBindings without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.R;

import fr.nextv.atv.ui.views.ElevatedButton;

public final class ChangelogDialogBinding extends DialogBindingBase {
   public static final SparseIntArray VIEW_IDS;
   public long mDirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      VIEW_IDS = ids;
      ids.put(R.id.title, 1);
      VIEW_IDS.put(com.xtreamtv.player.R.id.subtitle, 2);
      VIEW_IDS.put(com.xtreamtv.player.R.id.scrollView, 3);
      VIEW_IDS.put(com.xtreamtv.player.R.id.changelog, 4);
      VIEW_IDS.put(com.xtreamtv.player.R.id.submit, 5);
      VIEW_IDS.put(com.xtreamtv.player.R.id.cancel, 6);
   }

   public ChangelogDialogBinding(View root) {
      // Seven slots: the root at 0 and the six ids at 1 to 6, following VIEW_IDS.
      Object[] views = androidx.databinding.ViewDataBinding.mapBindings(root, 7, null, VIEW_IDS);
      ElevatedButton cancel = (ElevatedButton)views[6];
      MaterialTextView changelog = (MaterialTextView)views[4];
      MaterialTextView title = (MaterialTextView)views[1];
      // The arguments follow the base constructor's parameter order rather than slot order, so
      // cancel (slot 6) comes before the changelog (slot 4); swapping two same-typed views would
      // compile but bind the wrong widget.
      super(null, root, cancel, changelog, (ScrollView)views[3], (ElevatedButton)views[5], (MaterialTextView)views[2]);
      ((ConstraintLayout)views[0]).setTag((Object)null);
      // Storing the binding under the dataBinding tag key is what lets DataBindingUtil.getBinding
      // on the root return this instance later.
      root.setTag(com.xtreamtv.player.R.id.dataBinding, this);
      // Called last, so the views handed to super are set before requestRebind runs.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
