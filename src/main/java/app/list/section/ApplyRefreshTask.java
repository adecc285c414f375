/*
 * Main-thread step posted by RefreshTask that passes the refiltered items and the task's callback
 * to the adapter's section building.
 */
package app.list.section;

import java.util.List;

class ApplyRefreshTask implements Runnable {
    final RefreshTask task;
    final List items;

    ApplyRefreshTask(RefreshTask task, List items) {
        this.task = task;
        this.items = items;
    }

    @Override
    public void run() {
        SectionedAdapter.runBuildSections(task.adapter, items, task.callback);
    }
}
