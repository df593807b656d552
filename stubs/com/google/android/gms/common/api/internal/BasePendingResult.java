// Stand-in for Play services' BasePendingResult: a result that forceFailureUnlessReady() fails with a status once.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

public class BasePendingResult {
   public Status status;

   public synchronized void forceFailureUnlessReady(Status status) {
      if (this.status == null) {
         this.status = status;
      }
   }
}
