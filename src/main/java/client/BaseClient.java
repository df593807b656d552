/*
 * Holds one service proxy, fixed at construction, and hands it out.
 */
package client;

import binder.BaseProxy;

public class BaseClient {
   private final BaseProxy service;

   public BaseClient(BaseProxy service) {
      this.service = service;
   }

   public BaseProxy getService() {
      return this.service;
   }
}
