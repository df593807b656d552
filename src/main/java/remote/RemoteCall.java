/*
 * Invokes work on a BaseClient, given along with a result object.
 */
package remote;

import client.BaseClient;

public interface RemoteCall {
   void invokeService(BaseClient client, Object result);
}
