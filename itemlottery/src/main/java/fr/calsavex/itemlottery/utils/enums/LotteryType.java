package fr.calsavex.itemlottery.utils.enums;

/**
 * The type is read from settings by its exact constant name, so renaming a constant breaks
 * existing config files.
 */
public enum LotteryType {

	/**
	 * One item per loop.
	 */
	NORMAL,

	/**
	 * One item per loop in a random slot.
	 */
	RANDOM,

	/**
	 * No more loops.
	 */
	INSTANT;

}
