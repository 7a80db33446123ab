/*
 * A PlayerBase that also hands out a payload object through getPayload.
 */
package unnamed;

public interface PayloadSource extends PlayerBase {
    Object getPayload();
}
