/*
 * PlayerBase callback that adds a completion signal and a result delivery.
 */
package unnamed;

public interface ListenerCallback extends PlayerBase {

	void onFinished();

	void onResult(ResultPayload result);
}
