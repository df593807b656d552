/*
 * A client whose service proxy is a PlayService on the given binder.
 */
package binder;

import android.os.IBinder;

import client.BaseClient;

public class PlayClient extends BaseClient {
   public PlayClient(IBinder service) {
      super(new PlayService(service));
   }
}
