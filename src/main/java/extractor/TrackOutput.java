/*
 * Accepts a Format through its single method.
 */
package extractor;

import base.Format;

public interface TrackOutput {
   void format(Format format);
}
