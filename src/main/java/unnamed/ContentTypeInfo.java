package unnamed;

import java.util.List;

/**
 * An article's content type as its tags give it (ExpertContentBinding): expert content carries the
 * tag "~expert-content", special content "~special-content".
 */
public final class ContentTypeInfo {
    public final List<String> tags;

    public ContentTypeInfo(List<String> tags) {
        this.tags = tags;
    }

    public final boolean isExpert() {
        return tags != null && tags.contains("~expert-content");
    }

    public final boolean isSpecial() {
        return tags != null && tags.contains("~special-content");
    }
}
