/*
 * Rebuilds a WakeLockEvent from a safe parcel: it finds the end from the object header, reads each
 * field by the id in its header into a local named for that id, then calls the constructor. Ids 1,
 * 2, 4 to 6, 8 and 10 to 18 are read; 3, 7, 9 and unknown ids are skipped, and absent fields keep
 * 0, 0.0f, false or null. newArray makes typed arrays for the Parcelable framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.ArrayList;

public final class WakeLockEventCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String stringField4 = null;
        int intField5 = 0;
        String stringField17 = null;
        String stringField12 = null;
        ArrayList<String> listField6 = null;
        String stringField10 = null;
        String stringField13 = null;
        float floatField15 = 0.0f;
        int intField14 = 0;
        boolean booleanField18 = false;
        long longField2 = 0;
        long longField16 = 0;
        long longField8 = 0;
        int intField11 = 0;
        int intField1 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits, which are the field id; the whole header int
            // goes to the reader, which uses it to find the field's size.
            switch ((char) readInt) {
                case 1:
                    intField1 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    longField2 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                // Id 3 shares the default branch, so it is skipped just like ids 7 and 9 and any
                // unknown id.
                case 3:
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    intField5 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    listField6 = SafeParcelReader.createStringList(parcel, readInt);
                    break;
                case 8:
                    longField8 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 10:
                    stringField10 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 11:
                    intField11 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 12:
                    stringField12 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 13:
                    stringField13 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 14:
                    intField14 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 15:
                    floatField15 = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 16:
                    longField16 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 17:
                    stringField17 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 18:
                    booleanField18 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
            }
        }
        // Checks that the read position ends exactly at the end the header gave.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor order is not id order: the third argument is field 11, and field 8 comes
        // eighth, right after field 12.
        return new WakeLockEvent(intField1, longField2, intField11, stringField4, intField5, listField6, stringField12, longField8, intField14, stringField10, stringField13, floatField15, longField16, stringField17, booleanField18);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new WakeLockEvent[i];
    }
}
