/*
 * A client whose service proxy is a RemoteService on the given binder.
 */
package service;

import android.os.IBinder;

import client.BaseClient;

public class RemoteClient extends BaseClient {
   public RemoteClient(IBinder service) {
      super(new RemoteService(service));
   }
}
