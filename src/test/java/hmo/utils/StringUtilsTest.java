package hmo.utils;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;

/** The check-in screens draw counts one digit image per digit, indexing 10-entry arrays. */
public class StringUtilsTest {
    @Test
    public void splitsANumberIntoItsDigits() {
        assertArrayEquals(new int[] {1, 2, 8}, StringUtils.stringToInts("128"));
        assertArrayEquals(new int[] {9, 8, 7, 6, 5, 4, 3, 2, 1, 0}, StringUtils.stringToInts("9876543210"));
        // Zero gives one digit, not an empty array, so a count of 0 still draws one image.
        assertArrayEquals(new int[] {0}, StringUtils.stringToInts("0"));
    }
}
