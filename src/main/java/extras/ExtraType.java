package extras;

/** The kind of extra; its class is the key the extra is stored under. */
public class ExtraType {
}
