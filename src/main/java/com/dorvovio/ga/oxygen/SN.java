/*
 * Defines game tuning data as compile-time constants and static array tables, with no methods or
 * instance state. The arrays form groups of equal length. MONSTER_DATA, MONSTER_DATA_NAME,
 * MONSTER_SIZE and MONSTER_OPEN_TIME each have 43 rows, MONSTER_TROOP and MONSTER_TROOP_EX have
 * 242, BONUS_GAME_MONSTER_DATA, BONUS_MONSTER_SIZE and BONUS_GAME_MONSTER_NAME have 7, and
 * RAND_BOX_D and IMG_RANDBOX_IMG_SIZE have 63. Keeping each group the same length keeps one index
 * in range across all of its members. Java inlines primitive static final constants into the
 * classes that read them, so changing a value needs those classes recompiled. The final modifier
 * fixes only an array reference, so any code can overwrite an array's elements, and every reader
 * sees the change.
 */
package com.dorvovio.ga.oxygen;

/**
 * Declares no constructor, so Java supplies a public no-argument one; an instance adds nothing,
 * because every member is static.
 */
public class SN {

	/**
	 * Each SND_ value equals its numeric suffix. No constant is declared for 37, 42, 54, 57, 58 or
	 * 62, so code that names one of those fails to compile rather than getting a default.
	 */
	public static final int SND_0 = 0 ;
	public static final int SND_1 = 1 ;
	public static final int SND_2 = 2 ;
	public static final int SND_3 = 3 ;
	public static final int SND_4 = 4 ;
	public static final int SND_5 = 5 ;
	public static final int SND_6 = 6 ;
	public static final int SND_7 = 7 ;
	public static final int SND_8 = 8 ;
	public static final int SND_9 = 9 ;
	public static final int SND_10 = 10;
	public static final int SND_11 = 11;
	public static final int SND_12 = 12;
	public static final int SND_13 = 13;
	public static final int SND_14 = 14;
	public static final int SND_15 = 15;
	public static final int SND_16 = 16;
	public static final int SND_17 = 17;
	public static final int SND_18 = 18;
	public static final int SND_19 = 19;
	public static final int SND_20 = 20;
	public static final int SND_21 = 21;
	public static final int SND_22 = 22;
	public static final int SND_23 = 23;
	public static final int SND_24 = 24;
	public static final int SND_25 = 25;
	public static final int SND_26 = 26;
	public static final int SND_27 = 27;
	public static final int SND_28 = 28;
	public static final int SND_29 = 29;
	public static final int SND_30 = 30;
	public static final int SND_31 = 31;
	public static final int SND_32 = 32;
	public static final int SND_33 = 33;
	public static final int SND_34 = 34;
	public static final int SND_35 = 35;
	public static final int SND_36 = 36;
	public static final int SND_38 = 38;
	public static final int SND_39 = 39;
	public static final int SND_40 = 40;
	public static final int SND_41 = 41;
	public static final int SND_43 = 43;
	public static final int SND_44 = 44;
	public static final int SND_45 = 45;
	public static final int SND_46 = 46;
	public static final int SND_47 = 47;
	public static final int SND_48 = 48;
	public static final int SND_49 = 49;
	public static final int SND_50 = 50;
	public static final int SND_51 = 51;
	public static final int SND_52 = 52;
	public static final int SND_53 = 53;
	public static final int SND_55 = 55;
	public static final int SND_56 = 56;
	public static final int SND_59 = 59;
	public static final int SND_60 = 60;
	public static final int SND_61 = 61;
	public static final int SND_63 = 63;
	public static final int SND_64 = 64;
	public static final int SND_65 = 65;
	public static final int SND_66 = 66;
	public static final int SND_67 = 67;
	public static final int SND_68 = 68;
	public static final int SND_69 = 69;
	public static final int SND_70 = 70;
	public static final int SND_71 = 71;
	public static final int SND_72 = 72;
	public static final int SND_73 = 73;
	public static final int SND_74 = 74;
	public static final int SND_75 = 75;
	public static final int SND_76 = 76;
	
	
	/**
	 * These reuse 0 to 4, the same ints as SND_0 to SND_4, so after assignment an int comparison
	 * cannot tell SND_GAME_BGM_0 apart from SND_1.
	 */
	public static final int SND_MAIN_BGM_0 = 0;
	public static final int SND_GAME_BGM_0 = 1;
	public static final int SND_GAME_BGM_1 = 2;
	public static final int SND_GAME_BGM_2 = 3;
	public static final int SND_GAME_KAKAO_LOGO = 4;
	
	/**
	 * 15*60*1000 is evaluated in int as 900000 and then widened to long. Factors whose product
	 * passes Integer.MAX_VALUE (2147483647) would wrap before widening unless one operand is
	 * written as a long literal.
	 */
	public static final long NPC_HP_UP = 15*60*1000;
	/**
	 * 0.05f is the nearest float to 0.05, slightly above it, so comparing it for exact equality
	 * with the double 0.05 gives false.
	 */
	public static final float NPC_HP_UP_P = 0.05f;
	/**
	 * 4*60*1000 = 240000, an int product widened to long; NPC_HP_UP (900000) is 3.75 times this
	 * value.
	 */
	public static final long OND_DAY_TIMW = 4*60*1000;

	/**
	 * These per-index rates are separate literals from NPC_HP_UP_P (0.05f), so changing that
	 * constant leaves 0.04f and 0.03f here unchanged.
	 */
	public static final float NPC_23_HP_UP_P = 0.04f;
	public static final float NPC_24_HP_UP_P = 0.04f;
	
	
	public static final float NPC_8_HP_UP_P = 0.04f;
	public static final float NPC_7_HP_UP_P = 0.03f;
	
	public static final float NPC_10_HP_UP_P = 0.03f;
	
	public static final int SHARE_DAY = 24;

	/**
	 * Two rows, each an int pair.
	 */
	public static final int[][] STAGE_BG = {
			{0,12}, {47,48}
	};
	
