package app.tv.actions;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ic.CloudResult;
import kotlin.ResultKt;
import entities.ContentType;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import logging.AppLogger;

/**
 * One class serves two lambdas, chosen by classId. 0 logs a websocket error, and any other value
 * passes a cloud result through.
 */
public final class CloudErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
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
                FlowCollector webSocketSession = (FlowCollector) obj;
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
                CoroutineSingletons coroutineSuspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The received throwable goes to the logger and is not rethrown, so the websocket
                // flow sees a normal completion.
                AppLogger.logger.e(null, "XTREAMTVCloudUtils websocket received an error", (Throwable) this.L$0);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSuspendState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Returns the stored result unchanged, whatever the content type was.
                return (CloudResult) this.L$0;
        }
    }
}
