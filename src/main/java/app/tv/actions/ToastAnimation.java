/*
 * Animates the activity's custom toast view in or out, depending on whether a ToastInfo is
 * present. With a toast it scales to full size and fades to opaque; with null it shrinks to 0.8
 * and fades to transparent, over 250 ms. A ToastStartAction, given the toast and the title, body
 * and icon views, runs when the animation starts. Any failure, such as a missing view, is
 * swallowed and the coroutine completes with Unit.
 */
package app.tv.actions;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.TextView;

import fr.nextv.atv.app.TvActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.core.app.ActivityCompat;
import animation.ToastStartAction;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToastAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TvActivity activity;

    /**
     * Null hides the toast; a non-null value shows it with this content.
     */
    public final ToastInfo toast;

    public ToastAnimation(TvActivity activity, ToastInfo toast, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.toast = toast;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ToastAnimation(this.activity, this.toast, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ToastAnimation) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TvActivity activity = this.activity;
        ResultKt.throwOnFailure(obj);
        try {
            View findView = ActivityCompat.requireViewById(activity, com.xtreamtv.player.R.id.customToast);
            TextView textView = (TextView) ActivityCompat.requireViewById(activity, com.xtreamtv.player.R.id.toastTitle);
            TextView textView2 = (TextView) ActivityCompat.requireViewById(activity, com.xtreamtv.player.R.id.toastBody);
            ImageView imageView = (ImageView) ActivityCompat.requireViewById(activity, com.xtreamtv.player.R.id.toastIcon);
            ViewPropertyAnimator duration = findView.animate().setDuration(250L);
            ToastInfo currentToast = this.toast;
            // For example, a non-null toast gives scale 1.0 and alpha 1.0, while null gives scale
            // 0.8 and alpha 0.0.
            float scaleY = currentToast != null ? 1.0f : 0.8f;
            ViewPropertyAnimator alpha = duration.scaleY(scaleY).scaleX(currentToast != null ? 1.0f : 0.8f).alpha(currentToast != null ? 1.0f : 0.0f);
            ToastInfo startToast = this.toast;
            // The body view is passed before the title view, and the final argument 4 is passed as
            // it stands.
            alpha.withStartAction(new ToastStartAction(startToast, textView2, textView, imageView, 4)).start();
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }
}
