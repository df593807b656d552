package service;

public class ParcelUtil {
   public static int marker;
}
