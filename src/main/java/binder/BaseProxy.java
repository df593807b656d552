package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of a remote service interface: parcels carry the interface token first. */
public class BaseProxy {
   public final IBinder remote;
   private final String descriptor;

   public BaseProxy(IBinder remote, String descriptor) {
      this.remote = remote;
      this.descriptor = descriptor;
   }

   public Parcel newParcel() {
      Parcel data = Parcel.obtain();
      // The remote side checks this token first, so every request parcel must start with it.
      data.writeInterfaceToken(this.descriptor);
      return data;
   }

   public Parcel obtainData() {
      return this.newParcel();
   }

   /** A two-way call; what the remote side threw is rethrown here, and both parcels are recycled. */
   public void transact(Parcel data, int code) throws RemoteException {
      Parcel reply = Parcel.obtain();
      try {
         // Flags 0 make this a two-way call that waits for the reply.
         this.remote.transact(code, data, reply, 0);
         reply.readException();
      } finally {
         // data is recycled here as well, so the caller must not touch it after transact.
         data.recycle();
         reply.recycle();
      }
   }
}
