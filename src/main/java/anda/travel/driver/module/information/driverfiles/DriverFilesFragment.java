/*
 * Shows and edits a driver's profile: identity card, driving licence, ride-hailing transport
 * certificate, fleet, marital status, education and contract fields, plus three document photos.
 * onAttach injects the presenter. onCreateView binds the views, asks the presenter to load data
 * and configures the fields, and showDriverInfo fills them from an entity. Picking a photo goes
 * through the shared photoTarget value: a tap records the slot, the selector dialog opens the
 * album or camera, onPhotoResult turns the result into a file path, and showPhoto stores that path
 * for the slot. submitForm checks three date ranges, collects every field into one map and passes
 * it, with any newly chosen photo paths, to presenter.uploadFiles.
 */
package anda.travel.driver.module.information.driverfiles;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.data.entity.DriverInformationEntity;
import anda.travel.driver.module.information.driverfiles.dagger.DaggerDriverFilesComponent;
import anda.travel.driver.module.information.driverfiles.dagger.DriverFilesModule;
import anda.travel.driver.util.DateFormatUtils;
import anda.travel.driver.util.PhotoSelectorDialog;
import anda.travel.driver.widget.dialog.custom.CustomLabelCombo;
import anda.travel.driver.widget.dialog.custom.CustomLabelEditView;
import anda.travel.utils.DateUtil;
import anda.travel.utils.Logger;
import anda.travel.utils.TypeUtil;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * @desc 司机档案
 */
public class DriverFilesFragment extends BaseFragment implements DriverFilesContract.View  {

    /**
     * Set during onAttach by the Dagger component. onCreateView calls loadData on it and
     * submitForm calls uploadFiles, so both depend on onAttach having run first.
     */
    @Inject
    DriverFilesPresenter presenter;
    /**
     * The combos hold a display text set through setMianText or setValue, and submitForm reads
     * them back through getDisplayText.
     */
    @BindView(R.id.clc_driver_phone)
    CustomLabelCombo clc_driver_phone;
    @BindView(R.id.clc_driver_name)
    CustomLabelCombo clc_driver_name;
    @BindView(R.id.clc_cooperate_type)
    CustomLabelCombo clc_cooperate_type;
    @BindView(R.id.clc_replace_driver)
    CustomLabelCombo clc_replace_driver;
    @BindView(R.id.clc_idcard_no)
    CustomLabelCombo clc_idcard_no;
    @BindView(R.id.clc_male)
    CustomLabelCombo clc_male; //性别
    @BindView(R.id.clc_id_nation)
    CustomLabelCombo clc_id_nation; //民族
    @BindView(R.id.clc_birthday)
    CustomLabelCombo clc_birthday; //出生日期
    @BindView(R.id.cle_id_address)
    CustomLabelEditView cle_id_address; //身份证地址
    @BindView(R.id.cle_id_issuing_authority)
    CustomLabelEditView cle_id_issuing_authority; //签发机关
    @BindView(R.id.clc_licence_no)
    CustomLabelCombo clc_licence_no; //驾驶证号
    @BindView(R.id.cle_licence_car_model)
    CustomLabelEditView cle_licence_car_model; //准驾车型
    @BindView(R.id.clc_licence_collection_time)
    CustomLabelCombo clc_licence_collection_time; //领证日期
    @BindView(R.id.clc_licence_validity)
    CustomLabelCombo clc_licence_validity; //驾驶证有效日期 起
    @BindView(R.id.clc_licence_invalidity)
    CustomLabelCombo clc_licence_invalidity; //驾驶证有效日期 止
    @BindView(R.id.cle_net_licence_no)
    CustomLabelEditView cle_net_licence_no; //网约车运输证号
    @BindView(R.id.cle_id_net_issuing_authority)
    CustomLabelEditView cle_id_net_issuing_authority; //签发机关
    @BindView(R.id.clc_net_licence_send_date)
    CustomLabelCombo clc_net_licence_send_date; //发证日期
    @BindView(R.id.clc_net_licence_collection_time)
    CustomLabelCombo clc_net_licence_collection_time; //领证日期
    @BindView(R.id.clc_net_licence_validity)
    CustomLabelCombo clc_net_licence_validity; //网约车证有效期 起
    @BindView(R.id.clc_net_licence_invalidity)
    CustomLabelCombo clc_net_licence_invalidity; //网约车证有效期 止
    @BindView(R.id.clc_motorcade)
    CustomLabelCombo clc_motorcade; //双证是否在车队
    @BindView(R.id.clc_marital_status)
    CustomLabelCombo clc_marital_status; //婚姻状况
    @BindView(R.id.clc_educational_background)
    CustomLabelCombo clc_educational_background; //学历
    @BindView(R.id.cle_contract_company)
    CustomLabelEditView cle_contract_company; //合同管理公司
    @BindView(R.id.clc_tv_contract_start)
    CustomLabelCombo clc_tv_contract_start; //合同开始
    @BindView(R.id.clc_tv_contract_end)
    CustomLabelCombo clc_tv_contract_end; //合同截止

