/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.engine.options.resolutionpolicy;

/**
 * The render surface fills all the space that its layout gives it.
 */
public class FillResolutionPolicy {
}
