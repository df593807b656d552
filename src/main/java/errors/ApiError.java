/*
 * An exception that carries a Status and puts its status code in the message.
 */
package errors;

import com.google.android.gms.common.api.Status;

public class ApiError extends Exception {
   public final Status status;

   public ApiError(Status status) {
      super("status " + status.statusCode);
      this.status = status;
   }
}
