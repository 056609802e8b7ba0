/*
 * Packs one of four calls into a Runnable whose arguments are fixed at construction. Mode 0
 * reports a lifecycle monitoring state, and modes 1 and 2 report a search selection that has no
 * results. The default branch loads emoji font metadata: it gives the font loader the passed
 * executor, then starts the load with a callback that holds the registry and the executor.
 */
package com.mapbox.common;

import emoji.FontRequestEmojiConfig;

import com.mapbox.search.ResponseInfo;
import com.mapbox.search.SearchEngineImpl;
import com.mapbox.search.SearchMultipleSelectionCallback;
import com.mapbox.search.autocomplete.PlaceAutocompleteEngine;
import com.mapbox.search.base.BaseResponseInfo;
import com.mapbox.search.base.BaseSearchMultipleSelectionCallback;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import tasks.InitTask;

import app.util.ActivityRegistry;
import app.util.LayoutUtils;

import emoji.FontRequestMetadataLoader;
import emoji.MetadataLoaderCallback;

/**
 * Runs one of four fixed calls chosen by mode, casting the three stored objects to the types that
 * call takes. Any mode other than 0 to 2 takes the default branch.
 */
public final class CallbackDeliveryRunnable implements Runnable {
    public final Object first, second, third;
    public final int mode;

    public CallbackDeliveryRunnable(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                LifecycleMonitorAndroid.tellMonitoringState((Map.Entry) this.first, (LifecycleMonitoringState) this.second, (String) this.third);
                return;
            case 1:
                SearchEngineImpl.reportSelectionWithoutResults((SearchMultipleSelectionCallback) this.first, (ArrayList) this.second, (ResponseInfo) this.third);
                return;
            case 2:
                PlaceAutocompleteEngine.reportSelectionWithoutResults((BaseSearchMultipleSelectionCallback) this.first, (ArrayList) this.second, (BaseResponseInfo) this.third);
                return;
            default:
                // These casts run before the try, so an argument of the wrong type throws
                // ClassCastException out of run() and never reaches reportFailure.
                InitTask task = (InitTask) this.first;
                ActivityRegistry registry = (ActivityRegistry) this.second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
                // Throws NullPointerException here if task is null, before any font work starts.
                task.getClass();
                try {
                    FontRequestEmojiConfig setup = LayoutUtils.loadEmojiFontProvider(task.context);
                    // A null provider is turned into a RuntimeException, so it takes the same
                    // catch path as any other load failure.
                    if (setup == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontRequestMetadataLoader provider = setup.metadataLoader;
                    // The executor is set while holding the loader's own lock, and before load is
                    // called.
                    synchronized (provider.lock) {
                        provider.executor = executor;
                    }
                    provider.load(new MetadataLoaderCallback(registry, executor));
                    return;
                } catch (Throwable t) {
                    // Every failure, the missing provider included, goes to the registry. The
                    // executor is then shut down, so it accepts no further tasks.
                    registry.reportFailure(t);
                    executor.shutdown();
                    return;
                }
        }
    }
}
