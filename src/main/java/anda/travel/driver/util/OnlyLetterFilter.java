/*
 * Input filter admitting only letters, underscores and hyphens.
 */
package anda.travel.driver.util;

import android.text.InputFilter;
import android.text.Spanned;

public class OnlyLetterFilter  implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            if (!Character.isLetter(source.charAt(i)) && !Character.toString(source.charAt(i)).equals("_") && !Character.toString(source.charAt(i)).equals("-")) {
                // One bad character discards the whole inserted range: pasting "ab1" inserts
                // nothing.
                return "";
            }
        }
        // Null keeps the source as typed.
        return null;
    }
}
