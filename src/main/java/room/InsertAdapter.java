/*
 * Writes one entity, given as an Object, to storage.
 */
package room;

public interface InsertAdapter {
   void insert(Object entity);
}
