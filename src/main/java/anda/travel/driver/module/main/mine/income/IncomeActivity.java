/*
 * Shows the income screen by inflating its layout, with no behaviour beyond the standard activity
 * lifecycle.
 */
package anda.travel.driver.module.main.mine.income;

import anda.travel.driver.R;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class IncomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income);
    }
}
