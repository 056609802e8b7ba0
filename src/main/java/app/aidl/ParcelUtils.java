/*
 * Helpers for hand-written Parcel code. They write an interface as its binder, reject parcels that
 * still hold unread bytes, and read an object written after a presence flag.
 */
package app.aidl;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelUtils {
    public static final int flags;

    static {
        ParcelUtils.class.getClassLoader();
        flags = 0;
    }

    public static void writeStrongInterface(Parcel parcel, IInterface iInterface) {
        if (iInterface == null) {
            // A null interface is still written, as a null binder, so the reader sees a slot in
            // the same place.
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder(iInterface.asBinder());
        }
    }

    public static void enforceNoDataAvail(Parcel parcel) {
        int dataAvail = parcel.dataAvail();
        // Any bytes left after reading mean the reader and writer disagree on the layout, so this
        // throws with the count of unread bytes.
        if (dataAvail > 0) {
            throw new BadParcelableException(com.mapbox.maps.plugin.annotation.generated.OutlineHelper.concat(dataAvail, "Parcel data not fully consumed, unread size: "));
        }
    }

    public static Parcelable readTypedObject(Parcel parcel, Parcelable.Creator creator) {
        // A leading int of 0 marks null; any other value means the object's own data follows.
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }
}
