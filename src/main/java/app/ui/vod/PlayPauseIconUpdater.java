/*
 * Coroutine body that updates the VOD player's play/pause button icon to match a captured player
 * state. create clones the fragment and state into a new instance per run, and invoke runs it at
 * once with a Unit result. The work completes without suspending, and it does nothing if the
 * player binding or its button is missing.
 */
package app.ui.vod;

import app.ui.binding.FragmentVodPlayerBinding;

import com.google.android.material.button.MaterialButton;

import fr.nextv.atv.scenes.vod_details.VodPlayerFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import player.PlayerState;

public final class PlayPauseIconUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public final VodPlayerFragment fragment;
   public final PlayerState playerState;

   public PlayPauseIconUpdater(VodPlayerFragment fragment, PlayerState playerState, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
      this.playerState = playerState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each launch gets its own instance carrying the same fragment and state, along with the new
      // continuation.
      return new PlayPauseIconUpdater(this.fragment, this.playerState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PlayPauseIconUpdater)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The binding may be null, for example before the view exists, so every view access is
      // guarded.
      FragmentVodPlayerBinding binding = (FragmentVodPlayerBinding)this.fragment.playerBinding;
      if (binding != null) {
         MaterialButton button = binding.playPauseButton;
         if (button != null) {
            // Only the Playing state shows the pause icon; every other state, including paused or
            // buffering ones, shows the play icon.
            button.setIconResource(this.playerState == PlayerState.Playing ? com.xtreamtv.player.R.drawable.ic_pause
                    : com.xtreamtv.player.R.drawable.ic_play);
         }
      }

      return Unit.INSTANCE;
   }
}
