package com.mapbox.search;

import com.mapbox.search.common.AsyncOperationTask;
import com.mapbox.search.common.CompletionCallback;
import com.mapbox.search.internal.bindgen.SearchEngineInterface;
import com.mapbox.search.record.IndexableDataProvider;
import com.mapbox.search.record.IndexableRecord;

import java.util.concurrent.Executor;

import kotlin.Unit;

public interface IndexableDataProvidersRegistry {

    /**
     * Unlike register and unregister, preregister takes no engine. The returned task stands for
     * the pending operation, and its outcome reaches callback as a Unit.
     */
    public abstract <R extends IndexableRecord> AsyncOperationTask preregister(IndexableDataProvider<R> provider, Executor executor, CompletionCallback<Unit> callback);

    /**
     * register and unregister both act on the given engine and report through callback in the same
     * way.
     */
    public abstract <R extends IndexableRecord> AsyncOperationTask register(IndexableDataProvider<R> provider, SearchEngineInterface engine, Executor executor, CompletionCallback<Unit> callback);

    public abstract <R extends IndexableRecord> AsyncOperationTask unregister(IndexableDataProvider<R> provider, SearchEngineInterface engine, Executor executor, CompletionCallback<Unit> callback);
}
