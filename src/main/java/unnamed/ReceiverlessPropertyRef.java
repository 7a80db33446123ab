package unnamed;

/**
 * Property reference without a receiver; reading it always fails.
 */
public final class ReceiverlessPropertyRef extends PropertyRef {
  public ReceiverlessPropertyRef(String oldName, String sourceFile) {
    super(CallableReferenceBase.NO_RECEIVER, PropertyOwner.class, oldName, sourceFile, 1);
  }

  @Override
  public final Object get(Object receiver) {
    reflected();
    // Throwing null raises a NullPointerException if reflected() ever returns normally.
    throw null;
  }
}
