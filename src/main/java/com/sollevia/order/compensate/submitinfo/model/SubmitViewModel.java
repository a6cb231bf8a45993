/*
 * Keeps one lazily created MutableLiveData holding the SubmitInfo that the submission steps share;
 * its value starts out null.
 */
package com.sollevia.order.compensate.submitinfo.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SubmitViewModel extends ViewModel {
    private MutableLiveData<SubmitInfo> mutableLiveData;

    public MutableLiveData<SubmitInfo> getMutableLiveData() {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        return mutableLiveData;
    }

    /**
     * Goes through the getter so the container exists first; LiveData.setValue must be called on
     * the main thread.
     */
    public void setLiveData(SubmitInfo submitInfo) {
        getMutableLiveData().setValue(submitInfo);
    }
}
