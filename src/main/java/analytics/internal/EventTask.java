/*
 * Carries one custom event's name, label, properties and immediate flag. When run, it builds a
 * single WBSAEvent and passes it in a one-element list to EventSender.requestExec.
 */
package analytics.internal;

import android.content.Context;

import com.webank.simple.wbanalytics.EventSender;
import com.webank.simple.wbanalytics.WBSAEvent;

import java.util.ArrayList;
import java.util.Properties;

public final class EventTask implements Runnable {
	public final String eventName;
	public final String eventLabel;
	public final Properties properties;
	public final boolean immediate;

	public EventTask(String eventName,
			String eventLabel, Properties properties, boolean immediate) {
		super();
		this.eventName = eventName;
		this.eventLabel = eventLabel;
		this.properties = properties;
		this.immediate = immediate;
	}

	@Override
	public final void run() {
		try {
			WBSAEvent event = WBSAEvent.customEvent(eventName, eventLabel, properties, immediate);
			ArrayList<WBSAEvent> list = new ArrayList<>();
			list.add(event);
			com.webank.simple.wbanalytics.a_2 sdk = com.webank.simple.wbanalytics.a_2.a();
			EventSender.requestExec(sdk.a, list, new com.webank.simple.wbanalytics.a_2.b(sdk));
		} catch (Throwable e) {
			e.printStackTrace();
			Context context = WbaService.appContext;
			AnalyticsLog.error("i", e.getMessage());
		}
	}
}
