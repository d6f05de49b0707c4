/*
 * Holds the GCM sender ID and the latest registration ID, which set_reg_ID stores and prints
 * before and after storing.
 */
package com.dorvovio.ga.oxygen;

public final class CommonUtilities {
	static final String SENDER_ID = "YOUR_GCM_SENDER_ID";
	static String reg_ID; 
	
	public static void set_reg_ID(String o_reg_ID)
	{
		System.out.println("regId 2 = " + o_reg_ID);
		reg_ID = o_reg_ID;
		System.out.println("regId 2 = " + reg_ID);
	}
}
