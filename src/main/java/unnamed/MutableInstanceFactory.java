/*
 * Gives a new mutable instance of the given protobuf-lite message's own type.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class MutableInstanceFactory implements Gs0 {
   @Override
   public final GeneratedMessageLite a(com.google.protobuf.F message) {
      return ((GeneratedMessageLite)message).newMutableInstance();
   }
}
