/*
 * Starts after the inherited face-liveness capture finishes, and every status is first passed to
 * the superclass. On an OK status with at least one image, it opens VerifiedActivity with the
 * "bestImage0" base64 image and the mobile and operateUuid extras this screen was started with,
 * then closes itself. Timeout statuses only show a toast.
 */
package anda.travel.driver.module.safe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;

import java.util.HashMap;

/**
 * 活体检测页面，检测成功后进入实名认证页面
 */
public class FaceLivenessExpActivity extends FaceLivenessActivity {

    /**
     * Both extras are read back in onLivenessCompletion and forwarded unchanged, so callers must
     * supply both here.
     */
    public static void start(Context context, String mobile, String operateUuid) {
        Intent intent = new Intent(context, FaceLivenessExpActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("operateUuid", operateUuid);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message,
                                     HashMap<String, String> base64ImageMap) {
        super.onLivenessCompletion(status, message, base64ImageMap);

        if (status == FaceStatusEnum.OK) {

            // An OK status can still arrive with an empty image map; that case is shown as a
            // failure instead of starting verification.
            if (base64ImageMap.size() > 0) {
                VerifiedActivity.start(this, getIntent().getStringExtra("mobile"),
                        getIntent().getStringExtra("operateUuid"), base64ImageMap.get("bestImage0"));

                finish();
            } else {
                showToast("活体检测失败，请重试！");
            }

        } else if (status == FaceStatusEnum.Error_DetectTimeout ||
                status == FaceStatusEnum.Error_LivenessTimeout ||
                status == FaceStatusEnum.Error_Timeout) {

            showToast("采集超时");

        }
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void finish() {
        super.finish();
    }
}
