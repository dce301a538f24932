/*
 * One Observer class serves two different LiveData callbacks, and the kind field set by its
 * constructor selects which one runs. Kind 0 receives a Resource of Match for a list item. It
 * updates a progress dialog found from the item's view, and on success it copies the match into
 * the Dynamic and rebinds the item. Kind 1 receives an ApiResult for a DataLoader. It detaches the
 * API and database sources from the loader's mediator, then sends success to a background executor
 * and error to the main thread; on loading it shows progress and adds the database source back.
 */
package dynamicbinding;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.image.BackgroundTask;
import app.party.support.IPartyExportKt;
import app.concurrent.AppExecutors;
import app.concurrent.AppExecutors.MainThreadExecutor;
import app.ui.ChangeDispatcher;

import com.lorledor.common.entity.Match;
import com.lorledor.dynamic.databinding.ItemDynamicBinding;
import com.lorledor.dynamic.entity.Dynamic;
import com.garvenix.feature.ability.impl.AbsProgressAbility;

import dynamic.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import api.ApiError;
import api.ApiLoading;
import api.ApiResult;
import api.ApiSuccess;

import java.util.Objects;
import java.util.concurrent.Executor;

import com.garvenix.feature.vo.Resource;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import resource.ResourceTask;

import loader.DataLoader;

public final /* synthetic */ class DynamicBindingObserver implements Observer {
    /**
     * Selects the branch in onChanged: the view constructor sets 0 and the DataLoader constructor
     * sets 1, and any value other than 0 falls to the DataLoader branch.
     */
    public final /* synthetic */ int kind;
    /**
     * The three slots hold constructor arguments without their types, and onChanged casts them
     * back according to kind, so their order must match the constructor that filled them.
     */
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;

    public DynamicBindingObserver(View view, Dynamic dynamic, ItemDynamicBinding itemDynamicBinding) {
        this.kind = 0;
        this.first = view;
        this.second = dynamic;
        this.third = itemDynamicBinding;
    }

    public DynamicBindingObserver(DataLoader dataLoader, LiveData liveData, LiveData liveData2) {
        this.kind = 1;
        this.first = dataLoader;
        this.second = liveData;
        this.third = liveData2;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                View view = (View) this.first;
                Dynamic dynamic = (Dynamic) this.second;
                ItemDynamicBinding itemDynamicBinding = (ItemDynamicBinding) this.third;
                Resource<Match> resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(dynamic, "$data");
                Intrinsics.checkNotNullParameter(itemDynamicBinding, "$binding");
                // Progress is reported before the success check, so loading and error resources
                // reach the dialog too; a view without a progress ability skips this step.
                AbsProgressAbility ability = CommonUtils.findProgressAbility(view);
                if (ability != null) {
                    IPartyExportKt.updateProgressDialog(ability, resource);
                }
                if (CommonUtils.isSuccess(resource)) {
                    Match match = resource.data;
                    // A successful resource must carry data; a null here throws rather than
                    // clearing the match.
                    Intrinsics.checkNotNull(match);
                    dynamic.setMatch(match.getMatch());
                    itemDynamicBinding.setBean(dynamic);
                    return;
                }
                return;
            default:
                DataLoader dataLoader = (DataLoader) this.first;
                LiveData liveData = (LiveData) this.second;
                LiveData liveData2 = (LiveData) this.third;
                ApiResult apiResult = (ApiResult) obj;
                Intrinsics.checkNotNullParameter(dataLoader, "this$0");
                Intrinsics.checkNotNullParameter(liveData, "$apiResponse");
                Intrinsics.checkNotNullParameter(liveData2, "$dbSource");
                ((MediatorLiveData) dataLoader.mediator).removeSource(liveData);
                ((MediatorLiveData) dataLoader.mediator).removeSource(liveData2);
                // Both sources were removed above, so no earlier source keeps feeding the
                // mediator; only the loading branch adds the database source back.
                if (apiResult instanceof ApiSuccess) {
                    Objects.requireNonNull(dataLoader.executors);
                    // Success handling runs on the shared background executor rather than on the
                    // observer's thread.
                    AppExecutors.executor.execute(new BackgroundTask(dataLoader, apiResult));
                    return;
                }
                if (apiResult instanceof ApiError) {
                    Objects.requireNonNull(dataLoader.executors);
                    Executor mainThread = AppExecutors.mainThread;
                    ResourceTask task = new ResourceTask(dataLoader, 0);
                    ((MainThreadExecutor) mainThread).execute(task);
                    return;
                } else {
                    if (apiResult instanceof ApiLoading) {
                        dataLoader.showLoading();
                        ((MediatorLiveData) dataLoader.mediator).addSource(liveData2, new ChangeDispatcher(dataLoader, apiResult));
                        return;
                    }
                    // Any other ApiResult type is ignored, which leaves both sources detached.
                    return;
                }
        }
    }
}
