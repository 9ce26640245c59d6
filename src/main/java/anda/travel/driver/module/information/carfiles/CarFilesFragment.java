/*
 * Shows and edits a driver's vehicle file. The injected presenter loads a VehicleFileEntity and
 * writes it into labelled fields and four image views through showVehicleFile. The user edits
 * driving-licence, ride-hailing permit, vehicle and GPS fields and can pick a picture for each
 * image slot. Picking goes through a selector dialog and the host activity's onActivityResult,
 * then back to onPhotoResult, and picType records which slot was tapped. submit gathers the fields
 * into a parameter map and the chosen picture paths into a second map, then hands both to the
 * presenter; clear forgets the chosen paths.
 */
package anda.travel.driver.module.information.carfiles;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.data.entity.VehicleFileEntity;
import anda.travel.driver.module.information.carfiles.dagger.CarFilesModule;
import anda.travel.driver.module.information.carfiles.dagger.DaggerCarFilesComponent;
import anda.travel.driver.socket.utils.InfoUtils;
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
 * 车辆资料
 *
 */
public class CarFilesFragment extends BaseFragment implements CarFilesContract.View {

    /**
     * Injected in onAttach, so it is ready before onCreateView calls loadData.
     */
    @Inject
    CarFilesPresenter presenter;

    @BindView(R.id.iv_vehicle_pic) ImageView iv_vehicle_pic;
    @BindView(R.id.iv_card_car_pic) ImageView iv_card_car_pic;
    @BindView(R.id.iv_net_ope_pic) ImageView iv_net_ope_pic;
    @BindView(R.id.iv_vehicle_plate) ImageView iv_vehicle_plate;

    /* 车辆资料 */
    @BindView(R.id.cle_vehicle_no)
    CustomLabelEditView cle_vehicle_no;
    @BindView(R.id.cle_vehicle_brand_model)
    CustomLabelEditView cle_vehicle_brand_model;
    @BindView(R.id.cle_vehicle_type)
    CustomLabelEditView cle_vehicle_type;
    @BindView(R.id.cle_vehicle_belong_type)
    CustomLabelEditView cle_vehicle_belong_type;
    @BindView(R.id.cle_vehicle_contract_company)
    CustomLabelEditView cle_vehicle_contract_company;
    @BindView(R.id.cle_vehicle_ope_district)
    CustomLabelEditView cle_vehicle_ope_district;

    /* 行驶证信息 */
    @BindView(R.id.cle_drivercard_brand)
    CustomLabelEditView cle_drivercard_brand;
    @BindView(R.id.cle_drivercard_model)
    CustomLabelEditView cle_drivercard_model;
    @BindView(R.id.cle_drivercard_color)
    CustomLabelEditView cle_drivercard_color;
    @BindView(R.id.cle_drivercard_type)
    CustomLabelEditView cle_drivercard_type;
    @BindView(R.id.cle_drivercard_belongs)
    CustomLabelEditView cle_drivercard_belongs;
    @BindView(R.id.cle_drivercard_vin)
    CustomLabelEditView cle_drivercard_vin;
    @BindView(R.id.cle_drivercard_engine_no)
    CustomLabelEditView cle_drivercard_engine_no;
    @BindView(R.id.clc_drivercard_register_date)
    CustomLabelCombo clc_drivercard_register_date;
    @BindView(R.id.clc_drivercard_customer_limit)
    CustomLabelCombo clc_drivercard_customer_limit;

    /* 网约车运营证信息 */
    @BindView(R.id.cle_net_certificate_no)
    CustomLabelEditView cle_net_certificate_no;
    @BindView(R.id.cle_net_issuing_authority)
    CustomLabelEditView cle_net_issuing_authority;
    @BindView(R.id.clc_net_valide_date)
    CustomLabelCombo clc_net_valide_date;
    @BindView(R.id.clc_net_send_date)
    CustomLabelCombo clc_net_send_date;
    @BindView(R.id.clc_net_invalide_date)
    CustomLabelCombo clc_net_invalide_date;

    /* 车辆信息 */
    @BindView(R.id.clc_fuel_type)
    CustomLabelCombo clc_fuel_type;
    @BindView(R.id.cle_displacement)
    CustomLabelEditView cle_displacement;
    @BindView(R.id.cle_distance)
    CustomLabelEditView cle_distance;

