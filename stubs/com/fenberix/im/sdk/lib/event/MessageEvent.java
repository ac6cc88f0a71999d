// Replacement for the voice SDK's event: a message id and its result object.
package com.fenberix.im.sdk.lib.event;

public class MessageEvent {

    private final Message message;

    public MessageEvent(int id, Object resultBody) {
        this.message = new Message(id, resultBody);
    }

    public Message getMessage() {
        return message;
    }

    /** The message an event carries: its MessageType id and the result object (a model class). */
    public static class Message {

        private final int id;
        private final Object resultBody;

        public Message(int id, Object resultBody) {
            this.id = id;
            this.resultBody = resultBody;
        }

        public int getId() {
            return id;
        }

        public Object getResultBody() {
            return resultBody;
        }
    }
}
