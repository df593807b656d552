package stream;

import java.io.InputStream;

/** The stream a resource is loaded from. */
public abstract class SourceInputStream extends InputStream {
}
