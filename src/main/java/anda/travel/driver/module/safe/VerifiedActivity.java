/*
 * Collects a driver's real-name data. Each ID card side is photographed through the OCR camera
 * screen and recognized by the OCR SDK, then kept both as an entity and as a JPEG base64 string;
 * name and ID number are prefilled from the front side and stay editable. The submit button is
 * enabled only when both sides were recognized, the ID number has at least 18 characters and the
 * name is not empty. Submitting sends all of this with the liveness image passed in by
 * FaceLivenessExpActivity, and a duplicate-ID error sends the user back to the liveness check.
 */
package anda.travel.driver.module.safe;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.common.CommonRepository;
import anda.travel.driver.data.entity.IDCardFanEntity;
import anda.travel.driver.data.entity.IDCardZhengEntity;
import anda.travel.driver.event.MessageEvent;
import anda.travel.driver.util.FilterUtils;
import anda.travel.network.RequestBean;
import anda.travel.network.RequestError;
import anda.travel.utils.PhoneUtil;
import anda.travel.utils.RxUtil;
import anda.travel.utils.file.FileUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.baidu.idl.face.platform.utils.BitmapUtils;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.bumptech.glide.Glide;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.subscriptions.CompositeSubscription;

/**
 * 实名认证页面
 */
public class VerifiedActivity extends BaseActivity {

    public static final int requestCode = 13;//实名认证请求码

    @Inject
    CommonRepository commonRepository;

