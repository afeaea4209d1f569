/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Changes nothing: it only takes its time, then tells its listener.
 */
public class DelayModifier extends EntityModifier {

	public DelayModifier(final float pDuration) {
		this(pDuration, null);
	}

	public DelayModifier(final float pDuration, final IEntityModifierListener pListener) {
		super(pDuration, pListener);
	}

	@Override
	protected void onProgress(final IEntity pItem, final float pPercentageDone) {
	}
}
