/*
 * Each constructor call adds the new tracker to the shared static set, and a second add of the
 * same object leaves the set unchanged.
 */
package unnamed;

import java.util.HashSet;

public abstract class InstanceTracker {

  public static final HashSet<InstanceTracker> instances = new HashSet<>();

  public InstanceTracker() {
    instances.add(this);
  }

public static final class InstanceTrackerA extends InstanceTracker {}
public static final class InstanceTrackerB extends InstanceTracker {}

}
