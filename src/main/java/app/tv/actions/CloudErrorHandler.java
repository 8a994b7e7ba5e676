/*
 * Two coroutine bodies share one class, chosen by classId. With 0 it logs a Throwable received
 * from a websocket through AppLogger and completes with Unit. With any other value it passes a
 * CloudResult straight through as its result. invoke builds the running instance and stores its
 * argument in captured, and invokeSuspend then reads captured back, so captured must be set before
 * invokeSuspend runs.
 */
package app.tv.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ic.CloudResult;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import logging.AppLogger;

public final class CloudErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Holds the Throwable when classId is 0 and the CloudResult otherwise; invoke sets it on the
     * new instance it builds.
     */
    public Object captured;
    public final int classId;

    /**
     * The arity 3 passed to super matches the three parameters of Function3.
     */
    public CloudErrorHandler(int i, Continuation continuation) {
        super(3, continuation);
        this.classId = i;
    }

    /**
     * Each call builds a fresh instance with the same classId and stores the second argument in
     * captured before running it. The first argument is never read.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0: {
                Throwable th = (Throwable) obj2;
                Continuation continuation = (Continuation) obj3;
                CloudErrorHandler cloudErrorHandler = new CloudErrorHandler(0, continuation);
                cloudErrorHandler.captured = th;
                return cloudErrorHandler.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                CloudResult cloudResult = (CloudResult) obj2;
                Continuation continuation = (Continuation) obj3;
                CloudErrorHandler cloudErrorHandler = new CloudErrorHandler(1, continuation);
                cloudErrorHandler.captured = cloudResult;
                return cloudErrorHandler.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0:
                // Rethrows if the resumed value is a failure result, before anything is logged.
                ResultKt.throwOnFailure(obj);
                AppLogger.logger.e(null, "XTREAMTVCloudUtils websocket received an error", (Throwable) this.captured);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                // Any classId other than 0 lands here and returns the captured result unchanged.
                return (CloudResult) this.captured;
        }
    }
}
