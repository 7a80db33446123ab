/*
 * Rebuilds a RegisterRequest from a safe-parcel by reading tagged fields up to the object's end
 * offset, then builds the request from the values found.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.u2f.api.common.RegisterRequest;

public final class RegisterRequestCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		// Reads the object header and returns the end offset. Fields absent from the parcel keep
		// their defaults of null or 0.
		int end = SafeParcelReader.validateObjectHeader(parcel);
		String firstString = null;
		String secondString = null;
		int versionCode = 0;
		byte[] data = null;
		// If a field id appears twice, the later value overwrites the earlier one.
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// the low 16 bits of the header hold the field id
			switch ((char) header) {
				case 1:
					versionCode = SafeParcelReader.readInt(parcel, header);
					break;
				case 2:
					firstString = SafeParcelReader.createString(parcel, header);
					break;
				case 3:
					data = SafeParcelReader.createByteArray(parcel, header);
					break;
				case 4:
					secondString = SafeParcelReader.createString(parcel, header);
					break;
				// Unknown ids are skipped by their encoded length instead of failing the read.
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
					break;
			}
		}
		// Fails if the read position does not land exactly on end.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new RegisterRequest(versionCode, firstString, secondString, data);
	}

	@Override
	public final Object[] newArray(int size) {
		// Typed as RegisterRequest so callers get an array of the right element type.
		return new RegisterRequest[size];
	}
}
