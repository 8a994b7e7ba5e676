/*
 * Opens playback for a content item by navigating the activity's nav host to a PlaybackRequest.
 * create copies the content and activity into a fresh instance, and invoke runs that instance with
 * Unit. invokeSuspend then picks the content type: series and movies both navigate, while loading
 * and unknown items return without doing anything. Navigation failures are logged rather than
 * thrown.
 */
package app.tv.actions;

import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavOptionsBuilderKt;
import androidx.navigation.fragment.NavHostFragment;

import fr.nextv.atv.app.TvActivity;

import content.ContentItem;
import entities.ContentType;
import content.LoadingState;
import content.MoviesContent;
import content.SeriesContent;
import content.UnknownContent;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.core.app.ActivityCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import logging.AppLogger;
import kotlinx.coroutines.CoroutineScope;

public final class PlayContentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContentItem content;

    public final TvActivity activity;

    public PlayContentCoroutine(ContentItem content, TvActivity activity, Continuation completion) {
        super(2, completion);
        this.content = content;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PlayContentCoroutine(content, activity, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is cast but not kept, because create ignores its value.
        return ((PlayContentCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ContentItem contentItem = this.content;
        // A LoadingState item returns Unit with no navigation.
        if (contentItem instanceof LoadingState) {
            return Unit.INSTANCE;
        }
        PlaybackRequest playbackRequest;
        if (contentItem instanceof SeriesContent) {
            // Series and movies differ only in the ContentType they pass; both pass true as the
            // third argument.
            playbackRequest = new PlaybackRequest(contentItem.getId(), ContentType.SERIES, true);
        } else {
            if (!(contentItem instanceof MoviesContent)) {
                if (!(contentItem instanceof UnknownContent)) {
                    // Only a ContentItem type other than the four checked here reaches this throw.
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            playbackRequest = new PlaybackRequest(contentItem.getId(), ContentType.MOVIES, true);
        }
        // Looks up the nav_host container, takes its NavHostFragment and navigates with options
        // built from PlaybackNavOptions. A missing view, a failed cast or a navigation error is
        // caught and logged with no message.
        try {
            ((NavHostFragment) ((FragmentContainerView) ActivityCompat.requireViewById(this.activity, com.xtreamtv.player.R.id.nav_host)).getFragment()).getNavController().navigate(playbackRequest, NavOptionsBuilderKt.navOptions(PlaybackNavOptions.INSTANCE));
        } catch (Throwable th) {
            AppLogger.logger.e(null, null, th);
        }
        return Unit.INSTANCE;
    }
}
