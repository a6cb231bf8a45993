/*
 * Lists one level of regions and highlights the row whose numeric id matches the selected id.
 * newInstance puts the list and the initial id into the arguments and keeps the listener on the
 * instance. Once the view exists, loadArguments reads them back and setupList attaches the adapter
 * and scrolls to the selected row. A tap stores the row's id, redraws the list and passes the name
 * and string id to the listener.
 */
package net.evveria.base.ui.commonaddress;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import net.evveria.base.R;

public class AddressListFragment extends Fragment  {
    private ArrayList<Address> addresses;
    /**
     * -1 means nothing is selected; this is compared with each row's id parsed as a long.
     */
    private long selectedAddressId;
    /**
     * True only from newInstance until the first loadArguments, so the argument id seeds the
     * selection once and a recreated view keeps the last tapped id.
     */
    private boolean pendingInit;
    private ListView listView;
    private AddressSelectListener listener;


    private void loadArguments() {
        Bundle bundle = getArguments();
        addresses = (ArrayList<Address>) bundle.getSerializable("city_list");
        if (pendingInit) {
            selectedAddressId = bundle.getLong("address_id", -1);
            pendingInit = false;
        }
    }


    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Address address = addresses.get(position);
        // With no listener a tap changes nothing, not even the highlight.
        if (listener != null) {
            // The id is stored before the adapter redraws so getView moves the highlight to this
            // row; a non-numeric id throws NumberFormatException here.
            selectedAddressId = Long.parseLong(address.getAddressId());
            ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
            listener.onAddressSelect(address.getAddressName(), address.getAddressId());
        }
    }

    private void setupList() {
        AddressListAdapter adapter = new AddressListAdapter(getContext());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this::onItemClick);

        int selectedPosition = findSelectedIndex();
        if (selectedPosition != -1) {
            listView.setSelection(selectedPosition);
        }
    }

    /**
     * Returns the index whose parsed id equals selectedAddressId, or -1 when nothing is selected,
     * there is no list or no row matches; ids "11","12","13" with selection 12 give 1. The scan
     * stops with -1 at the first empty id, even if a later row would match.
     */
    private int findSelectedIndex() {
        if (selectedAddressId != -1 && addresses != null) {
            for (int i = 0; i < addresses.size(); i++) {
                Address address = addresses.get(i);
                String codeStr = address.getAddressId();
                if (TextUtils.isEmpty(codeStr)) {
                    return -1;
                }

                long code = Long.parseLong(codeStr);
                if (code == selectedAddressId) {
                    return i;
                }
            }
        }
        return -1;
    }

    public static AddressListFragment newInstance(ArrayList<Address> addresses, Long id, AddressSelectListener listener) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("city_list", addresses);
        bundle.putLong("address_id", id == null ? -1 : id);

        AddressListFragment fragment = new AddressListFragment();
        // The listener is held only on this instance, not in the arguments Bundle.
        fragment.listener = listener;
        fragment.pendingInit = true;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.address_fragment_list, container, false);

        listView = view.findViewById(R.id.lv_address);


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound listView, which setupList needs.
        loadArguments();
        setupList();
    }

    class AddressListAdapter extends BaseAdapter {
        LayoutInflater inflater;
        AddressItemHolder holder;

        AddressListAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return addresses == null ? 0 : addresses.size();
        }

        @Override
        public Object getItem(int position) {
            return addresses.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Clicks are handled by position, so row ids are not used.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a row only when none is recycled, caching its TextView in a holder on the
            // view tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.address_item_list, parent, false);
                holder = new AddressItemHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (AddressItemHolder) convertView.getTag();
            }

            String addressName = addresses.get(position).getAddressName();
            // findSelectedIndex is rerun for each row, so after a tap and notifyDataSetChanged
            // only the newly selected row takes the primary colour.
            if (position == findSelectedIndex()) {
                holder.nameView.setTextColor(getResources().getColor(R.color.bxs_color_primary));
            } else {
                holder.nameView.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
            }

            holder.nameView.setText(addressName);
            return convertView;
        }

        class AddressItemHolder {
            View itemView;
            TextView nameView;

            AddressItemHolder(View itemView) {
                this.itemView = itemView;
                this.nameView = itemView.findViewById(R.id.tv_address_name);
            }
        }
    }
}
