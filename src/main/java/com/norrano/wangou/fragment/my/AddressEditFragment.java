/*
 * Form for changing or deleting an existing address, laid out like the add form but with a delete
 * button that asks for confirmation first. onViewCreated attaches listeners, registers a callback
 * with the DataCenter singleton, then fills the form from the manager's getMemberAddress() when
 * one is set. The stored province, city and district names are matched against AddressVo's lists
 * in that order, and each match sets the selected field that the next lookup needs. From then on
 * the pickers behave as on the add form: a dialog opens only when its parent level is set, and a
 * new choice clears the levels below it.
 */
package com.norrano.wangou.fragment.my;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrano.wangou.R;
import com.norrano.wangou.bean.MemberAddressVoBean;
import com.norrano.wangou.beando.AddressVo;
import com.norrano.wangou.beando.City;
import com.norrano.wangou.beando.Country;
import com.norrano.wangou.beando.Province;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.request.DataCenter;

import java.util.List;

public class AddressEditFragment extends BaseFragment {
	EditText nameEdit;
	ImageView clearNameIcon;
	EditText phoneEdit;
	ImageView clearPhoneIcon;
	TextView provinceText;
	TextView cityText;
	TextView countyText;
	EditText streetEdit;
	ImageView clearStreetIcon;
	private Button saveButton;
	private Button deleteButton;

	/**
	 * Set either by the findXByName lookups during prefill or by the picker dialog listeners
	 * through the select methods.
	 */
	private Province selectedProvince;
	private City selectedCity;
	private Country selectedCountry;

	DataCenter addressManager;

	private TextWatcher nameWatcher = new AddressEditNameWatcher(this);
	private TextWatcher phoneWatcher = new AddressEditClearWatcher(this);
	private TextWatcher streetWatcher = new AddressEditStreetWatcher(this);

	private View.OnClickListener clearNameListener = new AddressEditClearReceiverListener(this);
	private View.OnClickListener clearPhoneListener = new AddressEditClearPhoneListener(this);
	private View.OnClickListener clearStreetListener = new AddressEditClearClickListener(this);

	private View.OnClickListener provinceClickListener = new AddressEditResetClickListener(this);
	private View.OnClickListener cityClickListener = new AddressEditSubmitClickListener(this);
	private View.OnClickListener countyClickListener = new AddressEditDeleteClickListener(this);
	private View.OnClickListener saveClickListener = new AddressEditSubmitListener(this);
	private View.OnClickListener deleteClickListener = new AddressEditActionListener(this);

	private Handler.Callback managerCallback = new AddressEditResultHandler(this);

	public AddressEditFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_address_edit, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		addressManager = DataCenter.getInstance();
		addressManager.addCallback(managerCallback);

		nameEdit = (EditText) view.findViewById(R.id.address_edit_name_edit);
		nameEdit.addTextChangedListener(nameWatcher);
		phoneEdit = (EditText) view.findViewById(R.id.address_edit_phone_edit);
		phoneEdit.addTextChangedListener(phoneWatcher);
		streetEdit = (EditText) view.findViewById(R.id.address_edit_street_edit);
		streetEdit.addTextChangedListener(streetWatcher);

		clearNameIcon = (ImageView) view.findViewById(R.id.address_edit_clear_name_icon);
		clearNameIcon.setOnClickListener(clearNameListener);
		clearPhoneIcon = (ImageView) view.findViewById(R.id.address_edit_clear_phone_icon);
		clearPhoneIcon.setOnClickListener(clearPhoneListener);
		clearStreetIcon = (ImageView) view.findViewById(R.id.address_edit_clear_street_icon);
		clearStreetIcon.setOnClickListener(clearStreetListener);

		provinceText = (TextView) view.findViewById(R.id.address_edit_province_text);
		provinceText.setOnClickListener(provinceClickListener);
		cityText = (TextView) view.findViewById(R.id.address_edit_city_text);
		cityText.setOnClickListener(cityClickListener);
		countyText = (TextView) view.findViewById(R.id.address_edit_county_text);
		countyText.setOnClickListener(countyClickListener);

		saveButton = (Button) view.findViewById(R.id.address_edit_save_button);
		saveButton.setOnClickListener(saveClickListener);
		deleteButton = (Button) view.findViewById(R.id.address_edit_delete_button);
		deleteButton.setOnClickListener(deleteClickListener);

		// Prefill runs after every view is looked up, because it writes into them; a null address
		// leaves the form empty.
		final MemberAddressVoBean memberAddress = addressManager.getMemberAddress();
		if (memberAddress != null) {
			nameEdit.setText(memberAddress.getReceiver());
			phoneEdit.setText(memberAddress.getMobile());
			// These three calls must keep this order: findCityByName reads the province that
			// findProvinceByName just stored, and findCountyByName reads the city. A name that is
			// not found gives a null label and also blocks every lower level. For example, if the
			// province matches but the stored city is absent from that province's cities,
			// selectedCity stays null and the county lookup returns null without searching.
			provinceText.setText(findProvinceByName(memberAddress.getProvince()));
			cityText.setText(findCityByName(memberAddress.getCity()));
			countyText.setText(findCountyByName(memberAddress.getDistrict()));
			streetEdit.setText(memberAddress.getStreet());
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		addressManager.removeCallback(managerCallback);
	}