	/**
	 * 17 rows of 13 floats, and column 0 equals the row's own index, so row n holds 0 through 16
	 * in order. Rows 2 and 14 carry -1 in column 4, the only negative values in the table. Whole
	 * numbers up to 16777216 (2^24) are exact in float, and the largest here, 600000, stays well
	 * below that.
	 */
	public static final float[][] SKILL_DATA = {
		{0, 5, 12, 60000, 8000, 0, 3, 0, 10, 1, 0, 20, 3,},
		{1, 21, 70, 90000, 8000, 3, 3, 0, 0, 3, 0, 30, 8,},
		{2, 0, 0, 250000, -1, 8, 3, 0, 0, 6, 0, 300, 0,},
		{3, 0, 50, 30, 300000, 1, 3, 4, 0, 100, 0, 0, 4,},
		{4, 7, 20, 80, 300000, 2, 1, 4, 0, 102, 0, 0, 4,},
		{5, 0, 8, 70, 150000, 4, 3, 2, 0, 101, 0, 0, 2,},
		{6, 14, 50, 130, 300000, 5, 1, 2, 0, 103, 0, 0, 5,},
		{7, 19, 80, 160, 300000, 6, 2, 2, 0, 104, 0, 0, 6,},
		{8, 29, 100, 200, 300000, 7, 3, 2, 0, 106, 0, 0, 8,},
		{9, 34, 200, 220, 400000, 7, 1, 1, 0, 107, 0, 0, 8,},
		{10, 0, 15, 40000, 8000, 7, 1, 0, 0, 0, 0, 10, 2,},
		{11, 11, 100, 80000, 12000, 7, 1, 0, 0, 2, 0, 25, 10,},
		{12, 31, 80, 95000, 8000, 7, 1, 0, 0, 4, 0, 35, 5,},
		{13, 0, 150, 180000, 8000, 7, 1, 0, 0, 5, 0, 200, 5,},
		{14, 24, 200, 20, -1, 8, 3, 5, 0, 105, 0, 0, 20,},
		{15, 39, 200, 250, 600000, 7, 3, 4, 0, 108, 0, 0, 8,},
		{16, 44, 150, 300, 600000, 7, 3, 4, 0, 109, 0, 0, 20,}
	
	};
	
	/**
	 * 7 rows of 16 columns, the same width as MONSTER_DATA rows. Column 0 equals the row index.
	 * The first entry 00 is an octal literal equal to 0, and a leading zero on a digit 8 or 9,
	 * such as 08, would not compile.
	 */
	public static final float[][] BONUS_GAME_MONSTER_DATA = {
		{00,1,600,600,600,5,0,40,1,0,0,0,0,1,1,1,},
		{1,1,1000,1000,1000,50,0,35,5,0,0,0,0,2,1,1,},
		{2,1,2000,2000,2000,200,0,30,10,0,0,0,0,3,1,1,},
		{3,1,600,600,600,30,0,40,50,0,0,0,0,4,1,1,},
		{4,1,1000,1000,1000,80,0,35,200,0,0,0,0,5,1,1,},
		{5,1,5000,10000,10000,40,0,35,20,0,0,0,0,2,1,1,},
		{6,1,3000,3000,3000,40,0,45,20,0,0,0,0,2,1,1,},
		
	};
	/**
	 * 7 width/height-style pairs, one per row of BONUS_GAME_MONSTER_DATA. Row 0 has a trailing
	 * comma inside the braces, which Java allows in array initializers and which adds no element.
	 */
	public static final float[][] BONUS_MONSTER_SIZE = {
		{27,27,},
		{48,46},
		{92,86},
		{57,49},
		{135,113},
		{36,31},
		{44,44},
	};
	/**
	 * 7 strings, matching the 7 rows of BONUS_GAME_MONSTER_DATA and BONUS_MONSTER_SIZE; a row
	 * added to one of the three needs a matching entry in the other two to keep a shared index in
	 * range.
	 */
	public static final String[] BONUS_GAME_MONSTER_NAME = {
		"\ufffd\ufffd\ufffd\ufffd",
		"\ufffd\ufffd\ufffd\ufffd\ufffd",
		"\ufffd\ufffd\ufffd\ufffd",
		"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd",
		"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd",
		"\u0238\ufffd\ufffd\ufffd\ufffd",
		"\ufffd\ufffd\ufffd\ufffd\u01ae",
	};
	
	public static final int BOUNS_GOLD_M = 3;
	public static final int BOUNS_GOLD_B = 8;
	public static final int LUNG_QUALITY_DF = 0;
	public static final int AIR_QUALITY_DF = 50;
	/**
	 * Float constants that rise strictly down the list, from 3000 to 300000. Each is a whole
	 * number below 2^24, so float stores it exactly.
	 */
	public static final float CHAR_LV_MAX_EXP_11_15  = 3000;
	public static final float CHAR_LV_MAX_EXP_16_20  = 6000;
	public static final float CHAR_LV_MAX_EXP_21_30  = 7000;
	public static final float CHAR_LV_MAX_EXP_31_40  = 8000;
	public static final float CHAR_LV_MAX_EXP_41_50  = 9000;
	public static final float CHAR_LV_MAX_EXP_51_60  = 10000;
	public static final float CHAR_LV_MAX_EXP_61_70  = 12000;
	public static final float CHAR_LV_MAX_EXP_71_80  = 15000;
	public static final float CHAR_LV_MAX_EXP_81_90  = 17000;
	public static final float CHAR_LV_MAX_EXP_91_95  = 20000;
	public static final float CHAR_LV_MAX_EXP_96  = 30000;
	public static final float CHAR_LV_MAX_EXP_97  = 50000;
	public static final float CHAR_LV_MAX_EXP_98  = 90000;
	public static final float CHAR_LV_MAX_EXP_99  = 300000;
	
	/**
	 * Values rise strictly down the list from 500 to 10000, and the final step, from 3000 to
	 * 10000, is by far the largest.
	 */
	public static final int CHAR_LV_UP_GOLD_1_4  = 500;
	public static final int CHAR_LV_UP_GOLD_5_7  = 600;
	public static final int CHAR_LV_UP_GOLD_8_9  = 650;
	public static final int CHAR_LV_UP_GOLD_10  = 700;
	public static final int CHAR_LV_UP_GOLD_11_15  = 800;
	public static final int CHAR_LV_UP_GOLD_16_20  = 900;
	public static final int CHAR_LV_UP_GOLD_21_30  = 1000;
	public static final int CHAR_LV_UP_GOLD_31_40  = 1100;
	public static final int CHAR_LV_UP_GOLD_41_50  = 1200;
	public static final int CHAR_LV_UP_GOLD_51_60  = 1300;
	public static final int CHAR_LV_UP_GOLD_61_70  = 1400;
	public static final int CHAR_LV_UP_GOLD_71_80  = 1500;
	public static final int CHAR_LV_UP_GOLD_81_90  = 1600;
	public static final int CHAR_LV_UP_GOLD_91_95  = 1800;
	public static final int CHAR_LV_UP_GOLD_96 = 2000;
	public static final int CHAR_LV_UP_GOLD_97 = 2500;
	public static final int CHAR_LV_UP_GOLD_98 = 3000;
	public static final int CHAR_LV_UP_GOLD_99 = 10000;
	
