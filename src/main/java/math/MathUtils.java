/*
 * Euclidean distance between two points, with float inputs widened to double for the square root.
 */
package math;

public class MathUtils {
   public static float distance(float aX, float aY, float bX, float bY) {
      float xDiff = aX - bX;
      float yDiff = aY - bY;
      return (float)Math.sqrt(xDiff * xDiff + yDiff * yDiff);
   }
}
