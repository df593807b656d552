/*
 * Receives a Serializable value on success, or a message and a HashMap of details.
 */
package result;

import java.io.Serializable;
import java.util.HashMap;

public interface ResultCallback {
   void onSuccess(Serializable value);

   void onError(String message, HashMap details);
}
