package track;

/** Gives tracks ids 0, 1, 2, ...; the format id is the track id as text. */
public class TrackIdGenerator {
   public int trackId;
   public String formatId;

   public void generateNewId() {
      // The first call gives 0, because formatId is null until then; each later call adds one.
      this.trackId = this.formatId == null ? 0 : this.trackId + 1;
      this.formatId = Integer.toString(this.trackId);
   }

   public void checkInitialized() {
      if (this.formatId == null) {
         throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
      }
   }
}
