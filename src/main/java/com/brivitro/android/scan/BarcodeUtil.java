package com.brivitro.android.scan;

public final class BarcodeUtil {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_EAN_13 = 1;
    public static final int TYPE_EAN_8 = 2;
    public static final int TYPE_UPC_A = 3;

    private BarcodeUtil() {}

    /**
     * The type of a barcode given as digits with a valid check digit, else TYPE_NONE.
     */
    public static int checkBarcodeType(String barcode) {
        if (barcode == null || !barcode.matches("\\d+") || !hasValidCheckDigit(barcode)) {
            return TYPE_NONE;
        }
        switch (barcode.length()) {
            case 13: return TYPE_EAN_13;
            case 8: return TYPE_EAN_8;
            case 12: return TYPE_UPC_A;
            default: return TYPE_NONE;
        }
    }

    /**
     * GS1 check digit: from the right, the digits before the check digit are weighted 3, 1, 3, ...
     */
    private static boolean hasValidCheckDigit(String digits) {
        int sum = 0;
        for (int i = digits.length() - 2, weight = 3; i >= 0; i--, weight = 4 - weight) {
            sum += (digits.charAt(i) - '0') * weight;
        }
        return (10 - sum % 10) % 10 == digits.charAt(digits.length() - 1) - '0';
    }
}
