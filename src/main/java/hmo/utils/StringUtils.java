package hmo.utils;

public class StringUtils {

    /**
     * Splits a number's text into its digits, for example "128" gives {1, 2, 8}.
     */
    public static int[] stringToInts(String s) {
        int[] digits = new int[s.length()];
        for (int i = 0; i < s.length(); i++) {
            // Other characters fall outside 0-9: '-' gives -3. Empty text gives an empty array.
            digits[i] = s.charAt(i) - '0';
        }
        return digits;
    }
}
