// Replacement for the voice SDK's event listener: the callback its results reach the app through.
package com.fenberix.im.sdk.lib.event;

public interface MessageEventListener {

    /** Called on the main thread for each event posted under the id the listener was added for. */
    void handleMessageEvent(MessageEvent msgEvent);
}
