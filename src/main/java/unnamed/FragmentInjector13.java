package unnamed;

/**
 * Injects ZekiyeChatFragment's fields; BaseInjectFragment casts its fragment component to this when its variant
 * is the ZekiyeChatFragment's. FragmentInjectorImpl does the work.
 */
public interface FragmentInjector13 {
    void injectChatFragment(ZekiyeChatFragment fragment);
}
