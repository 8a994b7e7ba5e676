package app.tv.actions;

import websocket.WebSocketSession;
import continuations.Continuation;
import suspension.CoroutineSuspendState;
import lambdas.SuspendLambda;
import content.CloudResult;
import content.CoroutineUtils;
import content.ContentType;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import logging.AppLogger;

/**
 * One class serves two lambdas, chosen by classId. 0 logs a websocket error, and any other value
 * passes a cloud result through.
 */
public final class CloudErrorHandler extends SuspendLambda implements Function3 {
    public Object L$0;
    public final int classId;

    public CloudErrorHandler(int i, Continuation continuation) {
        super(3, continuation);
        this.classId = i;
    }

    /**
     * Each call builds a fresh instance with the same classId and stores the second argument in
     * L$0 before running it. The first argument is never read.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0: {
                WebSocketSession webSocketSession = (WebSocketSession) obj;
                Throwable th = (Throwable) obj2;
                Continuation continuation = (Continuation) obj3;
                CloudErrorHandler cloudErrorHandler = new CloudErrorHandler(0, continuation);
                cloudErrorHandler.L$0 = th;
                return cloudErrorHandler.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                ContentType contentType = (ContentType) obj;
                CloudResult cloudResult = (CloudResult) obj2;
                Continuation continuation = (Continuation) obj3;
                CloudErrorHandler cloudErrorHandler = new CloudErrorHandler(1, continuation);
                cloudErrorHandler.L$0 = cloudResult;
                return cloudErrorHandler.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0:
                CoroutineSuspendState coroutineSuspendState = CoroutineSuspendState.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);
                // The received throwable goes to the logger and is not rethrown, so the websocket
                // flow sees a normal completion.
                com.bumptech.glide.e_2.B0(AppLogger.logger, null, "XTREAMTVCloudUtils websocket received an error", (Throwable) this.L$0, 1);
                return Unit.INSTANCE;
            default:
                CoroutineSuspendState coroutineSuspendState2 = CoroutineSuspendState.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);
                // Returns the stored result unchanged, whatever the content type was.
                return (CloudResult) this.L$0;
        }
    }
}
