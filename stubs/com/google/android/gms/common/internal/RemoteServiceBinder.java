// Plain stand-in for the remote service process: checks the interface token, reads the callback
// binder and the request, and answers through the callback with the request's text upper-cased,
// or with failure status 8 when no request came.
package com.google.android.gms.common.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Locale;

public class RemoteServiceBinder extends Binder {
   private final String descriptor;

   public RemoteServiceBinder(String descriptor) {
      this.descriptor = descriptor;
   }

   @Override
   protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if (code > LAST_CALL_TRANSACTION) {
         return super.onTransact(code, data, reply, flags);
      }
      data.enforceInterface(this.descriptor);
      IBinder callback = data.readStrongBinder();
      String text = data.readInt() != 0 ? data.readString() : null;
      Parcel answer = Parcel.obtain();
      try {
         if (text == null) {
            answer.writeInt(8);
         } else {
            answer.writeInt(0);
            answer.writeString(text.toUpperCase(Locale.ROOT));
         }
         callback.transact(FIRST_CALL_TRANSACTION, answer, null, FLAG_ONEWAY);
      } finally {
         answer.recycle();
      }
      reply.writeNoException();
      return true;
   }
}
