/*
 * Labelled field that shows a label, an optional required marker, a main text and an optional
 * icon, all configured from XML attributes. Tapping the label row opens, by select type, a list
 * popup or a date, time or date-time picker through UIToolkit. The chosen text is written through
 * setMianText to the combo passed to setRelation. setItems supplies parallel arrays of display
 * items and stored values: setValue maps a stored value to its display text, and getValueByText
 * maps a display text back to its value.
 */
package anda.travel.driver.widget.dialog.custom;

import anda.travel.driver.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CustomLabelCombo extends LinearLayout{
    private Context context;
    private TextView labelView;
    private TextView mainView;
    private ImageView iconView;
    /**
     * Parallel to items: values[i] is the stored value for the display text items[i], so both
     * arrays must have the same length.
     */
    private String[] values;
    private String[] items;
    private String value = null;
    private String displayText = null;
    private String selectType;
    private int comboColumns = 1;
    private RelativeLayout labelLayout;
    /**
     * Pickers opened by this combo write their result here, not into this combo, so leaving it
     * unset means every selection is dropped.
     */
    private CustomLabelCombo relation;
    private clickCallBack callBack;

    public interface clickCallBack{
        void onSelected(long timestamps);
    }

    public void setOnclickCallBAck(clickCallBack callBack){
        this.callBack = callBack;
    }

    public void setRelation(CustomLabelCombo combo){
        this.relation = combo;
    }

    public CustomLabelCombo(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.lb_custom_label_combo, this);

        TextView must = (TextView)findViewById(R.id.clc_must);
        labelView = (TextView)findViewById(R.id.clc_label);
        mainView = (TextView)findViewById(R.id.clc_main);
        iconView = (ImageView)findViewById(R.id.clc_icon);
        labelLayout = (RelativeLayout)findViewById(R.id.rl_custom_label);

        // Attributes are read by fixed index into the clearEditText styleable, so each index must
        // match that styleable's declared order.
        TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.clearEditText);
        boolean is_show_icon = a.getBoolean(8, false);
        String req = a.getString(6);
        String label = a.getString(2);
        value = a.getString(1);
        String hint = a.getString(4);
        String gravity = a.getString(9);
        String comCo = a.getString(0);
        String selectType = a.getString(7);
        // Both year bounds fall back to 1 when the attribute is absent and are handed to the
        // pickers unchanged.
        int minYear = a.getInt(11,1);
        int maxYear = a.getInt(10,1);

        a.recycle();

        // The marker text appears only when no initial value attribute was supplied.
        boolean isRequired = value == null;
        must.setText(req == null || !isRequired ? "" : req);
        labelView.setText(label == null ? "" : label);

        if (value == null && hint != null) {
            mainView.setHint(hint);
            mainView.setHintTextColor(getResources().getColor(R.color.gray_a3));
        }

        if (gravity != null) {
            if (gravity.equals("left"))
                mainView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            else if(gravity.equals("right"))
                mainView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            else
                mainView.setGravity(Gravity.CENTER);
        }

        if(is_show_icon)
            iconView.setVisibility(View.VISIBLE);
        else
            iconView.setVisibility(View.GONE);

        // A missing attribute falls back to list mode; a select type matching none of the four
        // branches makes a tap do nothing.
        this.selectType = selectType == null ? "selectData" : selectType;

        labelLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CustomLabelCombo.this.selectType.equals("selectData")) {
                    List<String> list = new ArrayList<>();
                    // List mode requires setItems to have been called first, since items is
                    // iterated here.
                    for (String it : items) {
                        list.add(it);
                    }
                    UIToolkit.showComboPopup(context, v, "请选择", list, relation);
                } else if(CustomLabelCombo.this.selectType.equals("time")){
                    UIToolkit.showTimePicker(context, relation, callBack, minYear, maxYear);
                } else if(CustomLabelCombo.this.selectType.equals("date")){
                    UIToolkit.showDatePicker(context, relation, minYear, maxYear);
                } else if(CustomLabelCombo.this.selectType.equals("dateAndTime")){
                    UIToolkit.showDateTimePicker(context, relation, minYear, maxYear);
                }
            }
        });


    }

    public void clearClickListener(){
        labelLayout.setOnClickListener(null);
    }

    public  void setMianText(String text){
        this.mainView.setText(text);
        this.displayText = text;
    }

    /**
     * Null or empty clears value, display text and shown text. Otherwise it scans values and, on a
     * match, shows the item at the same index: with values {"1","2"} and items {"Car","Van"},
     * setValue("2") shows "Van". With duplicates the last match wins. With no match, value is
     * still stored but the shown text and displayText keep their old contents.
     */
    public void setValue(String value) {

        if (TextUtils.isEmpty(value)) {
            this.value = null;
            this.displayText = null;
            mainView.setText("");
            return;
        }

        this.value = value;
        for(int i = 0; i < values.length; i++) {
            if (values[i].equals(value)) {
                this.displayText = items[i];
                mainView.setText(this.displayText);
            }
        }
    }

    public void hideIcon(){
        iconView.setVisibility(View.GONE);
    }

    public void showIcon(){
        iconView.setVisibility(View.VISIBLE);
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns the value paired with the first item equal to text, and also stores it as this
     * combo's value. No match, or empty text, returns null and leaves value unchanged.
     */
    public String getValueByText(String text) {

        if(TextUtils.isEmpty(text))
            return null;

        for(int i = 0; i < items.length; i++) {
            if (items[i].equals(text)) {
                value = values[i];
                return value;
            }
        }

        return null;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setItems(String[] items, String[] values, String value) {
        this.values = values;
        this.items = items;

        if (comboColumns == 0) {
            if (this.values.length > 12)
                comboColumns = 3;
            else if (this.values.length > 6)
                comboColumns = 2;
            else
                comboColumns = 1;
        }
        // The two-argument overload passes null here, which clears any current selection.
        setValue(value);
    }

    public void setItems(String[] items, String[] values) {
        setItems(items, values, null);
    }
}
