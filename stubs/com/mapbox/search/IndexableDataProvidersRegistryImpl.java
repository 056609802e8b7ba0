/*
 * Stand-in for Mapbox Search's internal data provider registry (`IndexableDataProvidersRegistryImpl`,
 * part of the search engine, not rebuilt): the R8-outlined lambdas the SDK copies in
 * com/mapbox/search call (notify*, checkProvider, and the completion and error hooks
 * IndexableDataProvidersRegistryImpl$preregister$2 ... $unregister$3). Each reports to the callback
 * it is given; a task that was cancelled reports nothing more.
 */
package com.mapbox.search;

import com.mapbox.search.base.task.AsyncOperationTaskImpl;
import com.mapbox.search.common.CompletionCallback;
import com.mapbox.search.record.IndexableDataProvider;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexableDataProvidersRegistryImpl {
    private IndexableDataProvidersRegistryImpl() {
    }

    public static void notifyDone(CompletionCallback<Unit> callback) {
        callback.onComplete(Unit.INSTANCE);
    }

    public static void notifyCancelled(CompletionCallback<Unit> callback) {
        callback.onError(new CancellationException("Registration cancelled"));
    }

    public static void notifyPreregistered(CompletionCallback<Unit> callback, IndexableDataProvider<?> provider) {
        callback.onComplete(Unit.INSTANCE);
    }

    public static void notifyRegistered(CompletionCallback<Unit> callback, IndexableDataProvider<?> provider) {
        callback.onComplete(Unit.INSTANCE);
    }

    /** Hands provider to check. */
    public static void checkProvider(Function1<IndexableDataProvider<?>, ?> check, IndexableDataProvider<?> provider) {
        check.invoke(provider);
    }

    /** Marks task done and reports success, unless the task was cancelled. */
    static void complete(AsyncOperationTaskImpl task, CompletionCallback<Unit> callback) {
        if (!task.isCancelled()) {
            task.markDone();
            callback.onComplete(Unit.INSTANCE);
        }
    }

    /** Marks task done and reports error, unless the task was cancelled. */
    static void fail(AsyncOperationTaskImpl task, CompletionCallback<Unit> callback, Exception error) {
        if (!task.isCancelled()) {
            task.markDone();
            callback.onError(error);
        }
    }
}

final class IndexableDataProvidersRegistryImpl$preregister$2$onComplete$1 {
    static void notifyComplete(AsyncOperationTaskImpl task, CompletionCallback<Unit> callback) {
        IndexableDataProvidersRegistryImpl.complete(task, callback);
    }
}

final class IndexableDataProvidersRegistryImpl$register$3$onComplete$1 {
    static void notifyComplete(AsyncOperationTaskImpl task, CompletionCallback<Unit> callback) {
        IndexableDataProvidersRegistryImpl.complete(task, callback);
    }
}

final class IndexableDataProvidersRegistryImpl$unregister$3 {
    static void notifyComplete(AsyncOperationTaskImpl task, CompletionCallback<Unit> callback) {
        IndexableDataProvidersRegistryImpl.complete(task, callback);
    }
}

final class IndexableDataProvidersRegistryImpl$preregister$2 {
    static void notifyError(AsyncOperationTaskImpl task, CompletionCallback<Unit> callback, Exception error) {
        IndexableDataProvidersRegistryImpl.fail(task, callback, error);
    }
}

final class IndexableDataProvidersRegistryImpl$register$3 {
    static void notifyError(AsyncOperationTaskImpl task, CompletionCallback<Unit> callback, Exception error) {
        IndexableDataProvidersRegistryImpl.fail(task, callback, error);
    }
}
