/*
 * API payload that carries a serialized list of tag strings, null until assigned.
 */
package unnamed;

import java.util.List;

public final class StringListHolder2 implements ApiPayload {
	@SerializedField
	public List<String> tags;
}
