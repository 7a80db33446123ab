/*
 * Exposes parts of the Hub it was built with: check forwards to the hub's sink, and the three
 * getters return the hub's pane, store and stream after passing each to Hub.requireValue.
 */
package unnamed;

public class ServiceWrapper
extends BaseHolder {
    public ServiceWrapper(Hub hub) {
        super(hub);
    }

    @Override
    public final void check() {
        Sink2 sink2 = ((Hub)this.owner).sink;
        Hub.requireSink(sink2);
        sink2.check();
    }

    public final Pane getPrimary() {
        Pane pane = ((Hub)this.owner).pane;
        Hub.requireValue(pane);
        return pane;
    }

    public final Store getSecondary() {
        Store store = ((Hub)this.owner).store;
        Hub.requireValue(store);
        return store;
    }

    public final Stream getTertiary() {
        Stream stream = ((Hub)this.owner).stream;
        Hub.requireValue(stream);
        return stream;
    }
}
