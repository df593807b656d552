/*
 * Identifies a media period by its uid and window sequence number. copyWithPeriodUid builds a new
 * id that keeps the sequence number and swaps in another uid.
 */
package source;

public class PeriodId {
   public final Object periodUid;
   public final long windowSequenceNumber;

   public PeriodId(Object periodUid, long windowSequenceNumber) {
      this.periodUid = periodUid;
      this.windowSequenceNumber = windowSequenceNumber;
   }

   public PeriodId copyWithPeriodUid(Object newPeriodUid) {
      return new PeriodId(newPeriodUid, this.windowSequenceNumber);
   }
}
