// Replacement for the voice SDK's event source: listeners by MessageType id; events reach them on the main thread.
package com.fenberix.im.sdk.lib.event;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageEventSource {

    private static final MessageEventSource SINGLETON = new MessageEventSource();

    private final Map<Integer, List<MessageEventListener>> listeners = new HashMap<>();

    public static MessageEventSource getSingleton() {
        return SINGLETON;
    }

    /** Adds a listener for the events of one MessageType id (the name's spelling is the SDK's). */
    public synchronized void addLinstener(int id, MessageEventListener listener) {
        List<MessageEventListener> list = listeners.get(id);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(id, list);
        }
        list.add(listener);
    }

    /** Posts an event to the listeners of id; they are called on the main thread, in posting order. */
    public void post(final int id, Object resultBody) {
        final MessageEvent event = new MessageEvent(resultBody);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<MessageEventListener> targets;
                synchronized (MessageEventSource.this) {
                    List<MessageEventListener> list = listeners.get(id);
                    if (list == null) {
                        return;
                    }
                    targets = new ArrayList<>(list);
                }
                for (MessageEventListener listener : targets) {
                    listener.handleMessageEvent(event);
                }
            }
        });
    }
}
