/*
 * Passes a request's outcome to its FontOwner. An error becomes a message that is reported with
 * the tag; data is passed on with the name and tag.
 */
package unnamed;

public final class ResponseHandler extends BaseObject {
	public final FontOwner owner;
	public final String name;
	public final String tag;

	public ResponseHandler(FontOwner owner, String name, String tag) {
		super(1);
		this.owner = owner;
		this.name = name;
		this.tag = tag;
	}

	@Override
	public final void handleResponse(RequestError error) {
		String message = FontOwner.errorMessage(error);
		this.owner.onFailure(message, this.tag);
	}

	@Override
	public final void handleData(Object obj) {
		// The cast throws ClassCastException if the data is not a ResultData.
		ResultData result = (ResultData) obj;
		this.owner.onResult(result, this.name, this.tag);
	}

}
