/*
 * Holds an Address as LiveData and saves each non-null value set on it as Gson JSON under the key
 * "address".
 */
package zimi.parttimeclub2024.comm;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import zimi.parttimeclub2024.model.Address;

public final class AddressLiveData extends MutableLiveData<Address> {

    public AddressLiveData(Address value) {
        super(value);
    }

    @Override
    public void setValue(Address value) {
        super.setValue(value);

        // A null value still reaches observers but leaves the last stored JSON in place.
        if (value != null) {
            String json = new Gson().toJson(value);
            SPUtils.getInstance("").put("address", json);
        }
    }
}
