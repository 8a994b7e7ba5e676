/*
 * Coroutine body that sets the update dialog's submit button text to show whether a download is
 * running. create copies the captured fragment and flag into a fresh instance for each run, and
 * invoke starts that copy. invokeSuspend finishes in one step without suspending.
 */
package app.ui.update;

import android.widget.TextView;

import app.ui.binding.DialogBindingBase;

import fr.nextv.atv.scenes.update.UpdateFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UpdateLabelSetter extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean downloading;
   public final UpdateFragment fragment;

   public UpdateLabelSetter(UpdateFragment fragment, boolean downloading, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
      this.downloading = downloading;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // A new instance per call keeps each run's continuation separate while sharing the same
      // fragment and flag.
      return new UpdateLabelSetter(this.fragment, this.downloading, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope argument is ignored beyond create, and Unit is passed as the initial result.
      return ((UpdateLabelSetter)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // If the incoming result is a failure, its exception is rethrown here, before the button is
      // touched.
      ResultKt.throwOnFailure(result);
      UpdateFragment fragment = this.fragment;
      DialogBindingBase binding = (DialogBindingBase)fragment.dialogBinding;
      TextView label;
      if (binding != null) {
         label = binding.submit;
      } else {
         label = null;
      }

      if (label != null) {
         // True gives the localized downloading string; false gives the fixed text. The dialog
         // binding and its submit button may each be null, and then nothing is changed.
         label.setText(this.downloading ? fragment.getString(com.xtreamtv.player.R.string.downloading) : "Update now");
      }

      return Unit.INSTANCE;
   }
}
