/*
 * A BaseProxy whose parcels from newParcel carry the binder.IStatusService interface token.
 */
package binder;

import android.os.IBinder;

public class StatusService extends BaseProxy {
   public static final String DESCRIPTOR = "binder.IStatusService";

   public StatusService(IBinder remote) {
      super(remote, DESCRIPTOR);
   }
}
