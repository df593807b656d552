package source;

/** Describes the media a load brings; passed through to listeners. */
public class LoadData {
}
