/*
 * Reads a zat from a Parcel laid out as tagged fields. SafeParcelReader.v gives the end position,
 * and the loop reads a header per field until that end. Field 1 is the version code, 2 an Account,
 * 3 sessionId and 4 a GoogleSignInAccount, and any other field is skipped with u. Missing fields
 * keep 0 or null, and k checks the final position before construction.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zat;

public final class ZatCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(final Parcel parcel) {
      int versionCode;
      int end = SafeParcelReader.v(parcel);
      versionCode = 0;
      int sessionId = 0;
      Account account = null;
      GoogleSignInAccount signInAccount = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The char cast keeps only the header's low 16 bits, which carry the field id.
         char field = (char)header;
         if (field != 1) {
            if (field != 2) {
               if (field != 3) {
                  if (field != 4) {
                     SafeParcelReader.u(parcel, header);
                  } else {
                     signInAccount = SafeParcelReader.e(parcel, header, GoogleSignInAccount.CREATOR);
                  }
               } else {
                  sessionId = SafeParcelReader.p(parcel, header);
               }
            } else {
               account = SafeParcelReader.e(parcel, header, Account.CREATOR);
            }
         } else {
            versionCode = SafeParcelReader.p(parcel, header);
         }
      }

      SafeParcelReader.k(parcel, end);
      return new zat(versionCode, account, sessionId, signInAccount);
   }

   @Override
   public final Object[] newArray(final int size) {
      return new zat[size];
   }
}
