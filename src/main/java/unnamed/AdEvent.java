/*
 * Lists three ad request outcomes; its constructor takes no arguments and does nothing.
 */
package unnamed;

public enum AdEvent {
	AD_REQUESTED, AD_LOADED, AD_LOAD_FAILED;
	AdEvent(){};	
}