    /**
     * Holds the verification request subscription so onDestroy can cancel it.
     */
    protected CompositeSubscription subscriptions = new CompositeSubscription();

    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.iv_verified_zheng)
    ImageView mIvVerifiedZheng;
    @BindView(R.id.rr_verified_zheng)
    RelativeLayout mRrVerifiedZheng;
    @BindView(R.id.iv_verified_fan)
    ImageView mIvVerifiedFan;
    @BindView(R.id.rr_verified_fan)
    RelativeLayout mRrVerifiedFan;
    @BindView(R.id.btn_verified)
    AppCompatButton mBtnVerified;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_id_number)
    EditText mEtIdNumber;

    @BindView(R.id.tv_zheng_ident_desc)
    TextView mTvZhengIdentDesc;
    @BindView(R.id.tv_fan_ident_desc)
    TextView mTvFanIdentDesc;

    //身份证正面反面图片存储文件
    private File frontImageFile;
    private File backImageFile;
    //身份证正面反面图片base64
    private String frontImageBase64;
    private String backImageBase64;

    /**
     * Request codes for the camera screen; onActivityResult switches on them to pick which stored
     * file to recognize.
     */
    private final int frontRequestCode = 11;//身份证正面照片请求码
    private final int backRequestCode = 12; //身份证国徽照片请求码

    //身份证正反数据实体
    private IDCardZhengEntity frontIdCardEntity;
    private IDCardFanEntity backIdCardEntity;


    /**
     * base64LivingBody is the face image from the liveness step and is submitted unchanged with
     * the card data.
     */
    public static void start(Context context, String mobile, String operateUuid, String base64LivingBody) {
        Intent intent = new Intent(context, VerifiedActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("operateUuid", operateUuid);
        intent.putExtra("base64LivingBody", base64LivingBody);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verified);
        ButterKnife.bind(this);
        // Injection must happen before any click can reach commonRepository; initOcr runs here so
        // token setup is under way before the first card photo is recognized.
        Application.getAppComponent().inject(this);
        initOcr();

        mEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same enabling rule as in the ID watcher and after OCR; for example, a
                // 17-character ID keeps the button disabled even with both sides recognized.
                mBtnVerified.setEnabled(frontIdCardEntity != null && backIdCardEntity != null &&
                        mEtIdNumber.getText().toString().length() >= 18 && !TextUtils.isEmpty(mEtName.getText().toString()));
            }
        });

        mEtIdNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = mEtIdNumber.getText().toString();
                // The filtered text replaces the input only when it differs; setText re-enters
                // this listener, and the equality check stops further writes once the text matches
                // its filtered form.
                String resultString = FilterUtils.filterIdNumber(content.toString());
                if (!content.equals(resultString)) {
                    mEtIdNumber.setText(resultString);
                    // Moves the cursor to the end, since setText would otherwise leave it at the
                    // start.
                    mEtIdNumber.setSelection(resultString.length());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBtnVerified.setEnabled(frontIdCardEntity != null && backIdCardEntity != null &&
                        mEtIdNumber.getText().toString().length() >= 18 && !TextUtils.isEmpty(mEtName.getText().toString()));
            }


        });

    }

    @OnClick({R.id.rr_verified_zheng, R.id.rr_verified_fan, R.id.btn_verified})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rr_verified_zheng://点击身份证正面图片
                // Each capture gets a new file named from Math.random(), such as "0.731…jpg"; the
                // camera writes the photo to outputFilePath, and contentType tells it which card
                // side is expected.
                frontImageFile = FileUtil.createFile(this, Math.random() + ".jpg");
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        frontImageFile.getAbsolutePath());
                intent.putExtra("contentType", "IDCardFront");
                startActivityForResult(intent, frontRequestCode);
                break;
            case R.id.rr_verified_fan://点击身份证反面图片
                backImageFile = FileUtil.createFile(this, Math.random() + ".jpg");
                Intent intent1 = new Intent(this, CameraActivity.class);
                intent1.putExtra("outputFilePath",
                        backImageFile.getAbsolutePath());
                intent1.putExtra("contentType", "IDCardBack");
                startActivityForResult(intent1, backRequestCode);
                break;
            case R.id.btn_verified:
                //获取参数(手机号、uuid、人脸图片base64)
                String mobile = getIntent().getStringExtra("mobile");
                // This local holds the operateUuid extra and shadows the static requestCode within
                // this case.
                String requestCode = getIntent().getStringExtra("operateUuid");
                String base64LivingBody = getIntent().getStringExtra("base64LivingBody");
                // frontIdCardEntity is non-null here because the button is enabled only after both
                // sides were recognized; the edited name and number overwrite whatever OCR found.
                frontIdCardEntity.setName(mEtName.getText().toString());
                frontIdCardEntity.setIdNumber(mEtIdNumber.getText().toString());
                //确认提交实名认证
                subscriptions.add(commonRepository.reqIDCardVerified(mobile, requestCode, frontImageBase64, backImageBase64,
                        base64LivingBody, frontIdCardEntity, backIdCardEntity)
                        .compose(RxUtil.applySchedulers())
                        .doOnSubscribe(()-> dismissLoading())
                        .doAfterTerminate(this::hideLoadingView)
                        .subscribe(bean -> onVerifySuccess(bean),
                                e -> onVerifyError(e)));
                break;
        }
    }

    private void dismissLoading(){
        showLoadingView(false);
    }

    /**
     * 实名认证请求成功回调
     */
    private void onVerifySuccess(RequestBean bean) {
        // EventBus subscribers are notified with event code 256 before the screen closes.
        EventBus.getDefault().post(new MessageEvent(256));
        finish();
    }

    /**
     * 实名认证请求失败回调
     */
    private void onVerifyError(Throwable e) {
        if (e instanceof RequestError) {
            RequestError error = (RequestError) e;
            // For a duplicate ID the message is taken to begin with the 8-character prefix
            // "该身份证号码已被", so substring(8, 19) takes the next 11 characters as the phone number
            // already using it, which is formatted before display.
            if (error.getMessage().contains("该身份证号码已被")) {
                String phoneNum = error.getMessage().substring(8, 19);
                String phoneNew = PhoneUtil.formatPhone(phoneNum);
                new SweetAlertDialog(this).setContentText("该身份证号码已被" + phoneNew + "用于注册司机账号")
                        .setTitleText("")
                        .setConfirmText("确定")
                        .setConfirmClickListener(sweetAlertDialog -> goToLivenessCheck(sweetAlertDialog))
                        .show();
            } else {
                // Other server errors show getMsg, while failures that are not RequestError show
                // getMessage.
                Toast.makeText(this, error.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this , e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 重走人脸核身
     */
    private void goToLivenessCheck(SweetAlertDialog sweetAlertDialog) {
        // Restarts the flow from the liveness check with the same mobile and operateUuid, closing
        // this screen so the user is not returned to it.
        String mobile = getIntent().getStringExtra("mobile");
        String operateUuid = getIntent().getStringExtra("operateUuid");
        FaceLivenessExpActivity.start(sweetAlertDialog.getContext(), mobile, operateUuid);
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case frontRequestCode://回调码为身份证正面请求码
                // A null data intent is treated as a cancelled capture; the file path was set when
                // the capture was launched in onViewClicked.
                if (data != null) {//获取图片成功，进行识别
                    recognizeIdCard("front", frontImageFile.getAbsolutePath());
                }
                break;
            case backRequestCode:  //回调码为身份证反面(国徽)请求码
                if (data != null) {//获取图片成功，进行识别
                    recognizeIdCard("back", backImageFile.getAbsolutePath());
                }
                break;

            default:
                break;
        }

    }

    /**
     * 初始化百度OCR的AccessToken
     */
    private void initOcr() {
        // Both callbacks are empty, so token success or failure is not shown to the user at this
        // point.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
            }

            @Override
            public void onError(OCRError ocrError) {
            }


        }, getApplicationContext());
    }

    /**
     * 进行照片识别
     * @param side 身份证正反面("front"/"back")
     * @param path 图片路径
     */
    private void recognizeIdCard(final String side, final String path) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(path));
        // 设置身份证正反面
        param.setIdCardSide(side);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {

            @Override
            public void onResult(IDCardResult result) {
                // A null result changes nothing, leaving entities, labels and the button state as
                // they were.
                if (result != null) {
                    if (side.equals("front")) {
                        // Each successful front recognition replaces the previous entity; missing
                        // fields become empty strings rather than null.
                        frontIdCardEntity = new IDCardZhengEntity(); //身份证正面数据存储
                        frontIdCardEntity.setAddress(result.getAddress() != null ? result.getAddress().toString() : "");
                        frontIdCardEntity.setBirthday(result.getBirthday() != null ? result.getBirthday().toString() : "");
                        frontIdCardEntity.setDirection(result.getDirection());
                        frontIdCardEntity.setEthnic(result.getEthnic() != null ? result.getEthnic().toString() : "");
                        frontIdCardEntity.setWordsResultNumber(result.getWordsResultNumber());
                        frontIdCardEntity.setGender(result.getGender() != null ? result.getGender().toString() : "");
                        frontImageBase64 = BitmapUtils.bitmapToJpegBase64(BitmapUtils.loadBitmapFromFile(path), 80);//获取身份证正面图像数据

                        Glide.with(VerifiedActivity.this)
                                .load(path)
                                .into(mIvVerifiedZheng);
                        // The entity is kept even when name or number is missing, so the button
                        // can still enable once the user types them in; when both are found,
                        // setText runs the watchers, which filter the number.
                        if (result.getName() == null || result.getName().toString().equals("") ||
                                result.getIdNumber() == null || result.getIdNumber().toString().equals("")) {
                            mTvZhengIdentDesc.setText("识别失败，请手动填写");
                        } else {
                            mEtName.setText(result.getName().toString());
                            mEtIdNumber.setText(result.getIdNumber().toString());
                            mTvZhengIdentDesc.setText("识别成功，请确认信息");
                        }
                    } else if (side.equals("back")) {
                        backIdCardEntity = new IDCardFanEntity();//身份证反面数据存储
                        backIdCardEntity.setExpiryDate(result.getExpiryDate() != null ? result.getExpiryDate().toString() : "");
                        backIdCardEntity.setSignDate(result.getSignDate() != null ? result.getSignDate().toString() : "");
                        backIdCardEntity.setIssueAuthority(result.getIssueAuthority() != null ? result.getIssueAuthority().toString() : "");
                        backImageBase64 = BitmapUtils.bitmapToJpegBase64(BitmapUtils.loadBitmapFromFile(path), 80);//获取身份证反面图像数据

                        Glide.with(VerifiedActivity.this)
                                .load(path)
                                .into(mIvVerifiedFan);
                        // The back side reports success whenever a result arrives, even if its
                        // fields came back empty.
                        mTvFanIdentDesc.setText("识别成功，请确认信息");
                    }

                    // Needed mainly for the back side, which changes no text field and so fires no
                    // watcher.
                    mBtnVerified.setEnabled(frontIdCardEntity != null && backIdCardEntity != null &&
                            mEtIdNumber.getText().toString().length() >= 18 && !TextUtils.isEmpty(mEtName.getText().toString()));

                }
            }

            @Override
            public void onError(OCRError error) {
                // On failure, any entity recognized earlier for that side is left in place.
                if (side.equals("front")) {
                    mTvZhengIdentDesc.setText("识别失败，请手动填写");
                } else if (side.equals("back")) {
                    mTvFanIdentDesc.setText("识别失败，请重新上传");
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending verification request so its callbacks do not run against a destroyed
        // activity.
        subscriptions.unsubscribe();
    }
}
