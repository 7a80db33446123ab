/*
 * Callbacks for a load, each given a window index and a period id. They report when a load starts,
 * completes, fails or is canceled, and when data upstream is discarded.
 */
package unnamed;

import java.io.IOException;

public interface LoadListener {

    void onLoadStarted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData);

    void onLoadCompleted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData);

    void onLoadError(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled);

    void onLoadCanceled(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData);

    /**
     * Unlike the other callbacks, this one receives no LoadInfo, only the LoadData.
     */
    void onUpstreamDiscarded(int windowIndex, PeriodId periodId, LoadData loadData);
}
