package source;

/** Describes a load; passed through to listeners. */
public class LoadInfo {
}
