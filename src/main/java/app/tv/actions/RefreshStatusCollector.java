/*
 * Turns refresh progress updates into on-screen toasts on the activity. Each update passes through
 * invoke, which uses create to build a new instance holding the update, and invokeSuspend then
 * chooses the message text and icon. Playlist and EPG updates follow the same pattern: Scheduled
 * shows nothing, while Running, Done and Failed each show a toast. That toast names the playlist
 * or source and carries an info, check or error icon, and it is shown by wrapping a ToastView in
 * ViewUtils.show.
 */
package app.tv.actions;

import fr.nextv.atv.app.TvActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import viewutils.ViewUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import refresh.EpgRefreshUpdate;
import refresh.PlaylistRefreshUpdate;
import refresh.RefreshStatus;
import refresh.RefreshUpdate;
import kotlin.Pair;

public final class RefreshStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the collected value; invokeSuspend casts it to RefreshUpdate, so a value
     * of any other type fails with a ClassCastException.
     */
    public Object update;
    public final TvActivity activity;

    public RefreshStatusCollector(TvActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RefreshStatusCollector refreshStatusCollector = new RefreshStatusCollector(this.activity, continuation);
        // The update is carried into invokeSuspend, which reads it back as a RefreshUpdate.
        refreshStatusCollector.update = obj;
        return refreshStatusCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value is cast to RefreshUpdate here, before create stores it.
        return ((RefreshStatusCollector) create((RefreshUpdate) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RefreshUpdate refreshUpdate = (RefreshUpdate) this.update;
        Pair toastMessage;
        // Playlist updates name the playlist, while the EPG branch below names the source.
        if (refreshUpdate instanceof PlaylistRefreshUpdate) {
            RefreshStatus status = refreshUpdate.getStatus();
            switch (status) {
                // Scheduled returns early, so no toast appears until the status becomes Running.
                case Scheduled:
                    return Unit.INSTANCE;
                case Running:
                    // For a playlist named News this builds "Refresh for playlist News has
                    // started", paired with the info icon.
                    toastMessage = new Pair("Refresh for playlist " + ((PlaylistRefreshUpdate) refreshUpdate).playlist.name + " has started", new Integer(com.xtreamtv.player.R.drawable.ic_info_outlined));
                    break;
                case Done:
                    toastMessage = new Pair("Refresh for playlist " + ((PlaylistRefreshUpdate) refreshUpdate).playlist.name + " is done", new Integer(com.xtreamtv.player.R.drawable.ic_check));
                    break;
                case Failed:
                    toastMessage = new Pair("Refresh for playlist " + ((PlaylistRefreshUpdate) refreshUpdate).playlist.name + " has failed", new Integer(com.xtreamtv.player.R.drawable.ic_error_outlined));
                    break;
                default:
                    // Reached only by a RefreshStatus value outside the four cases handled here.
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        } else if (refreshUpdate instanceof EpgRefreshUpdate) {
            RefreshStatus status = refreshUpdate.getStatus();
            switch (status) {
                case Scheduled:
                    return Unit.INSTANCE;
                case Running: {
                    String sourceName = ((EpgRefreshUpdate) refreshUpdate).source.name;
                    // For example, a source named "Guide" gives "Refresh EPG Guide has started".
                    toastMessage = new Pair("Refresh EPG " + sourceName + " has started", new Integer(com.xtreamtv.player.R.drawable.ic_info_outlined));
                    break;
                }
                case Done: {
                    String sourceName = ((EpgRefreshUpdate) refreshUpdate).source.name;
                    toastMessage = new Pair("Refresh EPG " + sourceName + " is done", new Integer(com.xtreamtv.player.R.drawable.ic_check));
                    break;
                }
                case Failed: {
                    String sourceName = ((EpgRefreshUpdate) refreshUpdate).source.name;
                    toastMessage = new Pair("Refresh EPG " + sourceName + " has failed", new Integer(com.xtreamtv.player.R.drawable.ic_error_outlined));
                    break;
                }
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        } else {
            // An update that is neither a playlist update nor an EPG update throws instead of
            // being ignored.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // The Pair fields are untyped here, so they are cast back to the String and
        // drawable id stored above.
        String message = (String) toastMessage.getFirst();
        int icon = ((Number) toastMessage.getSecond()).intValue();
        // Both branches converge here with a single message and icon.
        ViewUtils.show(new ToastView(this.activity, message, icon));
        return Unit.INSTANCE;
    }
}