	/**
	 * Values rise strictly from 70 to 700 in the same suffix order as CHAR_LV_UP_GOLD_*, and each
	 * is below the matching CHAR_LV_UP_GOLD_* value (for example 70 against 500).
	 */
	public static final int CHAR_LV_UP_TRY_GOLD_1_4  = 70;
	public static final int CHAR_LV_UP_TRY_GOLD_5_7  = 80;
	public static final int CHAR_LV_UP_TRY_GOLD_8_9  = 90;
	public static final int CHAR_LV_UP_TRY_GOLD_10  = 100;
	public static final int CHAR_LV_UP_TRY_GOLD_11_15  = 110;
	public static final int CHAR_LV_UP_TRY_GOLD_16_20  = 120;
	public static final int CHAR_LV_UP_TRY_GOLD_21_30  = 130;
	public static final int CHAR_LV_UP_TRY_GOLD_31_40  = 140;
	public static final int CHAR_LV_UP_TRY_GOLD_41_50  = 150;
	public static final int CHAR_LV_UP_TRY_GOLD_51_60  = 160;
	public static final int CHAR_LV_UP_TRY_GOLD_61_70  = 170;
	public static final int CHAR_LV_UP_TRY_GOLD_71_80  = 180;
	public static final int CHAR_LV_UP_TRY_GOLD_81_90  = 200;
	public static final int CHAR_LV_UP_TRY_GOLD_91_95  = 220;
	public static final int CHAR_LV_UP_TRY_GOLD_96 = 300;
	public static final int CHAR_LV_UP_TRY_GOLD_97 = 400;
	public static final int CHAR_LV_UP_TRY_GOLD_98 = 500;
	public static final int CHAR_LV_UP_TRY_GOLD_99 = 700;
	
	/**
	 * Suffixes start at 2 rather than 1. Values rise strictly from 500 to 10000.
	 */
	public static final int SKILL_LV_UP_GOLD_2 = 500;
	public static final int SKILL_LV_UP_GOLD_3 = 600;
	public static final int SKILL_LV_UP_GOLD_4 = 700;
	public static final int SKILL_LV_UP_GOLD_5_6 = 800;
	public static final int SKILL_LV_UP_GOLD_7_8 = 900;
	public static final int SKILL_LV_UP_GOLD_9_10 = 1000;
	public static final int SKILL_LV_UP_GOLD_11_15 = 1100;
	public static final int SKILL_LV_UP_GOLD_16_20 = 1200;
	public static final int SKILL_LV_UP_GOLD_21_30 = 1300;
	public static final int SKILL_LV_UP_GOLD_31_40 = 1400;
	public static final int SKILL_LV_UP_GOLD_41_50 = 1500;
	public static final int SKILL_LV_UP_GOLD_51_60 = 1600;
	public static final int SKILL_LV_UP_GOLD_61_70 = 1700;
	public static final int SKILL_LV_UP_GOLD_71_80 = 1800;
	public static final int SKILL_LV_UP_GOLD_81_90 = 1900;
	public static final int SKILL_LV_UP_GOLD_91_95 = 2000;
	public static final int SKILL_LV_UP_GOLD_96 = 2200;
	public static final int SKILL_LV_UP_GOLD_97 = 2500;
	public static final int SKILL_LV_UP_GOLD_98 = 3000;
	public static final int SKILL_LV_UP_GOLD_99 = 10000;
	
	/**
	 * Values never fall down the list, but they do not rise strictly: SKILL_LV_UP_TRY_GOLD_3 and
	 * SKILL_LV_UP_TRY_GOLD_4 are both 90.
	 */
	public static final int SKILL_LV_UP_TRY_GOLD_2 = 80;
	public static final int SKILL_LV_UP_TRY_GOLD_3 = 90;
	public static final int SKILL_LV_UP_TRY_GOLD_4 = 90;
	public static final int SKILL_LV_UP_TRY_GOLD_5_6 = 100;
	public static final int SKILL_LV_UP_TRY_GOLD_7_8 = 110;
	public static final int SKILL_LV_UP_TRY_GOLD_9_10 = 130;
	public static final int SKILL_LV_UP_TRY_GOLD_11_15 = 140;
	public static final int SKILL_LV_UP_TRY_GOLD_16_20 = 150;
	public static final int SKILL_LV_UP_TRY_GOLD_21_30 = 160;
	public static final int SKILL_LV_UP_TRY_GOLD_31_40 = 170;
	public static final int SKILL_LV_UP_TRY_GOLD_41_50 = 180;
	public static final int SKILL_LV_UP_TRY_GOLD_51_60 = 200;
	public static final int SKILL_LV_UP_TRY_GOLD_61_70 = 210;
	public static final int SKILL_LV_UP_TRY_GOLD_71_80 = 220;
	public static final int SKILL_LV_UP_TRY_GOLD_81_90 = 250;
	public static final int SKILL_LV_UP_TRY_GOLD_91_95 = 300;
	public static final int SKILL_LV_UP_TRY_GOLD_96 = 350;
	public static final int SKILL_LV_UP_TRY_GOLD_97 = 400;
	public static final int SKILL_LV_UP_TRY_GOLD_98 = 500;
	public static final int SKILL_LV_UP_TRY_GOLD_99 = 700;
	
	public static final float BULLET_IMG_SIZE = 0.2f;
	public static final float BULLET_IMG_SIZE_0 = 0.5f;
	public static final int SKILL_11_DM = 30;
	public static final int STEAM_IRON_SPD = 20;
	public static final int STEAM_IRON_TIME = 3000;
	public static final int MORTAR_TIME = 3000;
	/**
	 * 15*1000 = 15000, an int product widened to long.
	 */
	public static final long STOP_AIR_M_TIME = 15*1000;
	
	/**
	 * 5000 + 2000 = 7000, widened to long on assignment.
	 */
	public static final long MONSTER_TROOP_DEL_TIME = 5 * 1000 + 2000;
	
