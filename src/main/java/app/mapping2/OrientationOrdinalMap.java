/*
 * Holds a lookup array, filled once when the class loads, that turns an ordinal of the enum behind
 * EnumOrdinals.values(9) into a switch case number.
 */
package app.mapping2;

import enums.EnumOrdinals;

public abstract class OrientationOrdinalMap {

    // Maps an ordinal to its 1-based switch case
    public static final int[] SWITCH_MAP;

    static {
        // The array's length follows that enum's value count, and any slot not written below stays
        // 0.
        int[] iArr = new int[EnumOrdinals.values(9).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused1) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            // Ordinal 6 takes case 3, so ordinals 2 to 5 shift to cases 4 to 7, and ordinals 7 and
            // 8 take cases 8 and 9.
            iArr[6] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[2] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[3] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[4] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[5] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[7] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[8] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        SWITCH_MAP = iArr;
    }
}
