/*
 * A RequestData subtype that adds nothing, so it parcels as its text alone.
 */
package params;

import request.RequestData;

public class StartRequest extends RequestData {
   public StartRequest(String text) {
      super(text);
   }
}
