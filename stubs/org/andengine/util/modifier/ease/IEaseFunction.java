/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.util.modifier.ease;

/**
 * An easing curve. The stand-in keeps them plain: every modifier runs at an even pace.
 */
public interface IEaseFunction {
}
