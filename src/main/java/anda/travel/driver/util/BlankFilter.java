/*
 * Input filter that drops a typed single space; any other insertion, including longer text
 * containing spaces, is kept by returning null.
 */
package anda.travel.driver.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Description:屏蔽输入框中输入的空格
 */

public class BlankFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if(source.equals(" ")){
            return "";
        }
        return null;
    }
}
