/*
 * Collects a user's education, marital status, length of residence, current address, industry and
 * company, and submits them with location data through the presenter. Three fixed option lists
 * feed picker dialogs, the industry comes back from a separate activity, and two text fields are
 * watched. Each input sets one of six has* flags, and updateSaveButton enables saving only when
 * all six are true. When fromEdit is set before the view is built, the "userData" argument
 * prefills the form and saving goes through updateUserInfo instead of saveUserInfo. Location
 * values are shared through static AppApplication fields.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.AppApplication;
import com.taldatec.loan.app.component.FragmentComponent;
import com.taldatec.loan.base.LocationFragment;
import com.taldatec.loan.base.UmengEnum;
import com.taldatec.loan.base.UmengUtils;
import com.taldatec.loan.callback.OnItemClickListener;
import com.taldatec.loan.ui.usercenter.activity.ChooseVocationActivity;
import com.taldatec.loan.ui.usercenter.bean.MessageEvent;
import com.taldatec.loan.ui.usercenter.bean.UserInformationEntity;
import com.taldatec.loan.ui.usercenter.widget.CheckDialog;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.DeviceUtils;
import com.taldatec.loan.utils.NumberUtils;
import com.taldatec.loan.utils.StatisticsUtils;
import com.taldatec.loan.widget.PermissionDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人信息
 */

public class CompleteInfoFragment extends LocationFragment {
	private Context context;
	/**
	 * Set when the sticky "CompleteInfoFragment" event arrives; stays 0 if that event never
	 * arrives, and is then reported as such in onSaveSuccess.
	 */
	private long startTime;
	private long endTime;
	@BindView(R.id.layout_education)
	LinearLayout mLayoutEducation;
	@BindView(R.id.layout_marital_status)
	LinearLayout mLayoutMaritalStatus;
	@BindView(R.id.layout_reside_duration)
	LinearLayout mLayoutResideDuration;
	@BindView(R.id.layout_current_address)
	LinearLayout mLayoutCurrentAddress;
	@BindView(R.id.edt_address)
	EditText mEdtAddress;
	@BindView(R.id.btn_save)
	Button mBtnSave;
	@BindView(R.id.tv_education)
	TextView mTvEducation;
	@BindView(R.id.tv_marital_status)
	TextView mTvMaritalStatus;
	@BindView(R.id.tv_reside_duration)
	TextView mTvResideDuration;
	@BindView(R.id.edt_company)
	EditText mEdtCompany;
	@BindView(R.id.layout_company)
	LinearLayout mLayoutCompany;
	@BindView(R.id.tv_vocation_status)
	TextView mTvVocationStatus;
	@BindView(R.id.layout_vocation_status)
	LinearLayout mLayoutVocationStatus;
	private boolean fromEdit;

	/**
	 * Must be called before initView runs, since fromEdit is read there to decide whether to
	 * prefill and which presenter call saving uses.
	 */
	public void setFromEdit(boolean fromEdit) {
		this.fromEdit = fromEdit;
	}

	private String[] educationOptions = {"博士", "硕士", "本科", "大专", "中专", "高中", "职中", "初中以下"};
	private String[] maritalOptions = {"未婚", "已婚未育", "已婚已育", "离异", "其它"};
	private String[] resideDurationOptions = {"半年以内", "半年到1年", "1年以上"};

	/**
	 * These ids are 1-based positions into the option arrays, with 0 meaning nothing chosen; for
	 * example, picking position 2 stores 3, and a stored 3 later displays index 2.
	 */
	private int educationId;
	private int maritalStatusId;
	private int resideDurationId;

	/**
	 * One flag per required input; updateSaveButton needs all six to be true.
	 */
	private boolean hasEducation;
	private boolean hasMaritalStatus;
	private boolean hasResideDuration;
	private boolean hasAddress;
	private boolean hasCompany;
	private boolean hasVocation;
	private PermissionDialog permissionDialog;

	private final int vocationRequestCode = 5656;
	private String vocationId = "";//所属行业Id
	private String vocationName = "";//所属行业名称
	private final int permissionRequestCode = 13226;
	private String liveAddress;
	private String address;
	private String companyName;
	/**
	 * Counts save taps made while no map coordinate is known; it limits how many times saving is
	 * turned into a new location attempt.
	 */
	private int retryCount = 0;

	@Override
	public void netError() {

	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_complete_info;
	}


	@Override
	protected void initView() {
		// The save button starts disabled, and the watchers are attached before any text is set,
		// so the prefilled company name below already marks hasCompany through its watcher.
		setSaveEnabled(false);
		setInputFilters();
		addTextWatchers();
		UserInformationEntity.DataBean data = null;
		Bundle bundle = getArguments();
		if (bundle != null) {
			data = (UserInformationEntity.DataBean) bundle.getSerializable("userData");
			if (data != null) {
				if (!TextUtils.isEmpty(data.getCompanyName())) {
					mEdtCompany.setText(data.getCompanyName());
				}
			}
		}
		// The company name is prefilled whenever user data is passed, but the remaining fields and
		// the location values are restored only in edit mode.
		if (fromEdit) {
			((LinearLayout.LayoutParams) mLayoutCurrentAddress.getLayoutParams()).topMargin = DeviceUtils.dip2px(getContext
					(), 6.0F);

			if (data != null) {
				bindUserData(data);
			}

		}
		permissionDialog = new PermissionDialog.Builder(getActivity(), new int[]{5}).build();
		// Because receiveEvent is sticky, a matching event posted before this point is delivered
		// on registration. The registration is paired with the unregister in onDestroyView.
		EventBus.getDefault().register(this);

	}