	/**
	 * Returns the matching province's own name and stores it as selectedProvince. An empty input,
	 * or no exact case-sensitive match among entries with non-empty names, returns null and leaves
	 * selectedProvince unchanged. If names repeat, the first match in list order wins.
	 */
	private String findProvinceByName(String provinceName) {
		if (!TextUtils.isEmpty(provinceName)) {
			for (Province province : AddressVo.getProvince()) {
				if (province != null && !TextUtils.isEmpty(province.getProvinceName())) {
					if (province.getProvinceName().equals(provinceName)) {
						selectedProvince = province;
						return province.getProvinceName();
					}
				}
			}
		}
		return null;
	}

	/**
	 * Searches only the cities of the already selected province, so it returns null when no
	 * province was matched first.
	 */
	private String findCityByName(String cityName) {
		if (selectedProvince != null && !TextUtils.isEmpty(cityName)) {
			for (City city : selectedProvince.getCities()) {
				if (city != null && !TextUtils.isEmpty(city.getName())) {
					if (city.getName().equals(cityName)) {
						selectedCity = city;
						return selectedCity.getName();
					}
				}
			}
		}
		return null;
	}

	/**
	 * Searches the selected city's counties and needs both parent levels to be set.
	 */
	private String findCountyByName(String countyName) {
		if (selectedProvince != null && selectedCity != null && !TextUtils.isEmpty(countyName)) {
			for (Country country : selectedCity.getCounties()) {
				if (country != null && !TextUtils.isEmpty(country.getName())) {
					if (country.getName().equals(countyName)) {
						selectedCountry = country;
						return selectedCountry.getName();
					}
				}
			}
		}
		return null;
	}

	/**
	 * Resets the lower levels just as the add form does, so a prefilled city and county are
	 * dropped once the user picks another province.
	 */
	void selectProvince(Province province) {
		selectedProvince = province;
		selectedCity = null;
		selectedCountry = null;
		provinceText.setText(selectedProvince.getProvinceName());
		cityText.setText(null);
		countyText.setText(null);
	}

	void selectCity(City city) {
		selectedCity = city;
		selectedCountry = null;
		cityText.setText(selectedCity.getName());
		countyText.setText(null);
	}

	void selectCounty(Country country) {
		selectedCountry = country;
		countyText.setText(selectedCountry.getName());
	}

	/**
	 * Item positions equal the list indexes, which is how the listener maps a tap back to a
	 * Province.
	 */
	final void showProvinceDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setIcon(R.drawable.ic_launcher);
		builder.setTitle("选择省份");

		final List<Province> provinces = AddressVo.getProvince();
		final int size = provinces.size();
		String[] strings = new String[size];
		for (int i = 0; i < size; i++) {
			strings[i] = provinces.get(i).getProvinceName();
		}
		builder.setItems(strings, new AddressEditProvinceListener(this, provinces));

		builder.show();
	}

	final void showCityDialog() {
		// Ignored until a province is either chosen or matched during prefill.
		if (selectedProvince != null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
			builder.setIcon(R.drawable.ic_launcher);
			builder.setTitle("选择城市");

			final List<City> cities = selectedProvince.getCities();
			final int size = cities.size();
			String[] strings = new String[size];
			for (int i = 0; i < size; i++) {
				strings[i] = cities.get(i).getName();
			}
			builder.setItems(strings, new AddressEditCityListener(this, cities));

			builder.show();
		}
	}

	final void showCountyDialog() {
		// Ignored until a city is either chosen or matched during prefill.
		if (selectedCity != null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
			builder.setIcon(R.drawable.ic_launcher);
			builder.setTitle("选择地区");

			final List<Country> counties = selectedCity.getCounties();
			final int size = counties.size();
			String[] strings = new String[size];
			for (int i = 0; i < size; i++) {
				strings[i] = counties.get(i).getName();
			}
			builder.setItems(strings, new AddressEditCountryListener(this, strings, counties));

			builder.show();
		}
	}

	/**
	 * Confirmation step before deleting: the positive button hands control to
	 * AddressEditDeleteConfirmListener, while the cancel button has no listener and only dismisses
	 * the dialog.
	 */
	final void showDeleteDialog() {
		new AlertDialog.Builder(getContext()).setTitle(R.string.address_delete).setIcon(R.drawable.ic_launcher).setMessage(
				R.string.address_delete_confirm).setPositiveButton(R.string.confirm, new AddressEditDeleteConfirmListener(
						this)).setNegativeButton(R.string.cancel, null).show();
	}
}
