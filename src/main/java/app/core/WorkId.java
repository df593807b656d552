package app.core;

import java.util.Objects;

/** Identifies one generation of a work spec; used as a map key, so equal ids must be equal. */
public class WorkId {
   public final String workSpecId;
   public final int generation;

   public WorkId(String workSpecId, int generation) {
      this.workSpecId = workSpecId;
      this.generation = generation;
   }

   @Override
   public boolean equals(Object other) {
      // Both fields take part; Objects.equals lets two null workSpecIds count as equal.
      return other instanceof WorkId && ((WorkId)other).generation == this.generation && Objects.equals(((WorkId)other).workSpecId, this.workSpecId);
   }

   @Override
   public int hashCode() {
      // Hashes the same two fields that equals compares, as HashMap keys require.
      return Objects.hash(this.workSpecId, this.generation);
   }
}
