/*
 * Marker interface that only gives Runnable a distinct type.
 */
package unnamed;

public interface Task extends Runnable {
}