	/**
	 * 70*100 = 7000, and GAME_100_5CHO_DEL below is 40*100 = 4000; both are int constant
	 * expressions folded at compile time.
	 */
	public static final int GAME_100_5CHO = 70*100;
	public static final int GAME_100_5CHO_DEL = 40*100;
	
	public static final int PLATRY_LV_UP_MONSTER_OPEN = 5;
	public static final int PLATRY_LV_UP_MONSTER_MAX_OPEN = 50;
	
	/**
	 * YOYO_SPD, STEAM_IRON_SPD and PLATRY_SPD are all 20 but are separate literals, so changing
	 * one leaves the others unchanged.
	 */
	public static final int YOYO_SPD = 20;
	
	public static final int PLATRY_LUNG = 100;
	public static final int PLATRY_ATT_MIN = 6;
	public static final int PLATRY_ATT_MAX = 10;
	public static final int PLATRY_SPD = 20;
	public static final int PLATRY_LV_UP_LUNG = 5;
	public static final int PLATRY_LV_UP_ATT = 1;
	public static final int PLATRY_LV_UP_SPD = 2;
	
	public static final int MONSTER_MOVE_6_SPD = 600;
	/**
	 * MONSTER_13_HP_MIN (15) is below MONSTER_13_HP_MAX (28).
	 */
	public static final int MONSTER_13_HP_MIN = 15;
	public static final int MONSTER_13_HP_MAX = 28;
	public static final int MONSTER_36_HP_1 = 300;
	public static final int MONSTER_36_HP_2 = 100;
	public static final int MONSTER_36_SPEED = 40;
	public static final int MONSTER_36_H_W = 35;
	public static final int MONSTER_36_H_H = 35;
	
	/**
	 * Two rows of four ints. Each value lies in 0 to 42, the row range of MONSTER_DATA.
	 */
	public static final int[][] MONSTER_OPEN = {
		{14,0,1,2},
		{15,3,4,5},
	};
	
	/**
	 * 43 rows of 6 floats. Column 0 often equals MONSTER_DATA column 2, but they are independent
	 * literals and some rows differ (row 31 has 13800000 here and 5400000 there), so editing one
	 * table does not update the other. In most rows columns 3 and 4 repeat column 1 and column 5
	 * repeats column 2. Row 42 breaks this, with 40000 in column 3. Rows 9, 32, 34, 35, 39 and 40
	 * are all zeros, matching the zeros in MONSTER_DATA columns 2 to 4 for those rows.
	 */
	public static final float[][] MONSTER_OPEN_TIME = {
		{100,800,1200,800,800,1200,},
		{10000,3000,5000,3000,3000,5000,},
		{30000,8000,10000,8000,8000,10000,},
		{480000,9000,12000,9000,9000,12000,},
		{120000,7000,10000,7000,7000,10000,},
		{360000,10000,13000,10000,10000,13000,},
		{720000,10000,14000,10000,10000,14000,},
		{6720000,100000,110000,100000,100000,110000,},
		{1500000,20000,30000,20000,20000,30000,},
		{0,0,0,0,0,0,},
		{10500000,160000,180000,160000,160000,180000,},
		{45000,2000,3000,2000,2000,3000,},
		{300000,6000,8000,6000,6000,8000,},
		{330000,40000,45000,40000,40000,45000,},
		{9000,4000,5000,4000,4000,5000,},
		{30000,30000,30000,30000,30000,30000,},
		{10000,12000,12000,12000,12000,12000,},
		{70000,2000,3000,2000,2000,3000,},
		{300000,45000,45000,45000,45000,45000,},
		{4500000,15000,18000,15000,15000,18000,},
		{2100000,14000,116000,14000,14000,11600,},
		{3600000,11000,13000,11000,11000,13000,},
		{4020000,12000,15000,12000,12000,15000,},
		{1800000,40000,50000,40000,40000,50000,},
		{1200000,70000,80000,70000,70000,80000,},
		{6000000,16000,20000,16000,16000,20000,},
		{3000000,60000,70000,60000,60000,70000,},
		{7200000,10000,15000,10000,10000,15000,},
		{7200000,10000,15000,10000,10000,15000,},
		{2700000,10000,15000,10000,10000,15000,},
		{11400000,12000,18000,12000,12000,18000,},
		{13800000,110000,130000,110000,110000,130000,},
		{0,0,0,0,0,0,},
		{8700000,10000,15000,10000,10000,15000,},
		{0,0,0,0,0,0,},
		{0,0,0,0,0,0,},
		{12000000,14000,18000,14000,14000,18000,},
		{11700000,14000,18000,14000,14000,18000,},
		{12600000,14000,18000,14000,14000,18000,},
		{0,0,0,0,0,0,},
		{0,0,0,0,0,0,},
		{100,1000,1300,1000,1000,1300,},
		{40000,25000,25000,40000,25000,25000,},
	};
	
