/*
 * Holds the string keys under which values are stored, so the code that writes them and the code
 * that reads them use one spelling. Hours map one to one onto 24-hour numbers that run from 1 to
 * 24: the 10 PM checkbox writes alertslot22a, and the 12 AM checkbox writes alertslot24a. The
 * class is final and holds only constants.
 */
package com.jalnofen.livewidgetlite;

/**
 * Keys of the values kept in the default shared preferences. alertSlotNKey marks that hour N has
 * already been spoken; alertSlotNaKey marks that the user wants hour N spoken.
 */
final class PreferenceKeys {

	/**
	 * The stored string is what counts; renaming one strands any value already saved under the old
	 * string.
	 */
	static final String usernameKey = "username";
	static final String ramAlertTimeKey = "ramalerttime";
	static final String ramAlert80Key = "ramalert80";
	static final String ramAlert85Key = "ramalert85";
	static final String ramAlert90Key = "ramalert90";
	/**
	 * Holds a single hour per click from the morning radio buttons, such as 4, 5, 8 or 9; a later
	 * click overwrites an earlier one.
	 */
	static final String morningAlertTimeKey = "morningalerttime";
	static final String alertKey = "alert";
	static final String alertPreKey = "alertpre";
	static final String alertAllKey = "alertall";
	/**
	 * These keys without the a suffix, 1 to 24, are separate entries from the a-suffixed set
	 * below; the two sets share no name.
	 */
	static final String alertSlot1Key = "alertslot1";
	static final String alertSlot2Key = "alertslot2";
	static final String alertSlot3Key = "alertslot3";
	static final String alertSlot4Key = "alertslot4";
	static final String alertSlot5Key = "alertslot5";
	static final String alertSlot6Key = "alertslot6";
	static final String alertSlot7Key = "alertslot7";
	static final String alertSlot8Key = "alertslot8";
	static final String alertSlot9Key = "alertslot9";
	static final String alertSlot10Key = "alertslot10";
	static final String alertSlot11Key = "alertslot11";
	static final String alertSlot12Key = "alertslot12";
	static final String alertSlot13Key = "alertslot13";
	static final String alertSlot14Key = "alertslot14";
	static final String alertSlot15Key = "alertslot15";
	static final String alertSlot16Key = "alertslot16";
	static final String alertSlot17Key = "alertslot17";
	static final String alertSlot18Key = "alertslot18";
	static final String alertSlot19Key = "alertslot19";
	static final String alertSlot20Key = "alertslot20";
	static final String alertSlot21Key = "alertslot21";
	static final String alertSlot22Key = "alertslot22";
	static final String alertSlot23Key = "alertslot23";
	static final String alertSlot24Key = "alertslot24";
	/**
	 * The hour checkboxes write 1 when ticked and 0 when cleared here; for example, 3 PM writes
	 * slot 15, since 3 + 12 = 15.
	 */
	static final String alertSlot1aKey = "alertslot1a";
	static final String alertSlot2aKey = "alertslot2a";
	static final String alertSlot3aKey = "alertslot3a";
	static final String alertSlot4aKey = "alertslot4a";
	static final String alertSlot5aKey = "alertslot5a";
	static final String alertSlot6aKey = "alertslot6a";
	static final String alertSlot7aKey = "alertslot7a";
	static final String alertSlot8aKey = "alertslot8a";
	static final String alertSlot9aKey = "alertslot9a";
	static final String alertSlot10aKey = "alertslot10a";
	static final String alertSlot11aKey = "alertslot11a";
	static final String alertSlot12aKey = "alertslot12a";
	static final String alertSlot13aKey = "alertslot13a";
	static final String alertSlot14aKey = "alertslot14a";
	static final String alertSlot15aKey = "alertslot15a";
	static final String alertSlot16aKey = "alertslot16a";
	static final String alertSlot17aKey = "alertslot17a";
	static final String alertSlot18aKey = "alertslot18a";
	static final String alertSlot19aKey = "alertslot19a";
	static final String alertSlot20aKey = "alertslot20a";
	static final String alertSlot21aKey = "alertslot21a";
	static final String alertSlot22aKey = "alertslot22a";
	static final String alertSlot23aKey = "alertslot23a";
	/**
	 * Midnight is slot 24, not 0: Hour12AmClickListener writes here, while Hour12PmClickListener
	 * writes slot 12.
	 */
	static final String alertSlot24aKey = "alertslot24a";
}