	private void setInputFilters() {
		mEdtAddress.setFilters(new InputFilter[]{AndroidUtil.getEmojiFilter()});
		mEdtCompany.setFilters(new InputFilter[]{AndroidUtil.getEmojiFilter()});
	}

	/**
	 * Copies the stored location straight into the static AppApplication fields, so a later save
	 * reuses it without a new fix.
	 */
	public void bindUserData(UserInformationEntity.DataBean userData) {
		if (userData != null) {
			liveAddress = userData.getLiveAddress();
			address = userData.getAddress();
			AppApplication.mapCoordinate = userData.getMapCoordinate();
			AppApplication.provinceName = userData.getProvinceName();
			AppApplication.cityName = userData.getCityName();
			AppApplication.cityAreaName = userData.getCityAreaName();

			resideDurationId = NumberUtils.getInteger(userData.getLiveTime());
			educationId = NumberUtils.getInteger(userData.getEducationId());
			maritalStatusId = NumberUtils.getInteger(userData.getIfMarriage());
			vocationId = userData.getIndustryCode();
			vocationName = userData.getIndustryName();
			companyName = userData.getCompanyName();
		} else {
			return;
		}

		if (!TextUtils.isEmpty(address)) {
			// The displayed address is liveAddress followed by address, with a null liveAddress
			// treated as empty; setting the text also fires the address watcher.
			mEdtAddress.setText((liveAddress == null ? "" : liveAddress) + address);
			mEdtAddress.setSelection(mEdtAddress.getText().length());
			hasAddress = true;
		}

		if (educationId > 0) {
			mTvEducation.setText(educationOptions[educationId - 1]);
			hasEducation = true;
		}

		if (resideDurationId > 0) {
			mTvResideDuration.setText(resideDurationOptions[resideDurationId - 1]);
			hasResideDuration = true;
		}

		if (maritalStatusId > 0) {
			mTvMaritalStatus.setText(maritalOptions[maritalStatusId - 1]);
			hasMaritalStatus = true;
		}

		// The industry counts as chosen only if both its name and its code are non-empty.
		if (!TextUtils.isEmpty(vocationName) && !TextUtils.isEmpty(vocationId)) {
			mTvVocationStatus.setText(vocationName);
			hasVocation = true;
		}

		if (!TextUtils.isEmpty(companyName)) {
			mEdtCompany.setText(companyName);
			hasCompany = true;
		}

		updateSaveButton();
	}