	/**
	 * 43 rows of 16 floats, and column 0 equals the row index throughout. Column 1 is 0 or 1,
	 * column 6 is 0 in every row, and column 15 is 1 in every row. Column 14 is 1 except in row
	 * 41, and column 10 is 0 except 7000 in row 8. The largest value, 11700000, is below 2^24 and
	 * so stays exact in float, while row 13 holds 0.2f, a binary approximation.
	 */
	public static final float[][] MONSTER_DATA = {
		{0,0,100,1000,1300,40,0,14,1,5,0,0,0,1,1,1,},
		{1,0,10000,4000,5000,80,0,13,2,8,0,0,0,2,1,1,},
		{2,0,30000,8000,10000,150,0,10,3,10,0,0,0,3,1,1,},
		{3,0,480000,9000,12000,80,0,20,4,12,0,0,0,4,1,1,},
		{4,0,120000,7000,10000,90,0,10,5,12,0,0,0,5,1,1,},
		{5,0,360000,10000,13000,15,0,80,2,8,0,0,0,2,1,1,},
		{6,0,720000,10000,14000,60,0,10,2,8,0,0,0,2,1,1,},
		{7,0,6720000,100000,110000,3200,0,8,8,25,0,0,0,6,1,1,},
		{8,0,1500000,20000,30000,800,0,12,5,16,7000,0,0,5,1,1,},
		{9,0,0,0,0,30,0,10,2,5,0,0,0,1,1,1,},
		{10,0,10500000,160000,180000,4100,0,8,10,30,0,0,0,10,1,1,},
		{11,1,45000,2000,3000,25,0,25,1,5,0,0,0,1,1,1,},
		{12,1,300000,6000,8000,100,0,10,2,10,0,0,0,2,1,1,},
		{13,1,330000,40000,45000,16,0,10,0.2f,6,00,0,0,1,1,1,},
		{14,1,9000,4000,5000,5,0,15,1,0,0,0,0,0,1,1,},
		{15,1,30000,30000,30000,50,0,10,7,0,0,0,0,0,1,1,},
		{16,1,10000,12000,12000,30,0,35,20,0,0,0,0,0,1,1,},
		{17,1,70000,2000,3000,20,0,35,1,5,0,0,0,1,1,1,},
		{18,1,300000,45000,45000,40,0,45,20,0,0,0,0,0,1,1,},
		{19,1,4500000,15000,18000,40,0,12,5,15,0,0,0,15,1,1,},
		{20,0,2100000,14000,116000,130,0,60,3,10,0,0,0,10,1,1,},
		{21,0,3600000,11000,13000,250,0,30,5,12,0,0,0,2,1,1,},
		{22,0,4020000,12000,15000,300,0,30,5,12,0,0,0,2,1,1,},
		{23,0,1800000,40000,50000,1100,0,30,4,20,0,0,0,2,1,1,},
		{24,0,1200000,70000,80000,1400,0,13,8,20,0,0,0,2,1,1,},
		{25,0,6000000,14000,18000,500,0,13,5,12,0,0,0,2,1,1,},
		{26,1,3000000,55000,65000,90,0,80,5,12,0,0,0,2,1,1,},
		{27,0,7200000,10000,15000,800,0,15,3,12,0,0,0,2,1,1,},
		{28,0,7200000,10000,15000,600,0,20,3,12,0,0,0,2,1,1,},
		{29,0,2700000,10000,15000,250,0,10,4,12,0,0,0,2,1,1,},
		{30,0,11400000,12000,18000,500,0,10,6,17,0,0,0,2,1,1,},
		{31,1,5400000,110000,130000,1000,0,5,8,20,0,0,0,2,1,1,},
		{32,1,0,0,0,80,0,30,1,5,0,0,0,2,1,1,},
		{33,1,8700000,10000,15000,120,0,10,6,20,0,0,0,2,1,1,},
		{34,1,0,0,0,80,0,12,4,10,0,0,0,2,1,1,},
		{35,1,0,0,0,40,0,16,2,5,0,0,0,2,1,1,},
		{36,0,11700000,14000,18000,500,0,10,5,10,0,0,0,2,1,1,},
		{37,1,11700000,14000,18000,100,0,10,5,10,0,0,0,2,1,1,},
		{38,0,11700000,14000,18000,100,0,10,5,10,0,0,0,2,1,1,},
		{39,1,0,0,0,5000,0,10,5,10,0,0,0,2,1,1,},
		{40,0,0,0,0,300,0,10,5,10,0,0,0,2,1,1,},
		{41,0,100,1000,1300,40,0,10,1,5,0,0,0,1,0,1,},
		{42,1,40000,25000,25000,60,0,30,50,0,0,0,0,1,1,1,},
	};

	/**
	 * 43 strings, one per MONSTER_DATA row, so entry n lines up with MONSTER_DATA[n] and
	 * MONSTER_SIZE[n] by position.
	 */
	public static final String[] MONSTER_DATA_NAME = {
		"\ufffd\ufffd\ufffd\ufffd1",
		"\ufffd\u05fa\ufffd",
		"\ufffd\ufffd\ufffd",
		"\u0165\ufffd\ufffd",
		"\ufffd\ufffd\ufffd\ufffd",
		"\ufffd\ufffd(\ufffd\ufffd\ufffd\ufffd)",
		"\ufffd\ufffd\ufffd\ufffd",
		"\u0178\ufffd\ufffd\u017a1",
		"\ufffd\ufffd\ufffd\ufffd",
		"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd",
		"\u0178\ufffd\ufffd\u017a2",
		"\ufffd\ufffd\ufffd\ufffd1",
		"\ufffd\ufffd\ufffd\ufffd3",
		"\ufffd\ufffd\ufffd\u0138\ufffd\ufffd\ufffd1",
		"\ufffd\ufffd\ufffd\ufffd",
		"\u00f5\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd",
		"\u0238\ufffd\ufffd\ufffd\ufffd",
		"\ufffd\ufffd\ufffd\ufffd2",
		"\ufffd\ufffd\ufffd\ufffd\u01ae",
		"\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd",
		"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd",
		"\ufffd\ufffd\ufffd\ufffd",
		"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd",
		"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd",
		"\ufffd\ufffd\ufffd\ufffd\ufffd",
		"\ufffd\ufffd\ufffd\ufffd",
		"\ufffd\ufffd\ufffd\ufffd",
		"4\ufffd\ufffd",
		"\ufffd\u0674\ufffd",
		"\u01f3\ufffd\ufffd",
		"\ufffd\ufffd\ufffd\ufffd",
		"\ufffd\ufffd\ufffd\ufffd",
		"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd",
		"\ufffd\u0438\ufffd1",
		"\ufffd\u0438\ufffd2",
		"\ufffd\u0438\ufffd3",
		"\ufffd\u03be\ufffd",
		"\u0238\ufffd\ufffd\ufffd\u05f8\ufffd",
		"\ufffd\ufffd\ufffd\ufffd",
		"UFO",
		"UFO \ufffd\ufffd\ufffd\ufffd",
		"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd2 \ufffd\u2ebb",
		"\ufffd\ufffd\ufffd\u02bd\ufffd",
	};

	/**
	 * 43 pairs, ten per source line with three on the last, one per MONSTER_DATA row.
	 */
	public static final float[][] MONSTER_SIZE = {
		{37,33,},{38,38,},{39,58,},{46,34,},{45,48,},{43,27,},{38,36,},{109,109,},{58,60,},{22,27,},
		{167,167,},{33,27,},{57,33,},{24,24,},{27,27,},{68,55,},{36,31,},{33,27,},{44,44,},{22,22,},
		{43,48,},{47,49,},{49,59,},{93,56,},{79,91,},{54,42,},{50,37,},{35,35,},{46,82,},{56,69,},
		{50,50,},{103,67,},{33,22,},{44,52,},{35,41,},{26,32,},{40,29,},{45,45,},{20,222,},{132,92,},
		{60,63,},{37,33,},{62,62,},
	};

