/*
 * Loads an object for a Uri from the given stream; reading may throw IOException.
 */
package loader;

import android.net.Uri;

import java.io.IOException;

import stream.SourceInputStream;

public interface ResourceLoader {
   Object loadResource(Uri uri, SourceInputStream inputStream) throws IOException;
}
