/*
 * A client whose service proxy is a StatusService on the given binder.
 */
package binder;

import android.os.IBinder;

import client.BaseClient;

public class StatusClient extends BaseClient {
   public StatusClient(IBinder service) {
      super(new StatusService(service));
   }
}
