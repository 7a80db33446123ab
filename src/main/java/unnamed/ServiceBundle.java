/*
 * Holds a service source, handler and settings in final fields so they can be passed around
 * together.
 */
package unnamed;

public final class ServiceBundle {
    public final ServiceSource first;
    public final ServiceHandler second;
    public final ServiceSettings third;

    public ServiceBundle(ServiceSourceImpl first, ServiceHandler second, ServiceSettings third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
