/*
 * Form for adding a training record: course name, date, start time, stop time and duration. Views
 * are looked up by hand and the presenter is built directly with the app's UserRepository instead
 * of by Dagger injection. Saving checks that all five fields are filled, then hands them to the
 * presenter, which closes the page through closePage when the submission succeeds.
 */
package anda.travel.driver.module.information.drivertraining.newtraining;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.widget.dialog.custom.CustomLabelCombo;
import anda.travel.driver.widget.dialog.custom.CustomLabelEditView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

/**
 * 新增培训：课程、日期、起止时间、时长，提交后回到培训列表
 */
public class NewTrainingActivity extends BaseActivity implements NewTrainingContract.View {

    private CustomLabelEditView cle_training_name;
    private CustomLabelCombo clc_training_date;
    private CustomLabelCombo clc_training_start;
    private CustomLabelCombo clc_training_stop;
    private CustomLabelEditView cle_training_duration;
    private NewTrainingPresenter presenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, NewTrainingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_training);
        // Built by hand, so it exists only after onCreate; onDestroy relies on that.
        presenter = new NewTrainingPresenter(this, getAppComponent().getUserRepository());
        cle_training_name = (CustomLabelEditView) findViewById(R.id.cle_training_name);
        clc_training_date = (CustomLabelCombo) findViewById(R.id.clc_training_date);
        clc_training_start = (CustomLabelCombo) findViewById(R.id.clc_training_start);
        clc_training_stop = (CustomLabelCombo) findViewById(R.id.clc_training_stop);
        cle_training_duration = (CustomLabelEditView) findViewById(R.id.cle_training_duration);
        clc_training_date.setRelation(clc_training_date);
        clc_training_start.setRelation(clc_training_start);
        clc_training_stop.setRelation(clc_training_stop);
        // Limits the duration field to the "numberPoint" input type with a length of 4.
        cle_training_duration.setInputType("numberPoint", 4);
        findViewById(R.id.btn_save).setOnClickListener(this::onSave);
    }

    @Override
    protected void onDestroy() {
        // The presenter is torn down before the base activity, so its requests are cleared while
        // the view still exists.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void closePage() {
        finish();
    }

    private void onSave(View view) {
        // Ignores taps while the base activity reports a button cooldown, so a quick double tap
        // does not submit twice.
        if (isBtnBuffering()) {
            return;
        }
        String name = cle_training_name.getText().trim();
        String duration = cle_training_duration.getText().trim();
        String date = clc_training_date.getDisplayText();
        String start = clc_training_start.getDisplayText();
        String stop = clc_training_stop.getDisplayText();
        // All five values are required; the combo fields are checked by their displayed text, so
        // an unpicked date or time counts as empty.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(duration) || TextUtils.isEmpty(date)
                || TextUtils.isEmpty(start) || TextUtils.isEmpty(stop)) {
            toast("请补全信息再提交！");
            return;
        }
        // The argument order is name, date, start, stop, duration, which differs from the order in
        // which the fields were read above.
        presenter.submit(name, date, start, stop, duration);
    }
}
