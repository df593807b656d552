package extras;

/** The value of an extra. */
public class ExtraValue {
}
