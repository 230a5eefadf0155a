/*
 * Self-repeating task that refreshes the widget once per second on the service's UI handler.
 */
package com.jalnofen.livewidgetlite;

class DelayedRefreshRunnable implements Runnable {

	final WidgetCoreService service;
	DelayedRefreshRunnable(WidgetCoreService service) {
		this.service	= service;
	}

	@Override
	public void run() {
		try {
			// The task re-posts itself before the update, so the one-second loop keeps going even
			// if updateWidget throws.
			service.uiHandler.postDelayed(this, 1000);
			service.updateWidget();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
