package com.jalnofen.livewidgetlite;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Test host: Robolectric's widget manager does not shadow updateAppWidget(ComponentName, ...),
 * which the service calls; this hands it to the provider's widgets.
 */
@Implements(AppWidgetManager.class)
public class WidgetManagerShadow extends ShadowAppWidgetManager {

    /**
     * Hands the update to Robolectric's overload that takes widget ids; a provider with no widgets
     * gives no ids, so nothing is updated.
     */
    @Implementation
    protected void updateAppWidget(ComponentName provider, RemoteViews views) {
        updateAppWidget(getAppWidgetIds(provider), views);
    }
}
