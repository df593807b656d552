package barcode;

/** Told of each possible centre a finder remembers. */
public interface PointCallback {
   /**
    * AlignmentPatternFinder calls this only for a newly remembered centre, never for a confirmed
    * one.
    */
   void foundPossibleCenter(Point point);
}
