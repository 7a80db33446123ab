/*
 * Holds an event descriptor and media load data so that a later invoke hands both to the receiver
 * through onMediaLoadData; the receiver must be a ReceiverBase.
 */
package unnamed;

public final class ActionInvoker implements Converters.ObjectConverter {
    public final MediaLoadData data;
    public final ReceiverBase.EventInfo action;

    public ActionInvoker(ReceiverBase.EventInfo action, MediaLoadData data) {
        this.action = action;
        this.data = data;
    }

    @Override
    public final void invoke(Object receiver) {
        ((ReceiverBase) receiver).onMediaLoadData(action, data);
    }
}
