/*
 * Requests a single matter for a MarkerView through MatterRepository, passing a null callback; the
 * bus handler here receives MATTER_LIST events but acts on none of them.
 */
package app.documents.presenter;

import au.com.dorrafen.docservices.models.common.DataType;
import au.com.dorrafen.docservices.models.common.MatterParams;

import com.google.common.base.Preconditions;

import app.events.DataEvent;

import app.repository.MatterRepository;
import app.repository.StaffLoader;
import app.ui.contract.MarkerView;

import io.reactivex.disposables.Disposable;

import app.presenter.BasePresenter;
import mvp.Presenter;

import org.greenrobot.eventbus.Subscribe;

public class MatterPresenter extends BasePresenter<MarkerView> implements
        Presenter {

    private Disposable disposable;
    private final MatterRepository matterService;
    private final StaffLoader dataService;

    MatterPresenter(MatterRepository matterService, StaffLoader dataService) {
        this.matterService = matterService;
        this.dataService = dataService;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Clears the view after the base destroy, so a later loadMatter fails its state check.
        view = null;
    }

    public void loadMatter(String matterId, boolean refresh) {
        // Throws IllegalStateException when no view is attached, before any progress is shown or
        // request is made.
        Preconditions.checkState(view != null, "attachView() must be called prior to data loading");
        view.showProgress();
        final MatterParams params = new MatterParams(DataType.MATTER, refresh);
        // The matter id is set after construction, since this constructor takes only the type and
        // the refresh flag.
        params.matterId = matterId;
        matterService.fetchMatter(params, null);
    }

    @Subscribe
    public void onMatterDataAvailable(DataEvent dataEvent) {
        // Matter list events currently need no handling here
        if (dataEvent.type == DataType.MATTER_LIST) {
        }
    }
}
