package app.common.util;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import com.garvenix.feature.vo.Resource;
import dynamic.CommonUtils;

/**
 * Passes observed values on to the target.
 *
 * The meaning depends on `kind`:
 *  - kind == 0:  every value is passed on
 *  - otherwise:  only values for which CommonUtils.isLoading is false are passed on
 */
public final class ResultObserver implements Observer {

    public final int kind;
    public final MediatorLiveData target;

    public ResultObserver(MediatorLiveData target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        // Kind 0 forwards everything. Any other kind drops values that CommonUtils.isLoading
        // reports as loading, so the target receives no loading state from this observer.
        switch (kind) {
            case 0: {
                MutableLiveData result = this.target;
                // A value that is not a Resource throws ClassCastException.
                Resource message = (Resource) value;

                result.setValue(message);
                return;
            }

            default: {
                MutableLiveData liveData = this.target;
                Resource data = (Resource) value;

                if (!CommonUtils.isLoading(data)) {
                    liveData.setValue(data);
                }
                return;
            }
        }
    }
}
