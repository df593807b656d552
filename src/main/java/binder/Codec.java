package binder;

import android.os.Parcel;
import android.os.Parcelable;

public class Codec {
   /** Writes 0 for an absent parcelable, else 1 and the parcelable. */
   public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
      // The reading side reads this int first to learn whether a parcelable follows.
      if (parcelable == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcelable.writeToParcel(parcel, 0);
      }
   }
}
