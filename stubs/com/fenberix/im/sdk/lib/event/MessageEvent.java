// Replacement for the voice SDK's event: the message carrying its result object.
package com.fenberix.im.sdk.lib.event;

public class MessageEvent {

    private final Message message;

    public MessageEvent(Object resultBody) {
        this.message = new Message(resultBody);
    }

    public Message getMessage() {
        return message;
    }

    /** The message an event carries: the result object (a model class). */
    public static class Message {

        private final Object resultBody;

        public Message(Object resultBody) {
            this.resultBody = resultBody;
        }

        public Object getResultBody() {
            return resultBody;
        }
    }
}
