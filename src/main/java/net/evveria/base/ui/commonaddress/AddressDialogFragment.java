/*
 * Shows the region picker as a bottom dialog that spans the screen width. A getInstance factory
 * puts the initial province, city and county ids (null as -1), the number of levels and a data
 * source choice into the arguments. onCreate reads the last two back, and onCreateView builds a
 * CommonAddressView on the chosen AddressService, attaches the listener given to show and then
 * loads the initial selection. The listener is held only in a field, so it must come through show
 * before the view is created.
 */
package net.evveria.base.ui.commonaddress;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import net.evveria.base.R;
import net.evveria.base.ui.commonaddress.provider.AddressService;
import net.evveria.base.ui.commonaddress.provider.AddressServiceStub;
import net.evveria.base.ui.commonaddress.provider.ContextAddressService;

public class AddressDialogFragment extends DialogFragment {

    private CommonAddressView addressView;
    private Bundle arguments;
    private AddressSelectListener listener;
    //最多跳转的页面数
    private int selectLevel;
    /**
     * 1 selects AddressServiceStub; any other value selects ContextAddressService built on the
     * host activity.
     */
    private int providerType;

    /**
     * -1 is the absent value; initAddressData skips the name lookup for a -1 province but still
     * loads the province list.
     */
    private void loadInitialAddress() {
        long provinceId = arguments.getLong("province_id", -1);
        long cityId = arguments.getLong("city_id", -1);
        long countyId = arguments.getLong("county_id", -1);
        addressView.initAddressData(provinceId, cityId, countyId);
    }

    public static AddressDialogFragment getInstance() {
        return getInstance(null, null, null);
    }

    public static AddressDialogFragment getInstance(Long provinceId, Long cityId, Long countyId) {
        // Defaults to three levels and provider type 2, which is not 1 and so picks
        // ContextAddressService.
        return getInstance(provinceId, cityId, countyId, 3,2);
    }

    public static AddressDialogFragment getInstance(Long provinceId, Long cityId, Long countyId, int selectLevel, int providerType) {
        AddressDialogFragment fragment = new AddressDialogFragment();
        Bundle bundle = new Bundle();
        // A Bundle long cannot be null, so a missing id is stored as -1, the default that
        // loadInitialAddress reads back.
        bundle.putLong("province_id", provinceId == null ? -1 : provinceId);
        bundle.putLong("city_id", cityId == null ? -1 : cityId);
        bundle.putLong("county_id", countyId == null ? -1 : countyId);
        bundle.putInt("select_level", selectLevel);
        bundle.putInt("address_provider_type", providerType);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
        arguments = getArguments();
        // getArguments is null unless a getInstance factory set it, so creating the fragment
        // another way fails here.
        selectLevel = arguments.getInt("select_level");
        providerType=arguments.getInt("address_provider_type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.address_dialog_select, container);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        getDialog().setCanceledOnTouchOutside(true);
        LinearLayout linearLayout = root.findViewById(R.id.ll_container);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        AddressService dataSource;
        if (providerType ==1){
            dataSource = new AddressServiceStub();
        }else {
            dataSource = new ContextAddressService(getActivity());
        }
        // The child fragment manager hosts the per-level list pages inside this dialog.
        addressView = new CommonAddressView(getContext(), getChildFragmentManager(), selectLevel, dataSource);
        linearLayout.addView(addressView, lp);
        if (listener != null) {
            addressView.setOnAddressSelectListener(listener);
        }
        loadInitialAddress();

        return root;
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) return;
        Window window = dialog.getWindow();
        if (window == null) return;
        // Set in onStart, once the dialog window exists, so the window spans the full screen width
        // and wraps the content height.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * A null listener keeps whatever listener was stored before; the listener must be set before
     * onCreateView to reach the view.
     */
    public void show(FragmentManager fragmentManager, String tag, AddressSelectListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
        super.show(fragmentManager, tag);
    }

}
