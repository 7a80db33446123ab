/*
 * Wraps a GeneratedMessageLite by passing it unchanged to the jx1 superclass constructor.
 */
package unnamed;

public final class ProtoMessageV2 extends jx1 {
  public ProtoMessageV2(GeneratedMessageLite message) {
    super(message);
  }
}
