/*
 * Abstract base that joins the handler contract with listener, callback and invocable roles,
 * adding no members.
 */
package unnamed;

public abstract class AbstractHandler implements HandlerContract, ContextFixUtil.Listener, ActionHost.Callback, Invocable {
}
