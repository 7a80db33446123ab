/*
 * Combines the ValueSource2 base with the FlowValue interface and adds no members of its own.
 */
package unnamed;

public abstract class AbstractFlowValue<T> extends ValueSource2<T> implements FlowValue<T> {
}
