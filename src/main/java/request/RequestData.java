package request;

import android.os.Parcel;
import android.os.Parcelable;

/** A request sent to a remote service; it travels as its text. */
public class RequestData implements Parcelable {
   public final String text;

   public RequestData(String text) {
      this.text = text;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Only the text is written and flags are ignored, so any subclass travels as its text alone.
      parcel.writeString(this.text);
   }
}
