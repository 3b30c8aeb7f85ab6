/*
 * Backs the work-information and more-information forms. It loads and saves each form under the
 * customer id from preferences, picks and uploads a work photo, and shows a work-year picker. The
 * view is typed as BaseActivity, but most callbacks cast it to WorkInformationActivity or
 * MoreInformationActivity, so each method fits only the matching screen. The photo takes this
 * path: pickImage, then the REQUEST_PICK_IMAGE result in handleActivityResult, then
 * compressAndUpload, then uploadImage. The view receives both the server path and the local file.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.callback.OnItemClickListener;
import com.taldatec.loan.ui.usercenter.activity.MoreInformationActivity;
import com.taldatec.loan.ui.usercenter.activity.WorkInformationActivity;
import com.taldatec.loan.ui.usercenter.bean.MapEntity;
import com.taldatec.loan.ui.usercenter.bean.MoreInformationEntity;
import com.taldatec.loan.ui.usercenter.bean.UploadEntity;
import com.taldatec.loan.ui.usercenter.bean.WorkInformation;
import com.taldatec.loan.ui.usercenter.model.WorkInformationModel;
import com.taldatec.loan.ui.usercenter.widget.CheckDialog;
import com.taldatec.loan.utils.MediaStoreUtils;
import com.taldatec.loan.utils.luban.Luban;
import com.taldatec.loan.utils.luban.OnCompressListener;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.prefs.PreferencesHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.File;

import javax.inject.Inject;

public class UserCenterInfoPresenter extends RxPresenter<BaseActivity, WorkInformationModel> {

    /**
     * Request code for the gallery picker. handleActivityResult sends results with this code to
     * the compress-and-upload path.
     */
    public static final int REQUEST_PICK_IMAGE = 10000;

    /**
     * Activity injected through the constructor. It is used to start the picker, resolve image
     * paths and run compression, while screen callbacks go to mView.
     */
    private RxAppCompatActivity activity;

    @Inject
    PreferencesHelper preferencesHelper;

    @Inject
    public UserCenterInfoPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public void pickImage() {
        final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    /**
     * Cases are chosen by requestCode alone. A null data Intent ends the case without touching the
     * view.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        String path;
        Uri uri;
        switch (requestCode) {
            // 工作单位地图选择器
            case 666:
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    // Reads the picked location from the "map" serializable extra and passes it to
                    // the work screen.
                    MapEntity mapEntity = (MapEntity) bundle.getSerializable("map");
                    ((WorkInformationActivity)mView).setWorkLocation(mapEntity);
                }
                break;
            // 相册选择器
            case REQUEST_PICK_IMAGE:
                if (data != null) {
                    uri = data.getData();
                    // Turns the returned content Uri into a file path. An empty path skips the
                    // upload.
                    path = MediaStoreUtils.getCapturePathFromPicture(activity, uri);
                    if (!TextUtils.isEmpty(path)) {
                        compressAndUpload(path);
                    }
                }
                break;
        }
    }

    // 使用Luban压缩图片并上传到服务器
    private void compressAndUpload(String path) {
        // Compression starts on launch. Only onSuccess continues, by uploading the compressed
        // file. The start and error callbacks do nothing, so a failed compression leaves the form
        // unchanged.
        Luban.get(activity)
                .load(new File(path))
                .putGear(3)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadImage(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

    private void uploadImage(final File file) {
        // file is final so the callback can hand the local compressed image to the view. When data
        // is present, the server result path is stored for saving and the local file is displayed.
        // Both error callbacks do nothing.
        mModel.uploadFile(file, new CommonSubscriber<BaseEntity>() {
            @Override
            public void getData(BaseEntity baseEntity) {
                onUploadResult((UploadEntity)baseEntity);
            }

            public void onUploadResult(UploadEntity result) {
                if (result.getData() != null) {
                    String resultPath = result.getData().getResultPath();
                    ((WorkInformationActivity)mView).setWorkPhotoUrl(resultPath);
                    ((WorkInformationActivity)mView).showWorkPicture(file);
                }
            }

            @Override
            public void showExtraOp(String message) {
            }

            @Override
            public void netConnectError() {
            }
        });
    }

    /**
     * position indexes items, so its label and index stay in step. Only a chosen item marks the
     * work time filled and updates the save button.
     */
    public void showWorkYearPicker(int item) {
        // Labels are indexed by the picker position, so a chosen index maps straight to its label.
        // For example, position 2 sets "三年到五年" with index 2. The item argument highlights the
        // current choice when the picker opens.
        final String[] items = {"一年以内", "一年到三年", "三年到五年", "五年以上"};
        new CheckDialog.CheckDialogBuilder(mView, items, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ((WorkInformationActivity)mView).setWorkTime(items[position], position);
                ((WorkInformationActivity) mView).setWorkTimeFilled(true);
                ((WorkInformationActivity) mView).updateSaveButtonState();
            }
        }).highlightItem(item).build().show();
    }

    public void loadWorkInformation() {
        // Needs field injection to be finished, because preferencesHelper is only set after the
        // constructor runs.
        String customerId = preferencesHelper.getCustomerId();
        mModel.loadWorkInformation(customerId, new CommonSubscriber<BaseEntity>() {
            @Override
            public void getData(BaseEntity baseEntity) {
                handleWorkInformation((WorkInformation) baseEntity);
            }

            public void handleWorkInformation(WorkInformation entity) {
                // The loading dialog is closed on every outcome. A response without data leaves
                // the form as it is.
                mView.cancelLoadingDialog();
                if (entity.getData() != null) {
                    final WorkInformation.DataBean data = entity.getData();
                    ((WorkInformationActivity)mView).showWorkInformation(data);
                }
            }

            @Override
            public void showExtraOp(String message) {
                mView.cancelLoadingDialog();
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
            }
        });
    }

    public void saveWorkInformation(String type, String income, String workTime, String companyName, String companyPhone, MapEntity workLocation) {
        String customerId = preferencesHelper.getCustomerId();
        // The model receives workTime after companyPhone, a different order from this method's
        // parameters. On success the server message goes to onSaveFinished; on failure a toast is
        // shown.
        mModel.saveWorkInformation(customerId, type, income, companyName, companyPhone, workTime, workLocation, new CommonSubscriber<BaseEntity>() {
            @Override
            public void getData(BaseEntity baseEntity) {
                mView.cancelLoadingDialog();
                ((WorkInformationActivity) mView).onSaveFinished(baseEntity.message);
            }

            @Override
            public void showExtraOp(String message) {
                mView.cancelLoadingDialog();
                mView.showToast(message);
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.showToast("网络异常");
            }
        });
    }


    public void loadMoreInformation() {
        String customerId = preferencesHelper.getCustomerId();
        // Same pattern as loadWorkInformation, but the result is cast to MoreInformationEntity and
        // filled into the more-information screen.
        mModel.loadMoreInformation(customerId, new CommonSubscriber<BaseEntity>() {
            @Override
            public void getData(BaseEntity baseEntity) {
                handleMoreInformation((MoreInformationEntity)baseEntity);
            }

            public void handleMoreInformation(MoreInformationEntity entity) {
                mView.cancelLoadingDialog();
                if (entity.getData() != null) {
                    final MoreInformationEntity.DataBean data = entity.getData();
                    ((MoreInformationActivity)mView).showInformation(data);
                }
            }

            @Override
            public void showExtraOp(String message) {
                mView.cancelLoadingDialog();
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
            }
        });
    }

    public void saveMoreInformation(String workEmail, String houseCondition, String address, String liveTime) {
        String customerId = preferencesHelper.getCustomerId();
        // On success the server message goes to showMessageAndExit. Server and network errors only
        // close the loading dialog and show a toast.
        mModel.saveMoreInformation(customerId, workEmail, houseCondition, address, liveTime, new CommonSubscriber<BaseEntity>() {
            @Override
            public void getData(BaseEntity baseEntity) {
                mView.cancelLoadingDialog();
                ((MoreInformationActivity) mView).showMessageAndExit(baseEntity.message);
            }

            @Override
            public void showExtraOp(String message) {
                mView.cancelLoadingDialog();
                mView.showToast(message);
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.showToast("网络异常");
            }
        });
    }
}