    /**
     * Local file paths set by showPhoto for the photos picked on this screen. A null path means no
     * new photo was chosen, and submitForm then leaves that key out of the upload map. showLoading
     * resets all three to null.
     */
    private String frontPicPath;  //身份证正面
    private String reversePicPath; //身份证反面
    private String licencePicPath; //驾驶证

    /**
     * Cleared together with the paths in showLoading.
     */
    private MultipartBody.Part frontPicPart;
    private MultipartBody.Part reversePicPart;
    private MultipartBody.Part licencePicPart;

    @BindView(R.id.iv_idcard_one)
    ImageView iv_idcard_one; //身份证正面
    @BindView(R.id.iv_idcard_two)
    ImageView iv_idcard_two; //身份证反面
    @BindView(R.id.iv_drive_card)
    ImageView iv_drive_card; //驾驶证

    /**
     * The slot that the next picked photo goes to. onClick sets it before opening the selector,
     * and showPhoto reads it when the result arrives. Because it starts at 1, a result that
     * arrives before any tap fills the front ID slot. A value outside 1..3 makes showPhoto do
     * nothing.
     */
    int photoTarget = 1;//1表示身份证正面,2表示身份证反面,3表示驾驶证

    /**
     * Takes no arguments and puts nothing in a bundle. All data comes later from the presenter.
     */
    public static DriverFilesFragment newInstance() {
        return new DriverFilesFragment();
    }

