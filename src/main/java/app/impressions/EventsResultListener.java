/*
 * Forwards the events string from a result bundle with code 2 to the sink in listener. Every other
 * result code is ignored.
 */
package app.impressions;

import android.os.Bundle;

import connector.EventConnector;
import emitter.EventsEmitter;

public final class EventsResultListener implements EventConnector.ResultCallback {

    public EventsEmitter.EventsSink listener;

    @Override
    public void onResult(
            int resultCode,
            Bundle resultData) {

        // Only result code 2 carries the "events" payload
        switch (resultCode) {
            case 2: {

                String events =
                        resultData
                                .getString("events");
                // listener must be set before a code-2 result arrives. A bundle without the events
                // key passes null to the sink.
                listener.handleEvents(events);
                break;
            }
        }
    }
}
