/*
 * Shows one notice on its own screen. start() packs the NoticeEntity into the launch intent under
 * the key "data". onCreate binds the views, reads the entity back by the same key and shows it,
 * and onDestroy releases the view bindings.
 */
package anda.travel.driver.module.notice;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.NoticeEntity;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public class NoticeDetailActivity extends BaseActivity {

    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    NoticeEntity notice;
    private Unbinder unbinder;

    public static void start(Context context, NoticeEntity notice) {
        Intent intent = new Intent(context, NoticeDetailActivity.class);
        // The key "data" must match the one onCreate reads back with getSerializableExtra.
        intent.putExtra("data", notice);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);
        // Binding must follow setContentView so that the head view and content text view already
        // exist in the layout.
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();

        // Relies on start() having stored the notice under "data"; showNotice calls getTitle on it
        // without a null check.
        notice = (NoticeEntity) intent.getSerializableExtra("data");
        showNotice(notice);
    }

    public void showNotice(NoticeEntity notice) {
        mHeadView.setTitle(notice.getTitle());
        String content = notice.getContent();
        // Fall back to the title when the notice has no content
        if (TextUtils.isEmpty(content)) {
            content = notice.getTitle();
        }
        mTvContent.setText(content);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