    /**
     * Returns the hosting activity, so it is null while the fragment is not attached. showPhoto
     * and the album branch of onPhotoResult use this value as the Glide and path-lookup context.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_driver_file, container, false);
        //绑定视图和初始化事件
        ButterKnife.bind(this, rootView);
        //获取数据
        presenter.loadData();
        initViews();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        // Injecting here, before onCreateView, makes sure presenter is non-null when loadData is
        // called. The module receives this fragment as the contract's view.
        super.onAttach(context);
        //注入依赖
        DaggerDriverFilesComponent.newBuilder().appComponent(getAppComponent())
                .driverFilesModule(new DriverFilesModule(this))
                .build().inject(this);
    }


    public void initViews() {
        // Clears the click listeners on seven combos. clc_licence_no is one of them, but
        // submitForm still reads its display text as the licence number.
        clc_driver_phone.clearClickListener();
        clc_driver_name.clearClickListener();
        clc_idcard_no.clearClickListener();
        clc_licence_no.clearClickListener();
        clc_cooperate_type.clearClickListener();
        clc_replace_driver.clearClickListener();
        clc_male.clearClickListener();

        // Each of these sixteen picker combos is passed itself as its relation.
        clc_cooperate_type.setRelation(clc_cooperate_type);
        clc_male.setRelation(clc_male);
        clc_marital_status.setRelation(clc_marital_status);
        clc_educational_background.setRelation(clc_educational_background);
        clc_birthday.setRelation(clc_birthday);
        clc_licence_collection_time.setRelation(clc_licence_collection_time);
        clc_licence_validity.setRelation(clc_licence_validity);
        clc_licence_invalidity.setRelation(clc_licence_invalidity);
        clc_net_licence_send_date.setRelation(clc_net_licence_send_date);
        clc_net_licence_collection_time.setRelation(clc_net_licence_collection_time);
        clc_net_licence_validity.setRelation(clc_net_licence_validity);
        clc_net_licence_invalidity.setRelation(clc_net_licence_invalidity);
        clc_tv_contract_start.setRelation(clc_tv_contract_start);
        clc_tv_contract_end.setRelation(clc_tv_contract_end);
        clc_motorcade.setRelation(clc_motorcade);
        clc_id_nation.setRelation(clc_id_nation);

        // Each call pairs a label array with a value array, and the two must line up position by
        // position. Only education is converted back: submitForm maps the shown label to its value
        // through getValueByText, and showDriverInfo maps a stored value to its label through
        // setValue. Sex, marital status, fleet and nation are read back as display text.
        clc_male.setItems(getResources().getStringArray(R.array.male),
                getResources().getStringArray(R.array.male_value));
        clc_marital_status.setItems(getResources().getStringArray(R.array.marital_status),
                getResources().getStringArray(R.array.marital_status_value));
        clc_educational_background.setItems(getResources().getStringArray(R.array.education_background),
                getResources().getStringArray(R.array.education_background_value));
        clc_motorcade.setItems(getResources().getStringArray(R.array.is_motorcade),
                getResources().getStringArray(R.array.is_motorcade_value));
        clc_id_nation.setItems(getResources().getStringArray(R.array.nation),
                getResources().getStringArray(R.array.nation_value));
        // Each edit field gets an input-mode keyword and a numeric argument, both passed as given
        // to CustomLabelEditView.
        cle_contract_company.setInputType("onlyChiness", 256);
        cle_id_issuing_authority.setInputType("onlyChiness", 256);
        cle_id_net_issuing_authority.setInputType("onlyChiness", 64);
        cle_net_licence_no.setInputType("numEng", 64);
        cle_licence_car_model.setInputType("numEng", 16);
        cle_id_address.setInputType("CNE", 256);

    }

    /**
     * isFastClick drops repeated taps, so one burst of taps cannot open two selectors or send two
     * submits. Each photo case sets photoTarget before showing the selector, so the later result
     * lands in the tapped slot.
     */
    @OnClick({R.id.iv_idcard_one, R.id.iv_idcard_two, R.id.iv_drive_card, R.id.btn_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_idcard_one: //选择身份证正面照片
                if (isFastClick()) return;
                photoTarget = 1;
                showPhotoSelector();
                break;
            case R.id.iv_idcard_two: //选择身份证反面照片
                if (isFastClick()) return;
                photoTarget = 2;
                showPhotoSelector();
                break;
            case R.id.iv_drive_card: //选择驾驶证照片
                if (isFastClick()) return;
                photoTarget = 3;
                showPhotoSelector();
                break;
            case R.id.btn_save: //提交
                if (isFastClick()) return;
                submitForm();
                break;
        }
    }


    /**
     * 展示图片
     */
    public void showPhoto(String path) {
        // Loads the chosen file into the slot's image, with the ID-card placeholder as the error
        // image for all three slots. It then gives that image focus. The path is stored even if
        // Glide fails to decode it, so submitForm still uploads it.
        if (photoTarget == 1) {
            Glide.with(getContext()).load(path).error(R.drawable.driver_id_card).into(iv_idcard_one);
            iv_idcard_one.setFocusable(true);
            iv_idcard_one.setFocusableInTouchMode(true);
            iv_idcard_one.requestFocus();
            frontPicPath = path;
        } else if (photoTarget == 2) {
            Glide.with(getContext()).load(path).error(R.drawable.driver_id_card).into(iv_idcard_two);
            iv_idcard_two.setFocusable(true);
            iv_idcard_two.setFocusableInTouchMode(true);
            iv_idcard_two.requestFocus();
            reversePicPath = path;
        } else if (photoTarget == 3) {
            Glide.with(getContext()).load(path).error(R.drawable.driver_id_card).into(iv_drive_card);
            iv_drive_card.setFocusable(true);
            iv_drive_card.setFocusableInTouchMode(true);
            iv_drive_card.requestFocus();
            licencePicPath = path;
        }
    }


