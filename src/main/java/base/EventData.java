package base;

/** The value a PlaybackListener gets. */
public class EventData {
}
