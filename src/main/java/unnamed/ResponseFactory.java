/*
 * Abstract factory that subclasses implement to supply the request, session, transport and codec
 * objects used for ad loading.
 */
package unnamed;

public abstract class ResponseFactory {

    public abstract BaseSdk createRequest(RequestContext method, RequestTarget target) ;

    public abstract AdRequestHandler getTransport();
    public abstract AdLoaderHandler getCodec();
    public abstract AdSession createSession(RequestContext method, NativeAdHolder holder) ;
}