	/**
	 * 242 rows of five longs. Column 0 rises strictly from 80000 to 14100000, so a new row must be
	 * placed at its sorted position to keep that order. Column 1 stays within 0 to 42, the
	 * MONSTER_DATA row range. Column 3 never exceeds column 4 (for example 300 and 500, or 9000
	 * and 9000).
	 */
	public static final long[][] MONSTER_TROOP = {
		{80000,1,20,1500,1500,},{100000,11,15,300,500,},{140000,17,15,300,500,},{180000,4,30,1000,1200,},
		{210000,11,30,300,500,},{240000,1,20,1500,1500,},{370000,17,30,200,300,},{372000,5,30,300,500,},
		{420000,5,30,300,500,},{450000,11,40,200,300,},{480000,1,20,1000,1000,},{510000,5,30,300,500,},
		{512000,11,30,300,500,},{515000,17,40,300,500,},{518000,4,30,1000,1200,},{540000,3,20,1000,1000,},
		{600000,4,30,800,1200,},{780000,2,30,1000,1000,},{840000,17,40,200,300,},{842000,11,60,200,300,},
		{845000,5,40,300,500,},{850000,1,30,1000,1000,},{900000,6,40,500,1000,},{960000,4,50,800,1200,},
		{1020000,5,50,200,300,},{1080000,17,30,200,300,},{1140000,3,20,500,1000,},{1260000,6,40,500,1000,},
		{1320000,3,40,500,1000,},{1380000,5,60,200,300,},{1560000,2,40,1000,1000,},{1620000,8,8,9000,9000,},
		{1680000,4,60,800,1000,},{1740000,6,50,500,500,},{1860000,3,60,500,1000,},{1920000,8,10,9000,9000,},
		{1980000,5,60,200,300,},{2040000,2,40,1000,1000,},{2160000,20,20,1000,1000,},{2185000,4,60,800,1000,},
		{2190000,20,20,1000,1000,},{2192000,17,60,100,200,},{2220000,20,30,1000,1000,},{2252000,11,60,100,200,},
		{2255000,5,50,300,500,},{2258000,11,60,100,200,},{2340000,8,10,9000,9000,},{2400000,4,60,800,1000,},
		{2460000,5,60,200,300,},{2520000,6,50,500,500,},{2580000,3,60,500,1000,},{2582000,2,40,1000,1000,},
		{2584000,1,50,500,1000,},{2585000,8,10,9000,9000,},{2760000,29,40,1500,2000,},{2820000,3,60,500,1000,},
		{2880000,2,40,500,800,},{2940000,5,60,200,300,},{3060000,29,60,1500,2000,},{3180000,26,10,300,500,},
		{3240000,6,50,500,500,},{3300000,23,5,6000,6000,},{3360000,8,10,9000,9000,},{3420000,4,60,800,1000,},
		{3480000,23,8,9000,9000,},{3660000,2,60,800,800,},{3720000,21,60,1000,1000,},{3730000,5,70,100,100,},
		{3780000,5,70,100,100,},{3800000,20,30,1000,1000,},{3810000,21,60,1000,1000,},{3820000,26,20,300,500,},
		{3840000,20,50,1000,1000,},{3900000,29,60,1500,2000,},{3960000,29,60,1500,2000,},{4080000,22,40,700,1000,},
		{4140000,4,60,700,1000,},{4200000,29,60,1500,2000,},{4260000,2,50,800,800,},{4320000,6,50,500,500,},
		{4380000,8,12,6000,6000,},{4400000,23,10,6000,6000,},{4420000,29,60,1500,2000,},{4440000,26,20,500,500,},
		{4560000,21,60,1000,1000,},{4620000,5,70,100,100,},{4680000,3,60,500,800,},{4710000,21,60,1000,1000,},
		{4739000,4,60,700,1000,},{4740000,22,40,700,1000,},{4800000,2,70,800,800,},{4860000,23,10,6000,6000,},
		{5040000,22,40,700,1000,},{5100000,3,60,500,800,},{5160000,17,60,100,200,},{5220000,8,12,6000,6000,},
		{5280000,29,60,1500,2000,},{5340000,2,70,800,800,},{5520000,21,60,1000,1000,},{5580000,20,50,1000,1000,},
		{5640000,26,20,500,500,},{5700000,5,70,100,100,},{5760000,21,60,1000,1000,},{5820000,8,12,6000,6000,},
		{5880000,4,60,700,1000,},{5890000,22,60,700,1000,},{5900000,29,60,1500,2000,},{5910000,2,70,500,500,},
		{5940000,23,10,6000,6000,},{6060000,25,20,1000,1000,},{6120000,25,20,1000,1000,},{6180000,1,80,500,500,},
		{6240000,23,10,6000,6000,},{6250000,2,70,500,500,},{6300000,21,70,1000,1000,},{6360000,6,50,500,500,},
		{6420000,5,70,100,100,},{6480000,26,20,500,500,},{6600000,20,50,1000,1000,},{6780000,29,60,1500,2000,},
		{6840000,5,70,100,100,},{6900000,22,50,700,1000,},{6960000,3,60,500,800,},{7320000,27,30,2000,2000,},
		{7380000,23,10,5000,5000,},{7500000,21,60,1000,1000,},{8040000,28,20,1000,1000,},{8160000,8,12,6000,6000,},
		{8220000,5,70,100,100,},{8280000,29,60,1500,2000,},{8340000,25,30,1000,1000,},{8400000,22,50,700,1000,},
		{8520000,26,20,400,500,},{8580000,20,30,1000,1000,},{8760000,29,60,1500,2000,},{8880000,28,20,1000,1000,},
		{8940000,5,70,100,100,},{9000000,6,50,300,500,},{9120000,27,40,2000,2000,},{9180000,27,40,2000,2000,},
		{9240000,27,40,2000,2000,},{9250000,23,15,6000,6000,},{9360000,8,12,6000,6000,},{9420000,29,60,1500,2000,},
		{9480000,25,30,1000,1000,},{9540000,3,60,500,800,},{9600000,3,60,500,800,},{9660000,23,15,6000,6000,},
		{9720000,28,40,1000,1000,},{9780000,21,60,800,1000,},{9840000,4,50,700,1000,},{9900000,4,50,700,1000,},
		{9960000,22,50,700,1000,},{10020000,22,50,700,1000,},{10080000,21,60,800,1000,},{10140000,21,60,800,1000,},
		{10200000,20,30,500,1000,},{10320000,17,60,100,200,},{10380000,26,30,500,500,},{10560000,29,60,1500,2000,},
		{10620000,6,50,300,500,},{10680000,27,35,2000,2000,},{10740000,29,40,500,1000,},{10800000,5,60,100,100,},
		{10805000,21,60,800,1000,},{10810000,20,30,500,1000,},{10815000,26,20,400,500,},{10820000,4,50,500,800,},
		{10825000,22,50,700,1000,},{10860000,24,2,7000,7000,},{10873000,11,50,100,100,},{10875000,17,60,100,200,},
		{10878000,5,60,100,100,},{10880000,20,50,500,1000,},{10882000,21,60,800,1000,},{10920000,4,60,500,800,},
		{10980000,22,60,700,1000,},{11040000,8,12,6000,6000,},{11520000,30,30,1000,1000,},{11580000,25,40,1000,1000,},
		{11640000,29,60,1500,2000,},{11700000,8,12,5000,5000,},{11730000,27,50,2000,2000,},{11760000,30,50,1000,1000,},
		{11820000,28,40,1000,1000,},{11880000,24,6,7000,7000,},{11940000,5,60,100,100,},{12120000,36,10,1000,1500,},
		{12180000,30,50,1000,1000,},{12190000,21,60,800,1000,},{12210000,29,60,1500,2000,},{12240000,21,60,500,1000,},
		{12360000,22,60,700,1000,},{12420000,23,15,6000,6000,},{12480000,26,25,400,500,},{12540000,36,30,1000,1500,},
		{12660000,38,50,1000,1000,},{12720000,27,50,2000,2000,},{12780000,30,50,500,1000,},{12810000,21,60,500,1000,},
		{12820000,27,50,2000,2000,},{12900000,36,60,1000,1500,},{12960000,26,25,400,500,},{13040000,8,12,6000,6000,},
		{13042000,23,15,6000,6000,},{13045000,24,15,7000,7000,},{13048000,2,70,500,500,},{13050000,29,60,1500,2000,},
		{13052000,23,20,6000,6000,},{13080000,38,50,1000,1000,},{13200000,30,50,500,1000,},{13260000,29,60,1500,2000,},
		{13320000,22,60,500,800,},{13440000,20,40,500,1000,},{13445000,21,60,500,1000,},{13450000,5,60,100,100,},
		{13455000,26,30,300,500,},{13560000,36,40,1000,1500,},{13620000,38,50,1000,1000,},{13680000,38,50,1000,1000,},
		{13690000,25,40,1000,1000,},{13740000,30,50,1000,1000,},{13860000,31,6,7000,7000,},{13862000,7,5,15000,15000,},
		{13865000,23,15,6000,6000,},{13868000,29,60,1500,2000,},{13890000,21,60,800,1000,},{13900000,4,60,500,800,},
		{13902000,22,60,700,1000,},{13905000,30,50,1000,1000,},{13908000,36,50,1500,1500,},{13920000,26,30,300,500,},
		{13922000,20,40,500,1000,},{13925000,21,60,800,1000,},{13930000,30,80,1000,1000,},{13932000,4,60,500,800,},
		{13935000,22,60,700,1000,},{13950000,8,12,6000,6000,},{13980000,23,20,6000,6000,},{14000000,1,80,500,500,},
		{14040000,31,6,7000,7000,},{14100000,25,40,1000,1000,},
	};

