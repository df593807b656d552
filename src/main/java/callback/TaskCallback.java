/*
 * Completes one TaskSource from an incoming binder call. It reads an int status and then either
 * sets a string result or fails the source with an ApiError.
 */
package callback;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import errors.ApiError;

import tasks.TaskSource;

/**
 * The binder a remote service answers through: status code 0 and a result, or a failure code.
 */
public class TaskCallback extends Binder {
   private final TaskSource source;

   public TaskCallback(TaskSource source) {
      this.source = source;
   }

   @Override
   protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Only the first call code is answered here; every other code gets Binder's default
      // handling.
      if (code != FIRST_CALL_TRANSACTION) {
         return super.onTransact(code, data, reply, flags);
      }
      // The status int is read before the string, so the sender must write them in that order.
      int statusCode = data.readInt();
      if (statusCode == 0) {
         this.source.setResult(data.readString());
      } else {
         this.source.setException(new ApiError(new Status(statusCode)));
      }
      return true;
   }
}
