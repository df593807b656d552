package manifest;

import java.util.List;

/**
 * copy takes a raw List, so the key type is not checked at compile time.
 */
public interface Manifest {
   /** A copy holding only the streams that the keys name. */
   Manifest copy(List streamKeys);
}