    /**
     * 提交表单
     */
    public void submitForm() {

        // Any exception while reading the fields or checking the dates ends the submit with only a
        // printed stack trace. No toast is shown and nothing is sent.
        try {

            // Most fields are sent as their display text. Education is the exception: it is
            // converted to its value code. Nation and marital status go out as the shown label.
            String driverNation = clc_id_nation.getDisplayText();
            String driverBirthday = clc_birthday.getDisplayText();
            String driverContactAddress = cle_id_address.getText();
            String driverCensus = cle_id_issuing_authority.getText();
            String driverLicenceNo = clc_licence_no.getDisplayText();
            String driverType = cle_licence_car_model.getText();
            String getLicence = clc_licence_collection_time.getDisplayText();
            String driverOn = clc_licence_validity.getDisplayText();
            String driverOff = clc_licence_invalidity.getDisplayText();
            String certificateA = cle_net_licence_no.getText();
            String networkCarIssueOrganization = cle_id_net_issuing_authority.getText();
            String networkCarIssueDate = clc_net_licence_send_date.getDisplayText();
            String getNetworkCarProofDate = clc_net_licence_collection_time.getDisplayText();
            String networkCarProofOn = clc_net_licence_validity.getDisplayText();
            String networkCarProofOff = clc_net_licence_invalidity.getDisplayText();
            String driverMaritalStatus = clc_marital_status.getDisplayText();
            String driverEducation = clc_educational_background.getValueByText(clc_educational_background.getDisplayText());
            String contractCompany = cle_contract_company.getText();
            String contractOn = clc_tv_contract_start.getDisplayText();
            String contractOff = clc_tv_contract_end.getDisplayText();

            //驾驶证选择验证
            if (!TextUtils.isEmpty(driverOn) && !TextUtils.isEmpty(driverOff)) {
                long onTime = DateUtil.parseDate(driverOn, "yyyy-MM-dd").getTime();
                long offTime = DateUtil.parseDate(driverOff, "yyyy-MM-dd").getTime();
                String state1 = DateUtil.getDateSpan(onTime, offTime);
                if (state1.contains("有误")) {
                    toast("驾驶证日期选择有误");
                    return;
                }
            }
            //网约车证验证
            if (!TextUtils.isEmpty(networkCarProofOn) && !TextUtils.isEmpty(networkCarProofOff)) {
                long onTime = DateUtil.parseDate(networkCarProofOn, "yyyy-MM-dd").getTime();
                long offTime = DateUtil.parseDate(networkCarProofOff, "yyyy-MM-dd").getTime();
                String state2 = DateUtil.getDateSpan(onTime, offTime);
                if (state2.contains("有误")) {
                    toast("网约车运输证信息日期选择有误");
                    return;
                }
            }
            //合同时间
            if (!TextUtils.isEmpty(contractOn) && !TextUtils.isEmpty(contractOff)) {
                long onTime = DateUtil.parseDate(contractOn, "yyyy-MM-dd").getTime();
                long offTime = DateUtil.parseDate(contractOff, "yyyy-MM-dd").getTime();
                String state3 = DateUtil.getDateSpan(onTime, offTime);
                if (state3.contains("有误")) {
                    toast("合同日期选择有误");
                    return;
                }
            }

            // Maps the fleet combo text back to a code. Text containing "是" gives "1", text
            // containing "否" gives "0", and empty or other text keeps the default "1". For
            // example, a combo showing "否" sends commercialType "0". This is the reverse of the
            // mapping in showDriverInfo.
            String commercialType = "1";
            String isMotorcade = clc_motorcade.getDisplayText();
            if (!TextUtils.isEmpty(isMotorcade)) {
                if (isMotorcade.contains("是")) {
                    commercialType = "1";
                } else if (isMotorcade.contains("否")) {
                    commercialType = "0";
                }
            }

            // Every one of the 21 keys is always put. A null or empty field becomes "", because
            // TextUtils.isEmpty is true for both. Several keys differ from the local names:
            // birthday, licence, firstGettime, driverLicenseOn and driverLicenseOff.
            HashMap<String, Object> params = new HashMap<>();

            if (!TextUtils.isEmpty(driverNation)) {
                params.put("driverNation", driverNation);
            } else {
                params.put("driverNation", "");
            }
            if (!TextUtils.isEmpty(driverBirthday)) {
                params.put("birthday", driverBirthday);
            } else {
                params.put("birthday", "");
            }
            if (!TextUtils.isEmpty(driverContactAddress)) {
                params.put("driverContactAddress", driverContactAddress);
            } else {
                params.put("driverContactAddress", "");
            }
            if (!TextUtils.isEmpty(driverCensus)) {
                params.put("driverCensus", driverCensus);
            } else {
                params.put("driverCensus", "");
            }
            if (!TextUtils.isEmpty(driverLicenceNo)) {
                params.put("licence", driverLicenceNo);
            } else {
                params.put("licence", "");
            }
            if (!TextUtils.isEmpty(driverType)) {
                params.put("driverType", driverType);
            } else {
                params.put("driverType", "");
            }
            if (!TextUtils.isEmpty(getLicence)) {
                params.put("firstGettime", getLicence);
            } else {
                params.put("firstGettime", "");
            }
            if (!TextUtils.isEmpty(driverOn)) {
                params.put("driverLicenseOn", driverOn);
            } else {
                params.put("driverLicenseOn", "");
            }
            if (!TextUtils.isEmpty(driverOff)) {
                params.put("driverLicenseOff", driverOff);
            } else {
                params.put("driverLicenseOff", "");
            }
            if (!TextUtils.isEmpty(certificateA)) {
                params.put("certificateA", certificateA);
            } else {
                params.put("certificateA", "");
            }
            if (!TextUtils.isEmpty(networkCarIssueOrganization)) {
                params.put("networkCarIssueOrganization", networkCarIssueOrganization);
            } else {
                params.put("networkCarIssueOrganization", "");
            }
            if (!TextUtils.isEmpty(networkCarIssueDate)) {
                params.put("networkCarIssueDate", networkCarIssueDate);
            } else {
                params.put("networkCarIssueDate", "");
            }
            if (!TextUtils.isEmpty(getNetworkCarProofDate)) {
                params.put("getNetworkCarProofDate", getNetworkCarProofDate);
            } else {
                params.put("getNetworkCarProofDate", "");
            }
            if (!TextUtils.isEmpty(networkCarProofOn)) {
                params.put("networkCarProofOn", networkCarProofOn);
            } else {
                params.put("networkCarProofOn", "");
            }
            if (!TextUtils.isEmpty(networkCarProofOff)) {
                params.put("networkCarProofOff", networkCarProofOff);
            } else {
                params.put("networkCarProofOff", "");
            }
            if (!TextUtils.isEmpty(commercialType)) {
                params.put("commercialType", commercialType);
            } else {
                params.put("commercialType", "");
            }
            if (!TextUtils.isEmpty(driverMaritalStatus)) {
                params.put("driverMaritalStatus", driverMaritalStatus);
            } else {
                params.put("driverMaritalStatus", "");
            }
            if (!TextUtils.isEmpty(driverEducation)) {
                params.put("driverEducation", driverEducation);
            } else {
                params.put("driverEducation", "");
            }
            if (!TextUtils.isEmpty(contractCompany)) {
                params.put("contractCompany", contractCompany);
            } else {
                params.put("contractCompany", "");
            }
            if (!TextUtils.isEmpty(contractOn)) {
                params.put("contractOn", contractOn);
            } else {
                params.put("contractOn", "");
            }
            if (!TextUtils.isEmpty(contractOff)) {
                params.put("contractOff", contractOff);
            } else {
                params.put("contractOff", "");
            }

            // Holds only the photos picked since the last showLoading, keyed idcardFrontPic,
            // idcardReversePic and licencePic. If no new photo was chosen, the map is empty.
            HashMap<String, String> uploadFilesParams = new HashMap<>();
            if (frontPicPath != null) {
                uploadFilesParams.put("idcardFrontPic", frontPicPath);
            }
            if (reversePicPath != null) {
                uploadFilesParams.put("idcardReversePic", reversePicPath);
            }
            if (licencePicPath != null) {
                uploadFilesParams.put("licencePic", licencePicPath);
            }

            // Both maps go to the presenter together, so the field values and the photo paths are
            // submitted in one call.
            presenter.uploadFiles(params, uploadFilesParams);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 提示选择图片上传方式
     */
    public void showPhotoSelector() {
        // The dialog's callback reports the chosen source, and onPhotoTypeSelected acts on it.
        PhotoSelectorDialog dialog = new PhotoSelectorDialog(getActivity(), type -> onPhotoTypeSelected(type));
        dialog.show();
    }

    /**
     * The album opens directly. For the camera on API 23 and above, a missing CAMERA permission
     * leads to a request with code 2000, and this method returns without taking a photo. Below API
     * 23 the camera opens with no runtime check.
     */
    private void onPhotoTypeSelected(PhotoSelectorDialog.SelectPhotoType type) {
        if (type == PhotoSelectorDialog.SelectPhotoType.FROM_ALBUM) {
            PhotoSelectorDialog.openAlbum(getActivity());
        } else if (type == PhotoSelectorDialog.SelectPhotoType.TAKE_PHOTO) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 2000);
                } else {
                    PhotoSelectorDialog.takePhoto(getActivity());
                }
            } else {
                PhotoSelectorDialog.takePhoto(getActivity());
            }
        }
    }

    /**
     * 图片选择回调
     */
    public void onPhotoResult(int requestCode, Intent data) {
        // Code 1 is the camera result: the path comes from PhotoSelectorDialog.getPhotoPath, and
        // the intent is not read. Code 2 is the album result: the path is resolved from the
        // intent's Uri, and a null intent throws inside the try and is only printed. Other codes
        // are ignored. In every case showPhoto places the image by photoTarget, not by the request
        // code.
        switch (requestCode) {
            case 1:
                try {
                    String pathName = PhotoSelectorDialog.getPhotoPath();
                    // An empty path leaves the slot and its stored path unchanged.
                    if (TextUtils.isEmpty(pathName)) return;
                    showPhoto(pathName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2://从相册选择
                try {
                    Uri uri = data.getData();
                    String pathName;
                    // Both branches resolve the same Uri and differ only in the Context argument,
                    // which is the activity in both cases because getContext returns getActivity.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        pathName = PhotoSelectorDialog.getPathFromUri(getActivity(), data.getData());
                    } else {

                        pathName = PhotoSelectorDialog.getPathFromUri(getContext(), uri);
                    }
                    if (pathName == null) {
                        Logger.e("pathName-->", "获取不到");
                        return;
                    }
                    showPhoto(pathName);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    @Override
    public void showDriverInfo(DriverInformationEntity entity) {

        // depend 1 shows "签约" and any other value shows "加盟". substitute 1 shows "否" and any other
        // value shows "是".
        clc_driver_phone.setMianText(entity.getMobile()); //司机手机号码
        clc_driver_name.setMianText(entity.getActualName()); //司机姓名
        clc_cooperate_type.setMianText(entity.getDepend() == 1 ? "签约" : "加盟"); //司机合作类型
        clc_replace_driver.setMianText(entity.getSubstitute() == 1 ? "否" : "是"); //是否为替班司机
        clc_idcard_no.setMianText(entity.getIdcard()); //身份证号

        // Sex code 1 is "男", 2 is "女" and 3 is "未知". Any other code falls back to the default "男".
        String male = "男";
        if (entity.getSex() == 1) {
            male = "男";
        } else if (entity.getSex() == 2) {
            male = "女";
        } else if (entity.getSex() == 3) {
            male = "未知";
        }
        clc_male.setMianText(male); //司机性别
        clc_id_nation.setMianText(entity.getDriverNation()); //司机民族
        // A timestamp of 0 means the date is unset, so the combo is left untouched rather than
        // formatted. The same rule applies to every date below.
        if (entity.getBirthday() != 0) {
            clc_birthday.setMianText(DateFormatUtils.formatDate(entity.getBirthday(), false)); //司机出生日期
        }
        cle_id_address.setText(entity.getDriverContactAddress()); //司机地址
        cle_id_issuing_authority.setText(entity.getDriverCensus()); //司机签发机关

        clc_licence_no.setMianText(entity.getLicence()); //驾驶证号
        cle_licence_car_model.setText(entity.getDriverType()); //准驾车型
        if (entity.getFirstGettime() != 0) {
            clc_licence_collection_time.setMianText(DateFormatUtils.formatDate(entity.getFirstGettime(), false)); //领证日期
        }
        if (entity.getDriverLicenseOn() != 0) {
            clc_licence_validity.setMianText(DateFormatUtils.formatDate(entity.getDriverLicenseOn(), false)); //驾驶证有效期 起
        }
        if (entity.getDriverLicenseOff() != 0) {
            clc_licence_invalidity.setMianText(DateFormatUtils.formatDate(entity.getDriverLicenseOff(), false));//驾驶证有效期 止
        }

        cle_net_licence_no.setText(entity.getCertificateA());//网约车运输证号
        cle_id_net_issuing_authority.setText(entity.getNetworkCarIssueOrganization());//网约车发证机关
        if (entity.getNetworkCarIssueDate() != 0) {
            clc_net_licence_send_date.setMianText(DateFormatUtils.formatDate(entity.getNetworkCarIssueDate(), false)); //网约车证 发证日期
        }
        if (entity.getGetNetworkCarProofDate() != 0) {
            clc_net_licence_collection_time.setMianText(DateFormatUtils.formatDate(entity.getGetNetworkCarProofDate(), false)); //网约车证 领证日期
        }
        if (entity.getNetworkCarProofOn() != 0) {
            clc_net_licence_validity.setMianText(DateFormatUtils.formatDate(entity.getNetworkCarProofOn(), false)); //网约证有效期 起
        }
        if (entity.getNetworkCarProofOff() != 0) {
            clc_net_licence_invalidity.setMianText(DateFormatUtils.formatDate(entity.getNetworkCarProofOff(), false)); //网约证有效期 止
        }

        // Fleet code 0 shows "否" and 1 shows "是". Any other code leaves the combo blank, which
        // submitForm then sends back as "1".
        int type = entity.getCommercialType();
        String text = "";
        if (type == 0) {
            text = "否";
        } else if (type == 1) {
            text = "是";
        }
        clc_motorcade.setMianText(text); //是否在车队
        clc_marital_status.setMianText(entity.getDriverMaritalStatus()); //婚姻状况
        // Education is stored as a value code and is looked up into its label through setValue,
        // using the arrays set in initViews. An empty code leaves the combo as it was.
        if (!TextUtils.isEmpty(entity.getDriverEducation())) {
            clc_educational_background.setValue(entity.getDriverEducation()); //司机学历
        }
        cle_contract_company.setText(entity.getContractCompany()); //合同管理公司
        if (entity.getContractOn() != 0) {
            clc_tv_contract_start.setMianText(DateFormatUtils.formatDate(entity.getContractOn(), false)); //合同开始
        }
        if (entity.getContractOff() != 0) {
            clc_tv_contract_end.setMianText(DateFormatUtils.formatDate(entity.getContractOff(), false)); //合同截止
        }

        // The server picture addresses go through TypeUtil.getValue before loading. Each slot has
        // its own error placeholder, unlike showPhoto, which uses the ID-card image for all three.
        Glide.with(this).load(TypeUtil.getValue(entity.getIdcardFrontPic())).error(R.drawable.driver_id_card).into(iv_idcard_one); //身份证照片
        Glide.with(this).load(TypeUtil.getValue(entity.getIdcardReversePic())).error(R.drawable.driver_id_card2).into(iv_idcard_two); //身份证照片
        Glide.with(this).load(TypeUtil.getValue(entity.getLicencePic())).error(R.drawable.driver_drive_card).into(iv_drive_card); //驾驶证照片

    }

    @Override
    public void showLoading() {
        // Clears the locally chosen photo paths and parts. After this call, a submit sends no
        // photo keys until a new photo is picked.
        frontPicPath = null;  //身份证正面
        reversePicPath = null; //身份证反面
        licencePicPath = null; //驾驶证

        frontPicPart = null;
        reversePicPart = null;
        licencePicPart = null;
    }

}
