/*
 * A BaseProxy whose parcels from newParcel carry the service.IRemoteService interface token.
 */
package service;

import android.os.IBinder;

import binder.BaseProxy;

public class RemoteService extends BaseProxy {
   public static final String DESCRIPTOR = "service.IRemoteService";

   public RemoteService(IBinder remote) {
      super(remote, DESCRIPTOR);
   }
}