    /* GPS信息 */
    @BindView(R.id.cle_gps_brand)
    CustomLabelEditView cle_gps_brand;
    @BindView(R.id.cle_gps_model)
    CustomLabelEditView cle_gps_model;
    @BindView(R.id.cle_gps_imei)
    CustomLabelEditView cle_gps_imei;
    @BindView(R.id.clc_install_date)
    CustomLabelCombo clc_install_date;
    @BindView(R.id.cle_invoice_no)
    CustomLabelEditView cle_invoice_no;

    /* 照片和文件路径 */
    private String photoPath;       //车辆照片
    /**
     * This field, photoPath and the two beside it stay null until showPhoto stores a chosen
     * picture. submit sends only the non-null ones, and clear sets all four back to null.
     */
    private String drivingLicensePicPath;   //行驶证照片
    private String transportLicensePicPath; //运营证照片
    private String platePicPath;    //车牌照片

    /**
     * Returns the host activity instead of the fragment's own context lookup; it is null while the
     * fragment is not attached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    public static CarFilesFragment newInstance() {
        return new CarFilesFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_car_file, container, false);
        // Views are bound before loadData so that showVehicleFile can write into them.
        ButterKnife.bind(this, rootView);
        presenter.loadData();
        setupViews();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The module receives this fragment, and injection runs on every attach before any view is
        // created.
        DaggerCarFilesComponent.builder()
                .appComponent(getAppComponent())
                .carFilesModule(new CarFilesModule(this))
                .build()
                .inject(this);
    }

    public void setupViews() {
        clc_fuel_type.setRelation(clc_fuel_type);
        clc_drivercard_register_date.setRelation(clc_drivercard_register_date);
        clc_net_send_date.setRelation(clc_net_send_date);
        clc_net_valide_date.setRelation(clc_net_valide_date);
        clc_net_invalide_date.setRelation(clc_net_invalide_date);
        clc_install_date.setRelation(clc_install_date);
        clc_drivercard_customer_limit.setRelation(clc_drivercard_customer_limit);


        // Only the fuel and seat-limit combos get item lists here: display labels from one
        // resource array and matching values from a parallel array.
        clc_fuel_type.setItems(getResources().getStringArray(R.array.fuel_type),
                getResources().getStringArray(R.array.fuel_type_value));

        clc_drivercard_customer_limit.setItems(getResources().getStringArray(R.array.person_limite),
                getResources().getStringArray(R.array.person_limite_value));

        // The six vehicle-profile fields are read-only. showVehicleFile fills them, and submit
        // never reads them.
        cle_vehicle_no.disable();
        cle_vehicle_brand_model.disable();
        cle_vehicle_type.disable();
        cle_vehicle_belong_type.disable();
        cle_vehicle_contract_company.disable();
        cle_vehicle_ope_district.disable();
        // Each editable field gets a mode string and a number. The VIN field gets 17, the same
        // length that submit requires.
        cle_drivercard_brand.setInputType("onlyChiness", 32);
        cle_drivercard_model.setInputType("CNE", 64);
        cle_drivercard_color.setInputType("onlyChiness", 64);
        cle_drivercard_type.setInputType("onlyChiness", 64);
        cle_drivercard_belongs.setInputType("onlyChiness", 64);
        cle_drivercard_vin.setInputType("numEng", 17);
        cle_net_issuing_authority.setInputType("onlyChiness", 256);
        cle_gps_brand.setInputType("onlyChiness", 256);
        cle_gps_imei.setInputType("numEng", 128);
        cle_invoice_no.setInputType("numEng", 32);
        cle_drivercard_engine_no.setInputType("numEng", 32);
        cle_displacement.setInputType("number", 32);
        cle_distance.setInputType("number", 64);
        cle_net_certificate_no.setInputType("CN", 64);
        cle_gps_model.setInputType("CNE", 64);
        cle_distance.setLengthRange(0,600000);
    }

    @OnClick({
            R.id.iv_vehicle_pic, R.id.iv_card_car_pic, R.id.iv_net_ope_pic,
            R.id.btn_save, R.id.iv_vehicle_plate
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save: //保存按钮
                if (isFastClick()) return;
                submit();
                break;
            case R.id.iv_card_car_pic: //编辑照片
                if (isFastClick()) return;
                picType = 2;
                showPhotoSelector();
                break;
            case R.id.iv_net_ope_pic: //编辑照片
                if (isFastClick()) return;
                picType = 3;
                showPhotoSelector();
                break;
            case R.id.iv_vehicle_pic: //编辑照片
                if (isFastClick()) return;
                picType = 1;
                showPhotoSelector();
                break;
            case R.id.iv_vehicle_plate: //车牌照片
                if (isFastClick()) return;
                picType = 4;
                showPhotoSelector();
                break;
        }
    }

    /**
     * Reads every editable field, checks the VIN length and the permit date order, and builds the
     * two maps before calling the presenter. A failed check shows a toast and returns before
     * anything is sent. Any exception is caught and printed, which also ends the submit without a
     * message.
     */
    public void submit() {

        try {
            String color      = cle_drivercard_color.getText();
            String carType    = cle_drivercard_type.getText();
            String carModel   = cle_drivercard_model.getText();
            String brand      = cle_drivercard_brand.getText();
            String register   = cle_drivercard_belongs.getText();
            String engine     = cle_drivercard_engine_no.getText();
            String vin        = cle_drivercard_vin.getText();
            String registerDate = clc_drivercard_register_date.getDisplayText();
            String peron = clc_drivercard_customer_limit.getDisplayText();

            // Drops the last character when the seat text contains 个, so "7个" becomes "7". Only
            // the final character is removed.
            if (peron != null && peron.contains("个")) {
                peron = peron.substring(0, peron.length() - 1);
            }

            String net_certify = cle_net_certificate_no.getText();
            String net_net_issuingAuthority = cle_net_issuing_authority.getText();
            String net_valideDate = clc_net_valide_date.getDisplayText();
            String net_invaliddate = clc_net_invalide_date.getDisplayText();
            String net_sendingDate = clc_net_send_date.getDisplayText();

            String fuelType = clc_fuel_type.getDisplayText();
            String displace = cle_displacement.getText();
            String mile = cle_distance.getText();

            String gps_brand = cle_gps_brand.getText();
            String gps_model = cle_gps_model.getText();
            String gps_imei = cle_gps_imei.getText();
            String gps_installDate = clc_install_date.getDisplayText();
            String feePoratableNum = cle_invoice_no.getText();

            HashMap<String, Object> params = new HashMap<>();
            // Every key is always put. Null or empty input is sent as "" because TextUtils.isEmpty
            // is true for both, so the request always carries the full key set.
            if (!TextUtils.isEmpty(color)) {
                params.put("vehicleColor", color);
            } else {
                params.put("vehicleColor", "");
            }

            if (!TextUtils.isEmpty(carType)) {
                params.put("vehicleType", carType);
            } else {
                params.put("vehicleType", "");
            }

            if (!TextUtils.isEmpty(carModel)) {
                params.put("vehicleModel", carModel);
            } else {
                params.put("vehicleModel", "");
            }

            if (!TextUtils.isEmpty(brand)) {
                params.put("vehicleBrand", brand);
            } else {
                params.put("vehicleBrand", "");
            }

            if (!TextUtils.isEmpty(register)) {
                params.put("ownerName", register);
            } else {
                params.put("ownerName", "");
            }

            if (!TextUtils.isEmpty(engine)) {
                params.put("engineId", engine);
            } else {
                params.put("engineId", "");
            }

            // The VIN is checked only when present. For example, a 16-character VIN shows the
            // toast and stops the submit, while an empty VIN is sent as "".
            if (!TextUtils.isEmpty(vin)) {
                if (vin.length() != 17) {
                    toast("请输入长度为17的VIN号");
                    return;
                }
                params.put("vIN", vin);
            } else {
                params.put("vIN", "");
            }

            if (!TextUtils.isEmpty(registerDate)) {
                params.put("certifyDateA", registerDate);
            } else {
                params.put("certifyDateA", "");
            }

            if (!TextUtils.isEmpty(peron)) {
                params.put("seats", peron);
            } else {
                params.put("seats", "");
            }

            if (!TextUtils.isEmpty(net_certify)) {
                params.put("certificate", net_certify);
            } else {
                params.put("certificate", "");
            }

            if (!TextUtils.isEmpty(net_net_issuingAuthority)) {
                params.put("transAgency", net_net_issuingAuthority);
            } else {
                params.put("transAgency", "");
            }

            if (!TextUtils.isEmpty(net_valideDate)) {
                params.put("transDateStart", net_valideDate);
            } else {
                params.put("transDateStart", "");
            }

            if (!TextUtils.isEmpty(net_invaliddate)) {
                params.put("transDateStop", net_invaliddate);
            } else {
                params.put("transDateStop", "");
            }

            if (!TextUtils.isEmpty(net_sendingDate)) {
                params.put("certifyDateB", net_sendingDate);
            } else {
                params.put("certifyDateB", "");
            }

            if (!TextUtils.isEmpty(fuelType)) {
                params.put("fuelType", fuelType);
            } else {
                params.put("fuelType", "");
            }
            if (!TextUtils.isEmpty(displace)) {
                params.put("engineDisplace", displace);
            } else {
                params.put("engineDisplace", "");
            }

            if (!TextUtils.isEmpty(mile)) {
                params.put("totalMile", mile);
            } else {
                params.put("totalMile", "");
            }

            if (!TextUtils.isEmpty(gps_brand)) {
                params.put("gPSBrand", gps_brand);
            } else {
                params.put("gPSBrand", "");
            }

            if (!TextUtils.isEmpty(gps_model)) {
                params.put("gPSModel", gps_model);
            } else {
                params.put("gPSModel", "");
            }

            if (!TextUtils.isEmpty(gps_imei)) {
                params.put("gPSIMEI", gps_imei);
            } else {
                params.put("gPSIMEI", "");
            }

            if (!TextUtils.isEmpty(gps_installDate)) {
                params.put("gPSInstallDate", gps_installDate);
            } else {
                params.put("gPSInstallDate", "");
            }

            if (!TextUtils.isEmpty(feePoratableNum)) {
                params.put("feePrintId", feePoratableNum);
            } else {
                params.put("feePrintId", "");
            }

            // Runs only when both permit dates are filled. Both are parsed as yyyy-MM-dd and
            // passed to DateUtil.getDateSpan as millisecond times; a result containing 有误 blocks
            // the submit with a toast. An exception thrown here falls to the outer catch.
            if (!TextUtils.isEmpty(net_valideDate)
                    && !TextUtils.isEmpty(net_invaliddate)) {
                String result = DateUtil.getDateSpan(DateUtil.parseDate(net_valideDate, "yyyy-MM-dd").getTime(),
                        DateUtil.parseDate(net_invaliddate, "yyyy-MM-dd").getTime());
                if (result.contains("有误")) {
                    toast("网约车运输证信息日期选择有误");
                    return;
                }
            }


            // Holds only the pictures chosen since the last clear, keyed photo, platePic,
            // drivingLicensePic and transportLicense. Slots the user has not touched are left out.
            HashMap<String, String> paths = new HashMap<>();

            if (photoPath != null)
                paths.put("photo",photoPath);

            if (platePicPath != null)
                paths.put("platePic",platePicPath);

            if (drivingLicensePicPath != null)
                paths.put("drivingLicensePic",drivingLicensePicPath);

            if (transportLicensePicPath != null)
                paths.put("transportLicense",transportLicensePicPath);

            // vehUuid is added after all checks have passed and is read from the InfoUtils
            // singleton rather than from the form.
            params.put("vehUuid", InfoUtils.getInstance().getVehicleUuid());
            presenter.submitVehicleInfo(params, paths);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 1.车辆照片
     * 2.行驶证照片
     * 3.运营证照片
     * 4.车牌照片
     */
    private int picType = 1;

    /**
     * 照片选择器
     */
    public void showPhotoSelector() {
        // The dialog reports the user's choice back through onPhotoTypeSelected.
        new PhotoSelectorDialog(getActivity(), this::onPhotoTypeSelected).show();
    }

    /**
     * 选择照片类型
     */
    private void onPhotoTypeSelected(PhotoSelectorDialog.SelectPhotoType selectedType) {
        // The album opens directly. On API 23 and above, the camera opens only if the CAMERA
        // permission is already granted; otherwise the permission is requested with code 2000 and
        // this call does not open the camera.
        if (selectedType == PhotoSelectorDialog.SelectPhotoType.FROM_ALBUM) {
            PhotoSelectorDialog.openAlbum(getActivity());
        } else if (selectedType == PhotoSelectorDialog.SelectPhotoType.TAKE_PHOTO) {  // 拍照

            if (Build.VERSION.SDK_INT >= 23) {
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
     * Code 1 is the camera: the Intent is ignored and the path comes from
     * PhotoSelectorDialog.getPhotoPath, with an empty path ignored. Code 2 is the album: the path
     * is resolved from the Intent's URI, and a null path is logged and ignored. Both cases go to
     * showPhoto, which uses the picType from the last tap. Exceptions are printed, and other codes
     * do nothing.
     */
    public void onPhotoResult(int requestCode, Intent data) {
        switch (requestCode) {
            case 1:
                try {

                    String pathName = PhotoSelectorDialog.getPhotoPath();
                    if (TextUtils.isEmpty(pathName)) return;

                    showPhoto(pathName);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 2:
                try {
                    Uri uri = data.getData();
                    String pathName;
                    // Both branches resolve the same URI. On SDK 18 and below the activity is
                    // passed directly; otherwise getContext() is used, which this class also maps
                    // to the activity.
                    if (Build.VERSION.SDK_INT <= 18) {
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

    /**
     * Loads the local file into the slot chosen by picType and shows driver_id_card if loading
     * fails. It then makes that image focusable and gives it focus, and records the path for
     * submit. A picType outside 1 to 4 changes nothing.
     */
    public void showPhoto(String pathName) {
        if (picType == 1) {
            Glide.with(getContext()).load(pathName)
                    .error(R.drawable.driver_id_card)
                    .into(iv_vehicle_pic);
            iv_vehicle_pic.setFocusable(true);
            iv_vehicle_pic.setFocusableInTouchMode(true);
            iv_vehicle_pic.requestFocus();
            this.photoPath = pathName;
        } else if (picType == 2) {
            Glide.with(getContext()).load(pathName)
                    .error(R.drawable.driver_id_card)
                    .into(iv_card_car_pic);
            iv_card_car_pic.setFocusable(true);
            iv_card_car_pic.setFocusableInTouchMode(true);
            iv_card_car_pic.requestFocus();
            this.drivingLicensePicPath = pathName;
        } else if (picType == 3) {
            Glide.with(getContext()).load(pathName)
                    .error(R.drawable.driver_id_card)
                    .into(iv_net_ope_pic);
            iv_net_ope_pic.setFocusable(true);
            iv_net_ope_pic.setFocusableInTouchMode(true);
            iv_net_ope_pic.requestFocus();
            this.transportLicensePicPath = pathName;
        } else if (picType == 4) {
            Glide.with(getContext()).load(pathName)
                    .error(R.drawable.driver_id_card)
                    .into(iv_vehicle_plate);
            iv_vehicle_plate.setFocusable(true);
            iv_vehicle_plate.setFocusableInTouchMode(true);
            iv_vehicle_plate.requestFocus();
            this.platePicPath = pathName;
        }
    }

    /**
     * Fills the form from the loaded entity. When the type name, dependency or area name is null
     * on the entity, the value comes from InfoUtils instead. A date of 0 counts as unset and
     * leaves that combo untouched; other dates are formatted by DateFormatUtils.
     */
    @Override
    public void showVehicleFile(VehicleFileEntity vehicle) {

        // 车辆资料
        cle_vehicle_no.setText(vehicle.getVehicleNo()); //车牌号
        cle_vehicle_brand_model.setText(InfoUtils.getInstance().getVehicleBrandModel()); //车型
        if (vehicle.getVehicleTypeName() != null) {
            cle_vehicle_type.setText(vehicle.getVehicleTypeName()); //车类型
        } else {
            cle_vehicle_type.setText(InfoUtils.getInstance().getVehicleTypeName());
        }


        // "1" means 自有 and any other string means 外来. When the entity value is null, InfoUtils'
        // int value is used with the same rule.
        if (vehicle.getVehDepend() != null) {
            //归属类型
            cle_vehicle_belong_type.setText(vehicle.getVehDepend().equals("1") ? "自有" : "外来");
        } else {
            cle_vehicle_belong_type.setText(InfoUtils.getInstance().getVehDepend() == 1 ? "自有" : "外来");
        }
        cle_vehicle_contract_company.setText(vehicle.getLabelName());//所属集团
        cle_vehicle_ope_district.setText(vehicle.getAreaName() == null ? InfoUtils.getInstance().getAreaName() : vehicle.getAreaName());


       /* 行驶证信息 */
        cle_drivercard_brand.setText(vehicle.getVehicleBrand());
        cle_drivercard_model.setText(vehicle.getVehicleModel());
        cle_drivercard_color.setText(vehicle.getVehicleColor());
        cle_drivercard_type.setText(vehicle.getVehicleType());
        cle_drivercard_belongs.setText(vehicle.getOwnerName());
        cle_drivercard_vin.setText(vehicle.getvIN());
        cle_drivercard_engine_no.setText(vehicle.getEngineId());

        if (vehicle.getCertifyDateA() != 0) {
            clc_drivercard_register_date.setMianText(DateFormatUtils.formatDate(vehicle.getCertifyDateA(), false));
        }
        // A null seat count shows as an empty string. Because submit removes a trailing 个, either
        // form round-trips.
        clc_drivercard_customer_limit.setMianText(vehicle.getSeats() == null ? "" : vehicle.getSeats());


        /* 网约车运营证信息 */
        cle_net_certificate_no.setText(vehicle.getCertificate());
        cle_net_issuing_authority.setText(vehicle.getTransAgency());

        if (vehicle.getCertifyDateB() != 0) {
            clc_net_send_date.setMianText(DateFormatUtils.formatDate(vehicle.getCertifyDateB(), false));
        }
        if (vehicle.getTransDateStart() != 0) {
            clc_net_valide_date.setMianText(DateFormatUtils.formatDate(vehicle.getTransDateStart(), false));
        }
        if (vehicle.getTransDateStop() != 0) {
            clc_net_invalide_date.setMianText(DateFormatUtils.formatDate(vehicle.getTransDateStop(), false));
        }


        /* 车辆信息 */
        clc_fuel_type.setMianText(vehicle.getFuelType());
        cle_displacement.setText(vehicle.getEngineDisplace());
        // Concatenating with "" turns the mileage into text, so 12000 is shown as "12000".
        cle_distance.setText(vehicle.getTotalMile() + "");

        /* GPS信息 */
        cle_gps_brand.setText(vehicle.getgPSBrand());
        cle_gps_model.setText(vehicle.getgPSModel());
        cle_gps_imei.setText(vehicle.getgPSIMEI());
        if (vehicle.getgPSInstallDate() != 0) {
            clc_install_date.setMianText(DateFormatUtils.formatDate(vehicle.getgPSInstallDate(), false));
        }
        cle_invoice_no.setText(vehicle.getFeePrintId());


        // 车辆照片
        Glide.with(this).load(TypeUtil.getValue(vehicle.getPhoto())).error(R.drawable.vehicle_pic).into(iv_vehicle_pic);
        Glide.with(this).load(TypeUtil.getValue(vehicle.getPlatePic())).error(R.drawable.car_plate_pic).into(iv_vehicle_plate);
        Glide.with(this).load(TypeUtil.getValue(vehicle.getDrivingLicensePic())).error(R.drawable.driver_drive_card).into(iv_card_car_pic);
        Glide.with(this).load(TypeUtil.getValue(vehicle.getTransportLicense())).error(R.drawable.driver_drive_net_card).into(iv_net_ope_pic);
    }

    /**
     * Forgets the chosen picture paths, so the next submit sends no photos until new ones are
     * picked. The four multipart fields are nulled as well.
     */
    @Override
    public void clear() {
        photoPath                   = null;
        platePicPath                = null;
        drivingLicensePicPath       = null;
        transportLicensePicPath     = null;

        photoPart                   = null;
        platePart                   = null;
        drivingLicensePart          = null;
        transportLicensePart        = null;
    }

    private MultipartBody.Part photoPart;           //车辆照片
    private MultipartBody.Part platePart;           //车牌照片
    private MultipartBody.Part drivingLicensePart;  //行驶证照片
    private MultipartBody.Part transportLicensePart;//运营证照片
}
