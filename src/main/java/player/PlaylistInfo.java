package player;

public class PlaylistInfo {
   public static int marker;
}
