/*
 * Adds no members to BaseDispatchable; implementers satisfy only BaseDispatchable's contract.
 */
package unnamed;

public interface Dispatchable extends BaseDispatchable {
}
