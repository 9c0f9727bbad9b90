package com.looksery.sdk.listener;

import com.looksery.sdk.domain.EventData;

import java.util.Map;

/** Stand-in for the native lens engine's analytics callbacks (com.looksery.sdk is not served). */
public interface AnalyticsListener {
    void onAnalyticsReady(Map<String, Object> analytics);

    void onLensEventsReady(EventData[] eventsData);
}
