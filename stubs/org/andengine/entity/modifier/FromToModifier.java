/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Moves up to two values of the item from their start to their end over the duration, at an even pace
 * (the ease functions are kept plain).
 */
abstract class FromToModifier extends EntityModifier {

	private final float mFromA, mToA, mFromB, mToB;

	FromToModifier(final float pDuration, final float pFromA, final float pToA, final float pFromB, final float pToB,
			final IEntityModifierListener pListener) {
		super(pDuration, pListener);
		mFromA = pFromA;
		mToA = pToA;
		mFromB = pFromB;
		mToB = pToB;
	}

	@Override
	protected void onProgress(final IEntity pItem, final float pPercentageDone) {
		onSetValues(pItem, mFromA + (mToA - mFromA) * pPercentageDone, mFromB + (mToB - mFromB) * pPercentageDone);
	}

	protected abstract void onSetValues(IEntity pItem, float pValueA, float pValueB);
}