	/**
	 * 242 entries, the same count as MONSTER_TROOP rows, so position n here pairs with
	 * MONSTER_TROOP[n] by index. Values run from 10 to 162 and are neither sorted nor unique: 12,
	 * 87 and 140 each appear more than once.
	 */
	public static final long[] MONSTER_TROOP_EX ={
		10, 11, 13, 14, 15, 16, 20, 21, 22, 23, 
		29, 25, 26, 27, 28, 30, 31, 34, 35, 36, 
		37, 38, 39, 40, 41, 42, 43, 45, 46, 47, 
		49, 50, 51, 52, 54, 55, 56, 57, 59, 60, 
		61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 
		71, 72, 73, 74, 76, 77, 78, 79, 81, 82, 
		83, 84, 85, 86, 87, 89, 90, 91, 92, 93, 
		94, 95, 96, 97, 98,100,101,102,103,104,
		105,106,107,108,110,111,112,113,114,115,
		116,117,119,120,121,122,123,124,126,127,
		128,129,130,131,132,133,134,135,136,138,
		139,140,73,12,69,74,75,76,77,79,
		80,81,82,84,85,86,89,90,91,79,
		92,93,94,95,97,98,99,100,101,102,
		103,73,104,97,105,106,107,108,109,110,
		111,112,113,114,115,116,117,12,126,119,
		120,121,122,123,124,125,126,127,128,128,
		12,12,75,125,116,127,128,132,130,105,
		131,132,133,137,134,128,75,136,137,138,
		131,138,139,140,141,142,144,145,146,147,
		148,149,150,132,140,128,12,131,140,151,
		152,153,154,155,156,157,158,159,160,161,
		105,162,87,87,140,153,156,127,154,152,
		159,158,155,156,152,127,154,132,140,12,
		87,105,
	};

	/**
	 * Three rows of nine floats, with column 0 equal to the row index; 00 is an octal literal
	 * equal to 0.
	 */
	public static final float[][] BONUS_DATA = {
		{00,1,8000,8000,10000,10,0,0,0},
		{1,1,30000,30000,30000,50,0,0,10},
		{2,1,10000,10000,10000,20,30,30,0},
		
	};
	
	/**
	 * 53 ints that never decrease. Indexes 0 to 7 hold 0, index 8 is the first nonzero value (30),
	 * and index 52 holds the last value, 130. The brackets after the name are the C-style array
	 * syntax Java accepts.
	 */
	public static final int POINT_MONSTER_DAY_GET[] = {
		0, 0, 0, 0, 0, 0, 0, 0, 30, 30,
		30, 40, 40, 50, 50, 60, 60, 60, 60, 60,
		65, 65, 65, 65, 65, 70, 70, 70, 70, 70,
		75, 75, 75, 75, 75, 80, 80, 80, 80, 80,
		100, 100, 100, 100, 100, 120, 120, 120, 120, 120,
		130, 130, 130, 
	};
	
