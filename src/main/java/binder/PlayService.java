/*
 * A BaseProxy whose parcels from newParcel carry the binder.IPlayService interface token.
 */
package binder;

import android.os.IBinder;

public class PlayService extends BaseProxy {
   public static final String DESCRIPTOR = "binder.IPlayService";

   public PlayService(IBinder remote) {
      super(remote, DESCRIPTOR);
   }
}
