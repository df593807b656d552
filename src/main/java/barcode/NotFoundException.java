package barcode;

/** Thrown when an image holds nothing that can be found. */
public class NotFoundException extends Exception {
   /**
    * Returns a new exception on every call, never a shared one.
    */
   public static NotFoundException getInstance() {
      return new NotFoundException();
   }
}