	private void addTextWatchers() {
		mEdtAddress.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Whitespace-only text counts as empty, so a field of spaces keeps the save button
				// disabled.
				hasAddress = !TextUtils.isEmpty(s.toString().trim());
				updateSaveButton();
			}
		});

		mEdtCompany.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				hasCompany = !TextUtils.isEmpty(s.toString().trim());
				updateSaveButton();
			}
		});
	}

	private void setSaveEnabled(boolean enabled) {
		mBtnSave.setEnabled(enabled);
		if (enabled) {
			mBtnSave.setBackgroundResource(R.mipmap.button);
		} else {
			mBtnSave.setBackgroundResource(R.mipmap.button_eisable);
		}
	}

	@Override
	protected void inject(FragmentComponent fragmentComponent) {
		fragmentComponent.inject(this);
	}

	@OnClick(R.id.layout_education)
	public void onMLayoutEducationClicked() {
		DeviceUtils.hintKeyboard(getActivity());

		new CheckDialog.CheckDialogBuilder(getContext(), educationOptions, new OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				mTvEducation.setText(educationOptions[position]);
				// Stored as position + 1 to keep 0 free for "not chosen"; before any choice,
				// highlightItem receives -1.
				educationId = position + 1;

				hasEducation = true;
				updateSaveButton();
			}
		}).highlightItem(educationId - 1)
				.build()
				.show();
	}

	@OnClick(R.id.layout_marital_status)
	public void onMLayoutMaritalStatusClicked() {
		DeviceUtils.hintKeyboard(getActivity());

		new CheckDialog.CheckDialogBuilder(getContext(), maritalOptions, new OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				mTvMaritalStatus.setText(maritalOptions[position]);
				maritalStatusId = position + 1;

				hasMaritalStatus = true;
				updateSaveButton();
			}
		}).highlightItem(maritalStatusId - 1)
				.build()
				.show();
	}

	@OnClick(R.id.layout_reside_duration)
	public void onMLayoutResideDurationClicked() {
		DeviceUtils.hintKeyboard(getActivity());

		new CheckDialog.CheckDialogBuilder(getContext(), resideDurationOptions, new OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				mTvResideDuration.setText(resideDurationOptions[position]);
				resideDurationId = position + 1;

				hasResideDuration = true;
				updateSaveButton();
			}
		}).highlightItem(resideDurationId - 1)
				.build()
				.show();
	}

	@OnClick({
			R.id.layout_vocation_status
	})
	public void onViewClicked() {
		Bundle bundle = new Bundle();

		// The current industry is passed to the chooser only when its code is non-empty and longer
		// than three characters.
		if (!TextUtils.isEmpty(vocationId) && vocationId.length() > 3) {
			bundle.putString("vocationId", vocationId);
			bundle.putString("vocationName", vocationName);
		}
		startActivityForResult(ChooseVocationActivity.class, bundle, vocationRequestCode);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The result code is not checked; any non-null data for the industry request updates the
		// selection.
		switch (requestCode) {
			//所属行业
			case vocationRequestCode:
				if (data != null) {
					// An empty or missing extra keeps the previous name, and the same rule applies
					// to the id below.
					vocationName = TextUtils.isEmpty(data.getStringExtra("vocationName")) ? vocationName : data.getStringExtra
							("vocationName");
					mTvVocationStatus.setText(vocationName);
					vocationId = TextUtils.isEmpty(data.getStringExtra("vocationId")) ? vocationId : data.getStringExtra(
							"vocationId");
					hasVocation = true;
					updateSaveButton();
				}

				break;

			default:
				break;
		}
	}

	private void updateSaveButton() {
		if (hasAddress && hasEducation && hasMaritalStatus && hasResideDuration && hasCompany && hasVocation) {
			setSaveEnabled(true);
		} else {
			setSaveEnabled(false);
		}
	}

	@OnClick(R.id.btn_save)
	public void onMBtnSaveClicked() {
		// With no coordinate, the first three taps each only retry permissions and location and
		// show the permission dialog, without saving. For example, the fourth tap without a fix
		// saves with empty location strings, while a tap after a fix arrives saves at once.
		if (TextUtils.isEmpty(AppApplication.mapCoordinate) && retryCount < 3) {//定位信息为空，重新定位，超过定位3次，暂时上传空白定位信息
			retryCount++;
			checkPermissions(needPermissions);
			getLocation();
			permissionDialog.showDialog();
		} else {
			//若定位信息为null，则传空
			if (AppApplication.mapCoordinate == null) {
				AppApplication.mapCoordinate = "";
			}
			if (AppApplication.provinceName == null) {
				AppApplication.provinceName = "";
			}
			if (AppApplication.cityName == null) {
				AppApplication.cityName = "";
			}
			if (AppApplication.cityAreaName == null) {
				AppApplication.cityAreaName = "";
			}
			showLoadingDialog();

			//若fromEdit ， 保存个人信息走此接口
			if (fromEdit) {
				// The ids go out as decimal strings, for example educationId 3 becomes "3"; the
				// fifth argument is always an empty string.
				mPresenter.updateUserInfo(AndroidUtil.getCustomerId(), educationId + "",
						maritalStatusId + "", resideDurationId + "", "",
						mEdtAddress.getText().toString().trim(), AppApplication.mapCoordinate,
						AppApplication.provinceName, AppApplication.cityName, AppApplication.cityAreaName, vocationId,
						vocationName, mEdtCompany.getText().toString().trim());

			} else {
				mPresenter.saveUserInfo(AndroidUtil.getCustomerId(), educationId + "",
						maritalStatusId + "", resideDurationId + "", "",
						mEdtAddress.getText().toString().trim(), AppApplication.mapCoordinate,
						AppApplication.provinceName, AppApplication.cityName, AppApplication.cityAreaName, vocationId,
						vocationName, mEdtCompany.getText().toString().trim());
			}
			// Logs an analytics event on each submit attempt that passes the location check,
			// before the request's outcome is known.
			UmengUtils.event(getContext(), UmengEnum.kaihu_gerenxinxi_xiayibu);
		}

	}

	/**
	 * Reports the time from the sticky event to save success, then either tells the hosting flow
	 * to move on (new user) or closes the screen (edit mode).
	 */
	public void onSaveSuccess() {
		endTime = System.currentTimeMillis();
		mPresenter.reportEvent(4, startTime, endTime, StatisticsUtils.BuryEvent.GeRenXinXi);
		showToast("保存成功");

		if (!fromEdit) {
			EventBus.getDefault().post(new MessageEvent("authentication_activity", "3"));
		} else {
			getActivity().finish();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void receiveEvent(MessageEvent event) {
		// Only events typed "CompleteInfoFragment" start the timer; a location fix is requested
		// only if the permissions check passes.
		if ("CompleteInfoFragment".equals(event.getType())) {
			startTime = System.currentTimeMillis();
			if (checkPermissions(needPermissions)) {
				getLocation();
			}
		}
	}

	@Override
	public void onDestroyView() {
		EventBus.getDefault().unregister(this);
		super.onDestroyView();
	}

}