	/**
	 * 17 pairs, in which rows 5 to 14 and row 16 are {0, 0} and only rows 0 to 4 and 15 hold
	 * nonzero sizes.
	 */
	public static final float[][] BULLET_SIZE = {
		{14, 10,},
		{26, 26,},
		{14, 21,},
		{20, 20,},
		{41, 20,},
		{0, 0,},
		{0, 0,},
		{0, 0,},
		{0, 0,},
		{0, 0,},
		{0, 0,},
		{0, 0,},
		{0, 0,},
		{0, 0,},
		{0, 0,},
		{20, 34,},
		{0, 0,},
	};
	
	/**
	 * Also 17 pairs. Rows 0, 1 and 15 match BULLET_SIZE exactly, rows 2 to 5 differ from it (row 5
	 * is {30, 30} here but {0, 0} there), and rows 6 to 14 and 16 are {0, 0} in both tables.
	 */
	public static final float[][] BULLET_SIZE1 = {
		{14, 10,},
		{26, 26,},
		{30, 30,},
		{17, 30,},
		{12, 12,},
		{30, 30,},
		{0, 0,},
		{0, 0,},
		{0, 0,},
		{0, 0,},
		{0, 0,},
		{0, 0,},
		{0, 0,},
		{0, 0,},
		{0, 0,},
		{20, 34,},
		{0, 0,},
	};
	
	/**
	 * Nine float entries rising strictly from 100 to 2700, separate from the named
	 * CHAR_LV_MAX_EXP_* constants above.
	 */
	public static final float CHAR_LV_MAX_EXP[] = {
		100, 300, 400, 600, 1000, 1200, 1700, 2200, 2700,
	};
	
	/**
	 * 12 int pairs. Column 0 rises strictly from 0 to 100. Column 1 never decreases, from 0 to
	 * 1000, and holds 980 in rows 8, 9 and 10.
	 */
	public static final int TRY_RAND[][] = {
		{0, 0,},
		{10, 10,},
		{20, 20,},
		{30, 30,},
		{40, 100,},
		{50, 200,},
		{60, 400,},
		{70, 600,},
		{80, 980,},
		{90, 980,},
		{95, 980,},
		{100, 1000,},
	};
	/**
	 * Three rows of 11 ints. Column 9 is the int product 60*1000 = 60000 and column 8 is 8000 in
	 * every row.
	 */
	public static final int DRONE_DATA[][] = {
		{0, 35, 500, 1000, 3, 0, 10, 1, 8000, 60*1000, 0,},
		{0, 48, 500, 500, 3, 50, 20, 5, 8000, 60*1000, 1,},
		{2, 53, 500, 500, 3, 90, 30, 10, 8000, 60*1000, 5,},
	};
	
	/**
	 * Five ints, the same count as the SUIT_DATA and SUIT_EYE rows.
	 */
	public static final int DRONE_UNIT_P[] = { 43, 48, 51, 49, 48, };
	/**
	 * Five rows of 11 ints. Row 0 is all zeros, columns 6 to 9 are zero in every row, and column
	 * 10 rises 0, 1, 5, 10, 15.
	 */
	public static final int SUIT_DATA[][] =  {
		{0, 0, 0, 0, 0, 0, 0,0,0,0,0,},
		{0, 15, 3, 2, 0, 50, 0,0,0,0,1,},
		{0, 20, 6, 3, 0, 90, 0,0,0,0,5,},
		{0, 20, 9, 5, 0, 150, 0,0,0,0,10,},
		{0, 30, 12, 5, 0, 300, 0,0,0,0,15,},
	};
	
	/**
	 * Five int pairs with column 0 fixed at 24; column 1 is 6 except in row 2, where it is 11.
	 */
	public static final int SUIT_EYE[][] =  {
		{24,6,},
		{24,6,},
		{24,11,},
		{24,6,},
		{24,6,},
	};
	/**
	 * 63 floats between 0.1 and 2.0, one per IMG_RANDBOX_IMG_SIZE row. Literals such as 0.1f are
	 * binary approximations, so products built from them may carry small rounding.
	 */
	public static final float RAND_BOX_D[] = {
		0.1f, 0.2f, 0.3f, 0.3f, 0.6f, 0.4f, 0.4f, 0.4f, 0.4f, 0.4f, 0.8f, 0.5f, 
		0.5f, 0.6f, 0.6f, 0.6f, 0.8f, 0.9f, 1.0f, 0.9f, 0.9f, 1.0f, 1.5f, 1.4f, 
		1.0f, 1.0f, 1.1f, 1.1f, 1.2f, 1.3f, 1.1f, 1.2f, 1.3f, 1.0f, 1.2f, 1.4f, 
		1.3f, 1.2f, 1.2f, 1.2f, 1.4f, 1.4f, 1.5f, 1.6f, 1.6f, 1.5f, 1.6f, 1.8f, 
		1.7f, 1.7f, 1.7f, 1.7f, 1.9f, 1.8f, 2.0f, 0.5f, 0.8f, 1.2f, 1.7f, 1.8f, 
		1.8f, 1.9f, 2.0f, 
	};
	/**
	 * Six rows of four ints. Row 5 repeats row 0, and column 0 equals column 2 in every row except
	 * row 2 (50 against 49).
	 */
	public static final int IMG_CHAR_2_IMG_SIZE[][] =  {
		{27,20,27,51,},
		{39,26,39,54,},
		{50,50,49,91,},
		{56,18,56,51,},
		{78,36,78,72,},
		{27,20,27,51,},
	};
	/**
	 * 63 int pairs, ten per source line for five lines, then six, then seven, matching the 63
	 * entries of RAND_BOX_D.
	 */
	public static final int IMG_RANDBOX_IMG_SIZE[][] =  {
		{8,8,},{79,106,},{53,31,},{17,12,},{36,46,},{94,100,},{62,62,},{53,53,},{61,29,},{43,27,},
		{133,32,},{31,31,},{30,46,},{74,46,},{61,55,},{69,64,},{85,42,},{48,43,},{37,52,},{57,72,},
		{55,51,},{83,42,},{118,55,},{91,64,},{80,33,},{80,30,},{145,66,},{112,89,},{68,16,},{35,36,},
		{65,30,},{92,39,},{56,56,},{64,63,},{55,54,},{155,121,},{76,34,},{48,35,},{135,68,},{59,21,},
		{133,41,},{57,62,},{45,38,},{91,27,},{77,111,},{45,92,},{98,77,},{237,269,},{153,60,},{235,155,},
		{104,70,},{62,30,},{108,97,},{128,99,},{118,118,},{55,39,},
		{97,60,},{64,54,},{87,55,},{127,52,},{132,52,},{90,57,},{131,158,},
	};
	
}
