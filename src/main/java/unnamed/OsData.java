/*
 * Immutable value describing a session's operating system: release, code name and a rooted flag.
 * The constructor rejects null strings. equals, hashCode and toString all use every field.
 */
package unnamed;

public final class OsData extends SessionData.OperatingSystem {
   public final String osRelease;
   public final String osCodeName;
   public final boolean rooted;
   public OsData(String osRelease, String osCodeName, boolean rooted) {
      // The release is checked before the code name, so when both are null the message names
      // osRelease.
      if (osRelease != null) {
         this.osRelease = osRelease;
         if (osCodeName != null) {
            this.osCodeName = osCodeName;
            this.rooted = rooted;
         } else {
            throw new NullPointerException("Null osCodeName");
         }
      } else {
         throw new NullPointerException("Null osRelease");
      }
   }

   @Override
   public final boolean isRooted() {
      return this.rooted;
   }

   @Override
   public final String getOsCodeName() {
      return this.osCodeName;
   }

   @Override
   public final String getOsRelease() {
      return this.osRelease;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         return true;
      } else if (other instanceof SessionData.OperatingSystem) {
         SessionData.OperatingSystem otherData = (SessionData.OperatingSystem)other;
         String otherRelease = otherData.getOsRelease();
         if (this.osRelease.equals(otherRelease) && this.osCodeName.equals(otherData.getOsCodeName()) && this.rooted == otherData.isRooted()) {
            return result;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Each field's hash is folded in with XOR and multiplication by 1000003. The flag maps to
      // 1231 or 1237, as in Boolean.hashCode.
      return ((this.osRelease.hashCode() ^ 1000003) * 1000003 ^ this.osCodeName.hashCode()) * 1000003 ^ (this.rooted ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      String release = this.osRelease;
      String codeName = this.osCodeName;
      boolean isRooted = this.rooted;
      StringBuilder builder = new StringBuilder();
      builder.append("OsData{osRelease=");
      builder.append(release);
      builder.append(", osCodeName=");
      builder.append(codeName);
      builder.append(", isRooted=");
      builder.append(isRooted);
      builder.append("}");
      return builder.toString();
   }
}
