/*
 * Labelled text input whose label, required marker, hint and editability come from XML attributes.
 * Callers limit what can be typed in one of two ways. setInputType installs a character-class
 * filter plus a length cap. setLengthRange admits only integers that are in a range or can still
 * grow into it. Both call setFilters, which replaces the whole filter array, so whichever runs
 * last removes the other's filters.
 */
package anda.travel.driver.widget.dialog.custom;

import anda.travel.driver.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomLabelEditView extends RelativeLayout{
    private TextView labelView;
    private EditText editText;
    private Boolean enabled = true;

    /**
     * Each filter strips every character outside its allowed class from the inserted source, then
     * trims it. The returned text replaces what was typed: here, typing "ab中" inserts only "中".
     */
    InputFilter chineseOnlyFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String speChat = "[^\\u4E00-\\u9FA5]";//去掉所有的非汉字
            Pattern pat = Pattern.compile(speChat);
            Matcher matcher = pat.matcher(source);
            String rpl = matcher.replaceAll("");
            String result = rpl.trim();//去掉前后空格
            return result;
        }
    };

    /**
     * Keeps ASCII digits, ASCII letters and the CJK ideograph range.
     */
    InputFilter alnumChineseFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String speChat = "[^0-9a-zA-Z\\u4e00-\\u9fa5]";//去除：数字,英文，汉字之外的内容
            Pattern pat = Pattern.compile(speChat);
            Matcher matcher = pat.matcher(source);
            String rpl = matcher.replaceAll("");
            String result = rpl.trim();//去掉前后空格
            return  result;
        }
    };

    /**
     * Keeps ASCII digits and the CJK ideograph range.
     */
    InputFilter digitChineseFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String speChat = "[^0-9\\u4e00-\\u9fa5]";//只允许数字和汉字
            Pattern pat = Pattern.compile(speChat);
            Matcher matcher = pat.matcher(source);
            String rpl = matcher.replaceAll("");
            String result = rpl.trim();//去掉前后空格
            return  result;
        }
    };

    /**
     * Keeps ASCII digits and letters only.
     */
    InputFilter alnumFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            String speChat = "[^0-9a-zA-Z]";//之允许数字或字母
            Pattern pat = Pattern.compile(speChat);
            Matcher matcher = pat.matcher(source);
            String rpl = matcher.replaceAll("");
            String result = rpl.trim();//去掉前后空格

            return result;
        }
    };

    /**
     * Keeps ASCII digits only, so signs and decimal points are dropped.
     */
    InputFilter digitFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String speChat = "[^0-9]";//之允许数字
            Pattern pat = Pattern.compile(speChat);
            Matcher matcher = pat.matcher(source);
            String rpl = matcher.replaceAll("");
            String result = rpl.trim();//去掉前后空格
            return  result;
        }
    };

    public CustomLabelEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater =(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.lb_custom_label_editview, this);
        TextView must = (TextView)view.findViewById(R.id.tv_must);
        labelView = (TextView)view.findViewById(R.id.tv_label);
        editText = (EditText)view.findViewById(R.id.et_text);

        TypedArray typedArray =context.obtainStyledAttributes(attrs,R.styleable.clearEditText);
        String req = typedArray.getString(6);
        String label = typedArray.getString(2);
        String hint = typedArray.getString(4);
        // When false, the key listener is removed below so the keyboard cannot change the text;
        // disable() does the same later.
        enabled = typedArray.getBoolean(3, true);

        typedArray.recycle();


        // Unlike CustomLabelCombo, the marker shows whenever the attribute is set, whatever the
        // field holds.
        must.setText(req == null ? "" : req);
        if (label != null)
            labelView.setText(label);
        if (hint != null) {
            editText.setHint(hint);
            editText.setHintTextColor(getResources().getColor(R.color.gray_a3));
        }

        if(!enabled) {
            editText.setKeyListener(null);
        }

    }
    /**
     * Accepts an edit only if the resulting text parses as an int that is in [min, max], or that
     * could still reach the range by appending more digits. The bounds may be given in either
     * order.
     */
    public class InputFilterMinMax implements InputFilter {

        private int min;
        private int max;

        public InputFilterMinMax(int min, int max) {
            this.min = min;
            this.max = max;
        }

        /**
         * Integer.parseInt throws NumberFormatException here if either string is not an integer.
         */
        public InputFilterMinMax(String min, String max) {
            this.min = Integer.parseInt(min);
            this.max = Integer.parseInt(max);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // Rebuilds the text as it would read after the edit. With dest "5" and "0" typed
                // at the end, candidate is "50".
                String candidate = dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                int input = Integer.parseInt(candidate);
                // Returning null keeps the edit as typed. Example with range 10 to 500: "7" is
                // below 10 but can become 70 to 79, so it is allowed.
                if (isInRange(min, max, input) || canBecomeInRange(Math.min(min, max), Math.max(min, max), input))
                    return null;
            } catch (Exception nfe) { }
            // Unparseable text (empty, a lone sign, or beyond int range) and numbers that cannot
            // reach the range fall through here; returning "" drops the inserted characters.
            return "";
        }

        private boolean isInRange(int a, int b, int c) {
            return b > a ? c >= a && c <= b : c >= b && c <= a;
        }

        /**
         * Tries ever longer extensions of c, where from is c followed by zeros and to is c
         * followed by nines. For c=7 and range 10 to 500, the first pass gives 7..7, and the
         * second gives 70..79, which reaches 10. Zero and negative values fail the from > 0 test
         * at once. Using long keeps the multiplications from overflowing int.
         */
        private boolean canBecomeInRange(int lo, int hi, int c) {
            long from = c;
            long to = c;
            while (from > 0 && from <= hi) {
                if (to >= lo) return true;
                from *= 10;
                to = to * 10 + 9;
            }
            return false;
        }

    }

    public void disable() {
        this.enabled = false;
        editText.setKeyListener(null);
    }

    public String getText() {
        return  editText.getText().toString();
    }

    public void setText(String text) {
        if (text == null) {
            text = "";
        }
        editText.setText(text);
        // Moves the cursor to the end of the new text.
        editText.setSelection(editText.getText().length());
    }

    /**
     * An unrecognised type leaves the current filters as they are. "numberPoint" swaps the key
     * listener instead of the filters and ignores count, so any earlier filters stay in place.
     */
    public void setInputType(String inputType,int count){
        if(inputType.equals("onlyChiness")){
            editText.setFilters(new InputFilter[]{chineseOnlyFilter, new InputFilter.LengthFilter(count)});
        }else if(inputType.equals("numEng")){
            editText.setFilters(new InputFilter[]{alnumFilter, new InputFilter.LengthFilter(count)});
        }else if (inputType.equals("number")){
            editText.setFilters(new InputFilter[]{digitFilter, new InputFilter.LengthFilter(count)});
        }else if (inputType.equals("numberPoint")){
            editText.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        }else if(inputType.equals("CNE")){
            editText.setFilters(new InputFilter[]{alnumChineseFilter, new InputFilter.LengthFilter(count)});
        }else if(inputType.equals("CN")){
            editText.setFilters(new InputFilter[]{digitChineseFilter, new InputFilter.LengthFilter(count)});
        }
    }

    //限制数值输入
    public void setLengthRange(int min,int max){
        // Drops any length cap or character filter set earlier, because setFilters replaces the
        // whole array.
        editText.setFilters(new InputFilter[]{new InputFilterMinMax(min,max)});
    }

}
