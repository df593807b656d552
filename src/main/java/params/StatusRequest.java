/*
 * A RequestData subtype that adds nothing, so it parcels as its text alone.
 */
package params;

import request.RequestData;

public class StatusRequest extends RequestData {
   public StatusRequest(String text) {
      super(text);
   }
}
