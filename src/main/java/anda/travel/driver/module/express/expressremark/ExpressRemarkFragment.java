/*
 * Runs the express remark form: a text field, a three-column grid of up to three photos, and a
 * submit button. imgList is the single source for the grid, and every change goes through
 * updateAddButton and imgAdapter.replaceAll, so the trailing add tile and the button state stay in
 * step. Tapping the add tile records its index in position and opens the photo picker. The
 * activity later hands the chosen file to uploadImage, and the presenter's onImageUploaded
 * callback swaps the tile at position for the uploaded image. Submitting sends the text together
 * with the server URLs of the listed images.
 */
package anda.travel.driver.module.express.expressremark;

import anda.travel.adapter.OnClickListener;
import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.data.entity.FeedbackImgVo;
import anda.travel.driver.event.ExpressEvent;
import anda.travel.driver.util.PhotoSelectorDialog;
import anda.travel.view.HeadView;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ExpressRemarkFragment extends BaseFragment implements OnClickListener<FeedbackImgVo>,
        ExpressRemarkContract.View, ExpressRemarkImgAdapter.OnDeleteClickListener, TextWatcher {

    @BindView(R.id.head_view)
    HeadView head_view;
    @BindView(R.id.et_advice)
    EditText etAdvice;
    @BindView(R.id.btn_advice)
    TextView btnAdvice;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ExpressRemarkImgAdapter imgAdapter;
    private String orderUuid;
    @Inject
    ExpressRemarkPresenter presenter;
    /**
     * When photos are added through the picker, the list never grows past three entries: an image
     * only ever replaces the add tile, and a new tile is appended only below three.
     */
    ArrayList<FeedbackImgVo> imgList = new ArrayList<>();
    /**
     * Index of the add tile the user last tapped; replaceImage overwrites the entry at this index,
     * and onDeleteClick shifts it so it keeps pointing at the same tile.
     */
    private int position;

    public static ExpressRemarkFragment newInstance(String path, String orderUuid, String expressRemark,
                                                    ArrayList<String> picUrls) {
        Bundle bundle = new Bundle();
        bundle.putString("SCREEN_SHOT_FEEDBACK_PATH", path);
        bundle.putString("ORDER_UUID", orderUuid);
        bundle.putString("EXPRESS_REMARK", expressRemark);
        bundle.putStringArrayList("EXPRESS_PIC_URL", picUrls);
        ExpressRemarkFragment fragment = new ExpressRemarkFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_express_remark, container, false);
        ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    private void initViews() {
        btnAdvice.setEnabled(false);
        etAdvice.addTextChangedListener(this);
        imgAdapter = new ExpressRemarkImgAdapter(getContext());
        orderUuid = getArguments().getString("ORDER_UUID");
        String remark = getArguments().getString("EXPRESS_REMARK");
        // A non-empty remark means an existing remark is being shown, so the text is locked and
        // the counter hidden.
        if (!TextUtils.isEmpty(remark)) {
            etAdvice.setText(remark);
            etAdvice.setEnabled(false);
            tvCount.setVisibility(View.GONE);
        }
        ArrayList<String> expressPicUrl = getArguments().getStringArrayList("EXPRESS_PIC_URL");
        // Without preset pictures the add tile is appended. With them, only non-empty URLs are
        // listed, with no local path; no add tile is added and the submit button is hidden, which
        // leaves a read-only view.
        if (expressPicUrl == null || expressPicUrl.size() <= 0) {
            updateAddButton();
        } else {
            for (String path : expressPicUrl) {
                if (!TextUtils.isEmpty(path)) {
                    imgList.add(new FeedbackImgVo(false, null, path));
                }
            }
            btnAdvice.setVisibility(View.GONE);
        }
        imgAdapter.replaceAll(imgList);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(this);
        imgAdapter.setOnDeleteClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A fresh component is built on every attach, and injection has to finish here before
        // onResume calls presenter.subscribe.
        DaggerExpressRemarkComponent.newBuilder()
                .setAppComponent(Application.getAppComponent())
                .setModule(new ExpressRemarkModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @OnClick({R.id.btn_advice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_advice:
                // Only entries whose server URL is non-empty are sent, kept in grid order.
                ArrayList<String> picUrls = new ArrayList<>();
                for (FeedbackImgVo vo : imgList) {
                    if (!TextUtils.isEmpty(vo.getPathUrl())) {
                        picUrls.add(vo.getPathUrl());
                    }
                }
                presenter.submitRemark(orderUuid, etAdvice.getText().toString(), picUrls);
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The submit state depends only on the image list, so typing alone never enables the
        // button; the counter shows the current length over a fixed 100.
        updateSubmitButton();
        tvCount.setText(s.length() + "/100");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onRemarkSubmitted() {
        // Clears the form and closes the host activity, then posts ExpressEvent(1) for any
        // EventBus subscribers.
        etAdvice.setText("");
        imgList.clear();
        getActivity().finish();
        EventBus.getDefault().post(new ExpressEvent(1));
    }

    @Override
    public void onImageUploaded(String path, String pathUrl) {
        replaceImage(path, pathUrl);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(int position, View view, FeedbackImgVo item) {
        // Only the add tile opens the picker; taps on image tiles do nothing here.
        if (item.isShowAddImg()) {
            this.position = position;
            new PhotoSelectorDialog(getActivity(), type -> onPhotoTypeSelected(type)).show();
        }
    }

    private void onPhotoTypeSelected(PhotoSelectorDialog.SelectPhotoType type) {
        if (type == PhotoSelectorDialog.SelectPhotoType.FROM_ALBUM) {
            PhotoSelectorDialog.openAlbum(getActivity());
        } else if (type == PhotoSelectorDialog.SelectPhotoType.TAKE_PHOTO) {
            // From API 23 on, camera access is a runtime permission: without it the camera is not
            // opened, and the permission is requested with code 2000 instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int hasCamera = getActivity().checkSelfPermission(Manifest.permission.CAMERA);
                if (hasCamera != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 2000);
                } else {
                    PhotoSelectorDialog.takePhoto(getActivity());
                }
            } else {
                PhotoSelectorDialog.takePhoto(getActivity());
            }
        }
    }

    public void uploadImage(String path) {
        presenter.uploadImage(path);
    }

    /**
     * Example: with [A, add] and position 1, uploading C gives [A, C]; no add tile remains and the
     * size is 2, so updateAddButton appends one, giving [A, C, add]. With [A, B, add] the result
     * [A, B, C] gets no new tile.
     */
    public void replaceImage(String path, String pathUrl) {
        imgList.remove(position);
        imgList.add(position, new FeedbackImgVo(false, path, pathUrl));
        updateAddButton();
        imgAdapter.replaceAll(imgList);
    }

    @Override
    public void onDeleteClick(int position) {
        // Keeps position on the same tile: with [A, B, add] and position 2, deleting index 0
        // leaves [B, add] and position 1, so a pending upload still replaces the add tile.
        // Deleting an index after position leaves position unchanged.
        if (position < this.position) {
            this.position--;
        }
        imgList.remove(position);
        updateAddButton();
        imgAdapter.replaceAll(imgList);
    }


    // Appends the "add photo" tile when none is present and fewer than 3 items exist
    private void updateAddButton() {
        boolean hasAdd = false;
        for (FeedbackImgVo vo : imgList) {
            if (vo.isShowAddImg()) {
                hasAdd = true;
            }
        }
        if (!hasAdd && imgList.size() < 3) {
            imgList.add(new FeedbackImgVo(true, null));
        }
        updateSubmitButton();
    }

    private void updateSubmitButton() {
        // Because the add tile is appended at the end, a first entry that is not the add tile
        // means at least one photo is in the list.
        if (imgList.size() <= 0 || imgList.get(0).isShowAddImg()) {
            btnAdvice.setEnabled(false);
        } else {
            btnAdvice.setEnabled(true);
        }
    }
}
